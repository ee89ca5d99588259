/*
 * Runs when joining the room's group fails. It logs the code, then either carries on entering the
 * room as on success or ends the enter attempt with FAILED.
 */
package com.zentetec.trtc.talk.room.zego.roomengine

import com.zentetec.trtc.talk.room.api.Logger
import com.zentetec.trtc.talk.room.common.CommonDefine
import com.zentetec.trtc.talk.room.common.RoomDefine

/**
 * 房间进入失败
 */
internal class ZegoRoomEngineImplEnterRoomOnErrorClosure1x1(
    private val roomEngine: ZegoRoomEngineImpl,
    private val code: Int,
    private val desc: String?,
    private val roomId: String,
    private val roomInfo: RoomDefine.RoomInfo,
    private val callback: RoomDefine.GetRoomInfoCallback
) : () -> Unit {
    /**
     * Any other error code is logged and fails the callback.
     */
    override fun invoke() {
        Logger.logInfo(roomEngine.TAG, "joinGroup onError:$code,desc:$desc")
        // 10013 时仍继续获取成员列表并登录 RTC
        if (code == 10013) {
            // For code 10013, these are the same two steps, in the same order, as in the success
            // closure, so both paths reach loginRTC with the same callback.
            roomEngine.getAllUserList(roomId, 0L)
            roomEngine.loginRTC(roomInfo, roomId, callback)
        } else {
            // The callback here is non-null, so every other code always ends the enter attempt
            // with an error.
            callback.onError(CommonDefine.Error.FAILED, "joinGroup failed:$desc")
        }
    }
}
