/*
 * Adapts the IM group kick callback to the room ActionCallback, so the caller sees only success or
 * FAILED.
 */
package com.zentetec.trtc.talk.room.zego.roomengine

import com.tencent.imsdk.v2.V2TIMGroupMemberOperationResult
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.zentetec.trtc.talk.room.common.CommonDefine
import com.zentetec.trtc.talk.room.common.RoomDefine

/**
 * [ZegoRoomEngineImpl] kickRemoteUserOutOfRoom → IM [V2TIMValueCallback]：把踢出结果同步给 [RoomDefine.ActionCallback]。
 */
class ZegoRoomEngineImplKickRemoteUserOutOfRoomClosure(
    private val callback: RoomDefine.ActionCallback?,
) : V2TIMValueCallback<List<V2TIMGroupMemberOperationResult>> {
    override fun onError(code: Int, desc: String?) {
        // The IM error code is dropped and only its description is kept in the message, which
        // reads "null" when desc is null.
        callback?.onError(CommonDefine.Error.FAILED, "kickRemoteUserOutOfRoom failed:$desc")
    }

    override fun onSuccess(results: List<V2TIMGroupMemberOperationResult>) {
        callback?.onSuccess()
    }
}
