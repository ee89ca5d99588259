/*
 * Passes an exit-room result straight to the wrapped ActionCallback without changing it. When that
 * callback is null, it does nothing.
 */
package com.zentetec.trtc.talk.room.api.impl

import com.zentetec.trtc.talk.room.common.CommonDefine
import com.zentetec.trtc.talk.room.common.RoomDefine

class ZegoVoiceRoomImplExitRoomCallback(private val callback: RoomDefine.ActionCallback?) :
    RoomDefine.ActionCallback {
    override fun onSuccess() {
        if (callback != null) {
            callback.onSuccess()
        }
    }

    override fun onError(error: CommonDefine.Error?, message: String?) {
        if (callback != null) {
            // The error and message are forwarded exactly as received, including null values.
            callback.onError(error, message)
        }
    }
}
