/*
 * Deferred action that hands the target member to the fragment's kick routine, with no extra
 * callback.
 */
package com.zy.pelsatec.feature.family

import com.zy.pelsatec.family.FamilyMemberListItem

internal class KickMemberAction(
    private val fragment: FamilyManageBottomSheetDialogFragment,
    private val target: FamilyMemberListItem
) : () -> Unit {
    override fun invoke() {
        FamilyManageBottomSheetDialogFragment.kickMemberFrom(fragment, target)
    }
}
