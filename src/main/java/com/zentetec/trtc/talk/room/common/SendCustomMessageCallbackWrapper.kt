/*
 * Implements the engine's custom-message send callback with empty onError and onSuccess, so
 * neither the sent message nor an error goes further.
 */
package com.zentetec.trtc.talk.room.common

import com.tencent.cloud.tuikit.engine.common.TUICommonDefine
import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine

internal class SendCustomMessageCallbackWrapper :
    TUIRoomDefine.SendCustomMessageCallback {
    override fun onError(error: TUICommonDefine.Error, message: String) {
    }

    override fun onSuccess(message: TUIRoomDefine.RoomCustomMessage) {
    }
}
