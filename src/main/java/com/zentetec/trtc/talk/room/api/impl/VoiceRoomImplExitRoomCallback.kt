/*
 * Forwards an engine action result to a RoomDefine.ActionCallback and maps the engine error
 * through toError. Its body is the same as the exit-before-enter bridge.
 */
package com.zentetec.trtc.talk.room.api.impl

import com.tencent.cloud.tuikit.engine.common.TUICommonDefine
import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine
import com.zentetec.trtc.talk.room.common.RoomDefine
import com.zentetec.trtc.talk.room.common.toError

class VoiceRoomImplExitRoomCallback(private val callback: RoomDefine.ActionCallback?) :
    TUIRoomDefine.ActionCallback {
    override fun onSuccess() {
        callback?.onSuccess()
    }

    override fun onError(error: TUICommonDefine.Error?, message: String?) {
        // A null error maps to null. If the wrapped callback is null, both outcomes do nothing.
        callback?.onError(error?.toError(), message)
    }
}
