/*
 * An error callback that takes the Int code and does nothing with it.
 */
package com.zentetec.trtc.talk.room.dialog

// On error
internal object SeatOptListBottomSheetFragmentKickOutOfRoomV3OnSuccess3 : (Int) -> Unit {
    override fun invoke(it: Int) {}
}
