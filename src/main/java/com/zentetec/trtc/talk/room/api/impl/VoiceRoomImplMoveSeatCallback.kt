/*
 * Wraps an action callback for moving seats. Success sends the update-seat broadcast intent and
 * then notifies the caller. Errors pass straight through unchanged.
 */
package com.zentetec.trtc.talk.room.api.impl

import android.content.Intent
import broadcast.BroadcastSender
import com.zentetec.trtc.talk.room.common.CommonDefine
import com.zentetec.trtc.talk.room.common.RoomDefine
import com.zy.gamlib.base.BaseApplication

class VoiceRoomImplMoveSeatCallback(private val callback: RoomDefine.ActionCallback?) :
    RoomDefine.ActionCallback {
    override fun onSuccess() {
        // The broadcast comes before the caller's callback, the reverse of the leave-seat
        // wrappers. It is sent even when callback is null.
        BroadcastSender.getInstance(BaseApplication.appContext).sendBroadcast(
            Intent("com.zentetec.trtc.talk.room.broadcast.ACTION_BROADCAST_ROOM_UPDATE_SEAT")
        )
        callback?.onSuccess()
    }

    override fun onError(error: CommonDefine.Error?, message: String?) {
        callback?.onError(error, message)
    }
}
