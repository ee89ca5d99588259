/*
 * Adapts an IM SDK V2TIMCallback to a RoomDefine.ActionCallback.
 */
package com.zentetec.trtc.talk.room.api.impl

import com.tencent.imsdk.v2.V2TIMCallback
import com.zentetec.trtc.talk.room.common.RoomDefine

class VoiceRoomImplRequestUserMuteMicCallback(private val callback: RoomDefine.ActionCallback?) :
    V2TIMCallback {
    override fun onSuccess() {
        if (callback != null) {
            callback.onSuccess()
        }
    }

    override fun onError(code: Int, desc: String?) {
        // The integer code is dropped and the error is passed as null. A null description becomes
        // "Unknown error".
        callback?.onError(null, desc ?: "Unknown error")
    }
}
