/*
 * Deferred action that, once invoked, asks the fragment's static helper to set the target member's
 * position level to 1.
 */
package com.zy.pelsatec.feature.family

import com.zy.pelsatec.family.FamilyMemberListItem

internal class AppointDeputyAction(
    private val fragment: FamilyManageBottomSheetDialogFragment,
    private val target: FamilyMemberListItem
) : () -> Unit {
    override fun invoke() {
        // DeputyAppointedToast is passed as the last argument.
        FamilyManageBottomSheetDialogFragment.setMemberPositionFrom(fragment, target, target.userId, 1, DeputyAppointedToast)
    }
}
