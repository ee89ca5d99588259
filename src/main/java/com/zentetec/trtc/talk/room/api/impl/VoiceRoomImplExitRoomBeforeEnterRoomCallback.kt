/*
 * Bridges an engine ActionCallback to a RoomDefine.ActionCallback. Success is forwarded as is, and
 * any engine error is converted with toError.
 */
package com.zentetec.trtc.talk.room.api.impl

import com.tencent.cloud.tuikit.engine.common.TUICommonDefine
import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine
import com.zentetec.trtc.talk.room.common.RoomDefine
import com.zentetec.trtc.talk.room.common.toError

class VoiceRoomImplExitRoomBeforeEnterRoomCallback(private val callback: RoomDefine.ActionCallback?) :
    TUIRoomDefine.ActionCallback {
    override fun onSuccess() {
        callback?.onSuccess()
    }

    override fun onError(error: TUICommonDefine.Error?, message: String?) {
        // A null engine error stays null instead of being converted. If the wrapped callback is
        // null, nothing is delivered.
        callback?.onError(error?.toError(), message)
    }
}
