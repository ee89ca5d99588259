package com.zentetec.trtc.talk.room.state

import androidx.lifecycle.MutableLiveData
import com.zentetec.trtc.talk.room.common.RoomDefine

/**
 * All observable state of one voice room, grouped by topic; the managers update it and the UI
 * observes it.
 */
class VoiceRoomState {
    val roomState = RoomState()
    val seatState = SeatState()
    val userState = UserState()
    val mediaState = MediaState()

    /** The room's seat mode; the same object as seatState.seatMode. */
    val seatMode: MutableLiveData<RoomDefine.SeatMode>
        get() = seatState.seatMode

    fun reset() {
        roomState.reset()
        seatState.reset()
        userState.reset()
        mediaState.reset()
    }
}
