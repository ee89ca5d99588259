/*
 * Accepts an Int result code and discards it; calling it does nothing.
 */
package com.zentetec.trtc.talk.room.dialog

internal object SeatOptListBottomSheetFragementKickOutOfRoomV3OnSuccessClosure1x3 : (Int) -> Unit {
    override fun invoke(resultCode: Int) {
    }
}
