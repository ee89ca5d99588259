/*
 * Adapts the IM room metadata query to the room callback. On success it passes a HashMap copy of
 * the result map, and on error it passes FAILED with the description.
 */
package com.zentetec.trtc.talk.room.zego.roomengine

import com.tencent.imsdk.v2.V2TIMValueCallback
import com.zentetec.trtc.talk.room.common.CommonDefine
import com.zentetec.trtc.talk.room.common.RoomDefine

// 获取房间元数据回调
internal class GetRoomMetadataCallbackAdapter(private val callback: RoomDefine.GetRoomMetadataCallback?) : V2TIMValueCallback<Map<String, String>> {
    override fun onSuccess(map: Map<String, String>) {
        callback?.onSuccess(HashMap(map))
    }

    override fun onError(code: Int, desc: String?) {
        // A null description reaches the callback as the text "null".
        callback?.onError(CommonDefine.Error.FAILED, desc.toString())
    }

}
