/*
 * Confirmed action calling changePosition with level 999, the same level deputy removal uses, then
 * ElderRemovedToast.
 */
package com.zy.pelsatec.family

/**
 * 移除长老
 */
internal class ElderRemoveAction(private val fragment: FamilyManageBottomSheetDialogFragment,
                                 private val target: FamilyMemberListItem) : () -> Unit {
    override fun invoke() {
        fragment.changePosition(target, target.userId, 999, ElderRemovedToast)
    }
}
