/*
 * Passes the chosen member to the fragment's kickoffBlock, and does nothing when that block is
 * null.
 */
package com.zy.pelsatec.family

// 踢出家族
internal class FamilyMemberListActivityClickMoreClosure1x3(
    private val fragment: FamilyManageBottomSheetDialogFragment
) : (FamilyMemberListItem) -> Unit {

    override fun invoke(it: FamilyMemberListItem) {
        fragment.kickoffBlock?.invoke(it)
    }
}
