/*
 * Bridges the engine's room-info callback to the app's RoomDefine callback, converting the room
 * with toRoomInfo and errors with toError.
 */
package com.zentetec.trtc.talk.room.common

import com.tencent.cloud.tuikit.engine.common.TUICommonDefine
import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine

class GetRoomInfoCallbackWrapper(private val getRoomInfoCallback: RoomDefine.GetRoomInfoCallback) :
    TUIRoomDefine.GetRoomInfoCallback {
    override fun onSuccess(roomInfo: TUIRoomDefine.RoomInfo?) {
        // A null room from the engine is forwarded as null instead of being converted.
        getRoomInfoCallback?.onSuccess(roomInfo?.toRoomInfo())
    }

    override fun onError(error: TUICommonDefine.Error?, message: String?) {
        getRoomInfoCallback.onError(error?.toError(), message)
    }
}
