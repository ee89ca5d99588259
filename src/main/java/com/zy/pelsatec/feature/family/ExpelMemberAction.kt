/*
 * Deferred action that asks the fragment to expel the target member, passing the empty NoOpAction
 * as its callback.
 */
package com.zy.pelsatec.feature.family

import com.zy.pelsatec.family.FamilyMemberListItem

internal class ExpelMemberAction(
    private val fragment: FamilyManageBottomSheetDialogFragment,
    private val target: FamilyMemberListItem
) : () -> Unit {
    override fun invoke() {
        FamilyManageBottomSheetDialogFragment.expelMemberFrom(fragment, target, NoOpAction)
    }
}
