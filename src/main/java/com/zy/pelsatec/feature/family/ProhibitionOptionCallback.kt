/*
 * Turns a chosen mute option index into a duration and forwards it, with the member, to the
 * fragment's changeMute helper. The duration is derived from the constructor's hour value.
 */
package com.zy.pelsatec.feature.family

import com.zy.pelsatec.family.FamilyMemberListItem

internal class ProhibitionOptionCallback(
    private val hour: Int,
    private val fragment: FamilyManageBottomSheetDialogFragment,
    private val memberListItem: FamilyMemberListItem
) : (Int, List<CharSequence>) -> Unit {
    override fun invoke(p1: Int, p2: List<CharSequence>) {
        // With hour = 1: index 0 gives 600 (fixed at 24*25, ignoring hour), 1 gives 1, 2 gives 6,
        // any other index gives 24. Index -1 sends nothing.
        when (p1) {
            -1 -> {
            }
            0 -> FamilyManageBottomSheetDialogFragment.changeMuteFrom(fragment, memberListItem, 24 * 25)
            1 -> FamilyManageBottomSheetDialogFragment.changeMuteFrom(fragment, memberListItem, hour)
            2 -> FamilyManageBottomSheetDialogFragment.changeMuteFrom(fragment, memberListItem, hour * 6)
            else -> FamilyManageBottomSheetDialogFragment.changeMuteFrom(fragment, memberListItem, hour * 24)
        }
    }
}
