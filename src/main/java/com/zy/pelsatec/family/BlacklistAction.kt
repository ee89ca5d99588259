/*
 * Confirmed action that hands the captured member to the fragment's addToFamilyBlackList.
 */
package com.zy.pelsatec.family

/**
 * 添加家族黑名单
 */
internal class BlacklistAction(private val fragment: FamilyManageBottomSheetDialogFragment,
                               private val target: FamilyMemberListItem) : () -> Unit {
    override fun invoke() {
        fragment.addToFamilyBlackList(target)
    }
}
