/*
 * Adapts an IM SDK callback to the room action callback. Success passes straight through. An SDK
 * error becomes FAILED, with the SDK description in a fixed message and the SDK error code
 * dropped.
 */
package com.zentetec.trtc.talk.room.zego.roomengine

import com.tencent.imsdk.v2.V2TIMCallback
import com.zentetec.trtc.talk.room.common.CommonDefine
import com.zentetec.trtc.talk.room.common.RoomDefine

class ZegoRoomEngineImplSetRoomMetadataByAdminClosure(
    private val callback: RoomDefine.ActionCallback?
) : V2TIMCallback {
    override fun onError(code: Int, desc: String?) {
        callback?.onError(CommonDefine.Error.FAILED, "setRoomMetadata failed:$desc")
    }

    override fun onSuccess() {
        callback?.onSuccess()
    }
}
