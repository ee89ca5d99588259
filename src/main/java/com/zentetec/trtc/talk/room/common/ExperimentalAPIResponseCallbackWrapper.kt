/*
 * Implements the engine's experimental-API response callback and discards every response it
 * receives.
 */
package com.zentetec.trtc.talk.room.common

import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine

class ExperimentalAPIResponseCallbackWrapper : TUIRoomDefine.ExperimentalAPIResponseCallback {
    /**
     * The response is ignored, including null.
     */
    override fun onResponse(response: String?) {

    }
}
