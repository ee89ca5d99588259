package com.zentetec.trtc.talk.room.zego.roomengine

import com.zentetec.trtc.talk.room.api.Logger
import com.zentetec.trtc.talk.room.common.CommonDefine
import com.zentetec.trtc.talk.room.common.RoomDefine

internal class EnterRoomOnErrorAction(
    private val engine: ZegoRoomEngineImpl,
    private val code: Int,
    private val desc: String?,
    private val roomId: String,
    private val roomInfo: RoomDefine.RoomInfo,
    private val callback: RoomDefine.GetRoomInfoCallback?,
) : () -> Unit {
    override fun invoke() {
        Logger.logInfo(engine.TAG, "joinGroup onError:" + code + ",desc:" + desc)
        // Only code 10013 continues like a successful join: the room is marked joined and its info
        // is synced. Any other code fails the callback.
        if (code == 10013) {
            engine.getAllUserList(roomId, 0L)
            engine.loginRTC(roomInfo, roomId, callback)
        } else {
            callback?.onError(CommonDefine.Error.FAILED, "joinGroup failed:$desc")
        }
    }
}
