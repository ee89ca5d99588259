/*
 * Turns a menu position into a mute duration and passes it to prohibitionMute for this member.
 */
package com.zentetec.trtc.talk.room.dialog

import com.zentetec.trtc.talk.room.common.RoomDefine

internal class SeatOptListBottomSheetFragementProhibitionClosure1x1(
    private val hour: Int,
    private val fragment: SeatOptListBottomSheetFragement,
    private val memberListItem: RoomDefine.UserInfo
) : (Int, List<CharSequence>) -> Unit {
    override fun invoke(position: Int, data: List<CharSequence>) {
        // With hour 3600, position 0 gives 600, 1 gives 3600, 2 gives 21600, and any other value
        // except -1 gives 86400.
        when (position) {
            0 -> fragment.prohibitionMute(memberListItem, 10 * 60)
            1 -> fragment.prohibitionMute(memberListItem, hour)
            2 -> fragment.prohibitionMute(memberListItem, hour * 6)
            -1 -> {}//取消
            else -> fragment.prohibitionMute(memberListItem, hour * 24)
        }
    }
}
