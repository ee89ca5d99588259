/*
 * Wraps an action callback for moving seats. Success broadcasts the update-seat intent through
 * BroadcastSender before informing the caller. Errors go to the caller unchanged.
 */
package com.zentetec.trtc.talk.room.api.impl

import android.content.Intent
import broadcast.BroadcastSender
import com.zentetec.trtc.talk.room.common.CommonDefine
import com.zentetec.trtc.talk.room.common.RoomDefine
import com.zy.gamlib.base.BaseApplication

class ZegoVoiceRoomImplMoveSeatCallback(private val callback: RoomDefine.ActionCallback?) :
    RoomDefine.ActionCallback {
    override fun onSuccess() {
        // The broadcast goes out before the caller's callback, so receivers may act before the
        // caller does. It is sent even when callback is null.
        BroadcastSender.getInstance(BaseApplication.appContext).sendBroadcast(
            Intent("com.zentetec.trtc.talk.room.broadcast.ACTION_BROADCAST_ROOM_UPDATE_SEAT")
        )
        if (callback != null) {
            callback.onSuccess()
        }
    }

    override fun onError(error: CommonDefine.Error?, message: String?) {
        if (callback != null) {
            callback.onError(error, message)
        }
    }
}
