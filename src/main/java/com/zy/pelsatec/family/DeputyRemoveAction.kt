/*
 * Confirmed action calling changePosition with level 999 for the captured member, then
 * DeputyRemovedToast.
 */
package com.zy.pelsatec.family

/**
 * 移除副族长
 */
internal class DeputyRemoveAction(private val fragment: FamilyManageBottomSheetDialogFragment,
                                  private val target: FamilyMemberListItem) : () -> Unit {
    override fun invoke() {
        fragment.changePosition(target, target.userId, 999, DeputyRemovedToast)
    }
}
