/*
 * Turns the index picked from a mute-duration list into a call to the fragment's muteMemberStatic
 * for this member.
 */
package com.zentetec.trtc.talk.room.dialog

import com.zentetec.trtc.talk.room.common.RoomDefine

internal class SeatOptListBottomSheetFragmentProhibition11(
    val hour: Int,
    val fragment: SeatOptListBottomSheetFragment,
    private val memberListItem: RoomDefine.UserInfo
) : (Int, List<CharSequence>) -> Unit {
    override fun invoke(index: Int, options: List<CharSequence>) {
        // The duration value is built from hour, except at index 0; the options list itself is not
        // read.
        when (index) {
            -1 -> {
                // nothing selected
            }
            // -1 means the picker was dismissed, so no mute is sent.
            0 -> {
                // Uses the fixed value 600 whatever hour holds.
                fragment.muteMemberStatic(memberListItem, 600)
            }
            1 -> {
                // With hour = 3600, this passes 3600.
                fragment.muteMemberStatic(memberListItem, hour)
            }
            2 -> {
                // With hour = 3600, this passes 21600.
                fragment.muteMemberStatic(memberListItem, hour * 6)
            }
            else -> {
                // Covers index 3 and every higher index; with hour = 3600 it passes 86400.
                fragment.muteMemberStatic(memberListItem, hour * 24)
            }
        }
    }
}
