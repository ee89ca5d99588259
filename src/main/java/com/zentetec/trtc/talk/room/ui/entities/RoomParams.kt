/*
 * Serializable room settings: name, id, seat mode and seat limit, defaulting to empty, free
 * seating and zero.
 */
package com.zentetec.trtc.talk.room.ui.entities

import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine
import java.io.Serializable

class RoomParams : Serializable {
    var roomName = ""
    var roomId = ""
    var seatMode = TUIRoomDefine.SeatMode.FREE_TO_TAKE
    var maxSeatCount = 0
}
