/*
 * Adapts the IM SDK's group-member operation callback to the room's ActionCallback, reporting
 * FAILED with the SDK description on error and plain success otherwise.
 */
package com.zentetec.trtc.talk.room.zego.roomengine

import com.tencent.imsdk.v2.V2TIMGroupMemberOperationResult
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.zentetec.trtc.talk.room.common.CommonDefine
import com.zentetec.trtc.talk.room.common.RoomDefine

class KickRemoteUserOutOfRoomCallback(
    private val callback: RoomDefine.ActionCallback?,
) : V2TIMValueCallback<List<V2TIMGroupMemberOperationResult>> {

    override fun onError(code: Int, desc: String?) {
        // The SDK code is dropped, and a null desc renders as the text null in the message.
        callback?.onError(CommonDefine.Error.FAILED, "kickRemoteUserOutOfRoom failed:$desc")
    }

    override fun onSuccess(results: List<V2TIMGroupMemberOperationResult>) {
        callback?.onSuccess()
    }
}
