/*
 * Confirmed action calling changePosition with level 2 for the captured member, then
 * ElderAppointedToast.
 */
package com.zy.pelsatec.family

/**
 * 任命长老
 */
internal class ElderAppointAction(private val fragment: FamilyManageBottomSheetDialogFragment,
                                  private val target: FamilyMemberListItem) : () -> Unit {
    override fun invoke() {
        fragment.changePosition(target, target.userId, 2, ElderAppointedToast)
    }
}
