/*
 * Adapts the engine's room-info callback to the app's RoomDefine callback. It converts the engine
 * RoomInfo with toRoomInfo and the Error with toError before forwarding.
 */
package com.zentetec.trtc.talk.room.api.impl

import com.tencent.cloud.tuikit.engine.common.TUICommonDefine
import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine
import com.zentetec.trtc.talk.room.common.RoomDefine
import com.zentetec.trtc.talk.room.common.toError
import com.zentetec.trtc.talk.room.common.toRoomInfo

class VoiceRoomImplEnterRoomCallback(private val callback: RoomDefine.GetRoomInfoCallback?) :
    TUIRoomDefine.GetRoomInfoCallback {
    override fun onSuccess(roomInfo: TUIRoomDefine.RoomInfo) {
        callback?.onSuccess(roomInfo.toRoomInfo())
    }

    override fun onError(error: TUICommonDefine.Error, message: String?) {
        // When callback is null, both results are silently dropped. The message is passed through
        // unchanged and may be null.
        callback?.onError(error.toError(), message)
    }
}
