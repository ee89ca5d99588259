/*
 * Wraps the caller's action callback for leaving a seat. On success it notifies the caller, then
 * sends the leave-seat broadcast intent through BroadcastSender using the application context. On
 * failure it logs, then forwards the error unchanged.
 */
package com.zentetec.trtc.talk.room.api.impl

import android.content.Intent
import broadcast.BroadcastSender
import com.zentetec.trtc.talk.room.api.Logger
import com.zentetec.trtc.talk.room.common.CommonDefine
import com.zentetec.trtc.talk.room.common.RoomDefine
import com.zy.gamlib.base.BaseApplication

internal class VoiceRoomImplLeaveSeatCallback(
    private val callback: RoomDefine.ActionCallback?,
    private val impl: VoiceRoomImpl
) : RoomDefine.ActionCallback {
    override fun onSuccess() {
        // The caller is told first, before the broadcast goes out.
        callback?.onSuccess()
        // The broadcast is sent even when callback is null, so receivers learn of the seat change
        // either way.
        BroadcastSender.getInstance(BaseApplication.appContext).sendBroadcast(
            Intent("com.zentetec.trtc.talk.room.broadcast.ACTION_BROADCAST_ROOM_LEAVE_SEAT")
        )
    }

    override fun onError(error: CommonDefine.Error?, message: String?) {
        // Logged under the fixed tag "VoiceRoomImpl" before the caller sees the error.
        Logger.logError(
            "VoiceRoomImpl",
            "leaveSeat:[onError:[message:$message]"
        )
        callback?.onError(error, message)
    }
}
