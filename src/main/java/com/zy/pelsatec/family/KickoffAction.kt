/*
 * Confirmed action asking the fragment to kick the captured member, with NoOpCallback as its
 * completion callback.
 */
package com.zy.pelsatec.family

internal class KickoffAction(
    private val fragment: FamilyManageBottomSheetDialogFragment,
    private val target: FamilyMemberListItem
) : () -> Unit {

    override fun invoke() {
        fragment.kickoff(target, NoOpCallback)
    }
}
