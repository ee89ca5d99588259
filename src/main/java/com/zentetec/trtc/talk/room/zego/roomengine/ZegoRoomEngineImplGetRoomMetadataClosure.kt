/*
 * Adapts the IM SDK's metadata result to the room callback, either passing the key-value map
 * through or reporting FAILED.
 */
package com.zentetec.trtc.talk.room.zego.roomengine

import com.tencent.imsdk.v2.V2TIMValueCallback
import com.zentetec.trtc.talk.room.common.CommonDefine
import com.zentetec.trtc.talk.room.common.RoomDefine

/**
 * 获取房间元数据值回调
 */
class ZegoRoomEngineImplGetRoomMetadataClosure(private val callback: RoomDefine.GetRoomMetadataCallback?) :
    V2TIMValueCallback<Map<String, String>> {
    override fun onSuccess(v2TIMMap: Map<String, String>) {
        // The HashMap copy constructor gives the caller its own map, separate from the one the SDK
        // handed in.
        callback?.onSuccess(HashMap(v2TIMMap))
    }

    override fun onError(code: Int, desc: String?) {
        // Kotlin's toString on a null desc yields the text "null" rather than throwing.
        callback?.onError(CommonDefine.Error.FAILED, desc.toString())
    }
}
