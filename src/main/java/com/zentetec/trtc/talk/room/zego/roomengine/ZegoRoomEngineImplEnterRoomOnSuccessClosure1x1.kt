/*
 * Runs after joining the room's group succeeds and continues room entry: it loads the user list,
 * then logs into RTC, handing on the caller's callback.
 */
package com.zentetec.trtc.talk.room.zego.roomengine

import com.zentetec.trtc.talk.room.api.Logger
import com.zentetec.trtc.talk.room.common.RoomDefine

/**
 * 房间进入成功
 */
internal class ZegoRoomEngineImplEnterRoomOnSuccessClosure1x1(
    private val roomEngine: ZegoRoomEngineImpl,
    private val roomId: String,
    private val roomInfo: RoomDefine.RoomInfo,
    private val callback: RoomDefine.GetRoomInfoCallback
) : () -> Unit {
    override fun invoke() {
        Logger.logInfo(roomEngine.TAG, "joinGroup onSuccess")
        // The 0L passed here matches the value used on the 10013 error path.
        roomEngine.getAllUserList(roomId, 0L)
        roomEngine.loginRTC(roomInfo, roomId, callback)
    }
}
