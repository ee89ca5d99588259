/*
 * On a successful group join, logs it, requests the room's full user list starting from 0, and
 * then logs into RTC with the room info and the caller's callback.
 */
package com.zentetec.trtc.talk.room.zego.roomengine

import com.zentetec.trtc.talk.room.api.Logger
import com.zentetec.trtc.talk.room.common.RoomDefine

internal class EnterRoomOnSuccessAction(
    private val engine: ZegoRoomEngineImpl,
    private val roomId: String,
    private val roomInfo: RoomDefine.RoomInfo,
    private val callback: RoomDefine.GetRoomInfoCallback?,
) : () -> Unit {

    override fun invoke() {
        Logger.logInfo(engine.TAG, "joinGroup onSuccess")
        engine.getAllUserList(roomId, 0L)
        engine.loginRTC(roomInfo, roomId, callback)
    }
}
