/*
 * Wraps an action callback for leaving a seat. Success notifies the caller, then sends the
 * leave-seat broadcast intent through BroadcastSender with the application context. Failure logs
 * under impl.tag, then forwards the error.
 */
package com.zentetec.trtc.talk.room.api.impl

import android.content.Intent
import broadcast.BroadcastSender
import com.zentetec.trtc.talk.room.api.Logger
import com.zentetec.trtc.talk.room.common.CommonDefine
import com.zentetec.trtc.talk.room.common.RoomDefine
import com.zy.gamlib.base.BaseApplication

class ZegoVoiceRoomImplLeaveSeatCallback(
    private val callback: RoomDefine.ActionCallback?,
    private val impl: ZegoVoiceRoomImpl
) : RoomDefine.ActionCallback {
    override fun onSuccess() {
        if (callback != null) {
            callback.onSuccess()
        }
        // Sent whether or not callback is null, so receivers see the leave even when no caller is
        // listening.
        BroadcastSender.getInstance(BaseApplication.appContext).sendBroadcast(
            Intent("com.zentetec.trtc.talk.room.broadcast.ACTION_BROADCAST_ROOM_LEAVE_SEAT")
        )
    }

    override fun onError(error: CommonDefine.Error?, message: String?) {
        // The log tag is read from impl, so these messages carry that instance's tag.
        Logger.logError(
            impl.tag,
            "leaveSeat:[onError:[message:$message]"
        )
        if (callback != null) {
            callback.onError(error, message)
        }
    }
}
