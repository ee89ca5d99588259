/*
 * Deferred action that sets the target's position level to 999, the same level DismissDeputyAction
 * sends.
 */
package com.zy.pelsatec.feature.family

import com.zy.pelsatec.family.FamilyMemberListItem

internal class DismissElderAction(
    private val fragment: FamilyManageBottomSheetDialogFragment,
    private val target: FamilyMemberListItem
) : () -> Unit {
    override fun invoke() {
        // ElderDismissedToast is passed as the last argument.
        FamilyManageBottomSheetDialogFragment.setMemberPositionFrom(fragment, target, target.userId, 999, ElderDismissedToast)
    }
}
