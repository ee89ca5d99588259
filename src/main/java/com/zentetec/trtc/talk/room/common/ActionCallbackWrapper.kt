/*
 * Adapts the engine's action callback to the app's RoomDefine.ActionCallback, passing success
 * straight through and converting engine errors with toError.
 */
package com.zentetec.trtc.talk.room.common

import com.tencent.cloud.tuikit.engine.common.TUICommonDefine
import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine

class ActionCallbackWrapper(private val actionCallback: RoomDefine.ActionCallback) :
    TUIRoomDefine.ActionCallback {
    override fun onSuccess() {
        actionCallback.onSuccess()
    }

    override fun onError(error: TUICommonDefine.Error?, message: String?) {
        // A null engine error stays null, and the message passes through unchanged.
        actionCallback.onError(error?.toError(), message)
    }
}
