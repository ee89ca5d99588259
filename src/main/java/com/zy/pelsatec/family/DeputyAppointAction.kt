/*
 * Confirmed action calling the fragment's changePosition with level 1 for the captured member,
 * then DeputyAppointedToast.
 */
package com.zy.pelsatec.family

/**
 * 任命副族长
 */
internal class DeputyAppointAction(private val fragment: FamilyManageBottomSheetDialogFragment,
                                   private val target: FamilyMemberListItem) : () -> Unit {
    override fun invoke() {
        fragment.changePosition(target, target.userId, 1, DeputyAppointedToast)
    }
}
