/*
 * Bridges the engine's room-metadata callback to the app's callback, handing the metadata map on
 * as received while converting errors with toError.
 */
package com.zentetec.trtc.talk.room.common

import com.tencent.cloud.tuikit.engine.common.TUICommonDefine
import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine

import java.util.HashMap

class GetRoomMetadataCallbackWrapper(private val getRoomMetadataCallback: RoomDefine.GetRoomMetadataCallback) :
    TUIRoomDefine.GetRoomMetadataCallback {
    override fun onSuccess(metadata: HashMap<String, String>?) {
        // Both sides take a map of string keys to string values, so no conversion is done and null
        // stays null.
        getRoomMetadataCallback.onSuccess(metadata)
    }

    override fun onError(error: TUICommonDefine.Error?, message: String?) {
        getRoomMetadataCallback.onError(error?.toError(), message)
    }
}
