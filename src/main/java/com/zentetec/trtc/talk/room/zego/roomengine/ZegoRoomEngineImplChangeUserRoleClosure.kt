/*
 * Adapts an IM SDK callback for a user-role change to the room's action callback, reporting every
 * error as FAILED.
 */
package com.zentetec.trtc.talk.room.zego.roomengine

import com.tencent.imsdk.v2.V2TIMCallback
import com.zentetec.trtc.talk.room.common.CommonDefine
import com.zentetec.trtc.talk.room.common.RoomDefine

/**
 * 切换用户角色回调
 */
class ZegoRoomEngineImplChangeUserRoleClosure(private val callback: RoomDefine.ActionCallback?) : V2TIMCallback {
    override fun onError(code: Int, desc: String?) {
        // The IM error code is dropped and only desc reaches the caller; a null desc appears as
        // "null" in the text.
        callback?.onError(CommonDefine.Error.FAILED, "changeUserRole failed:$desc")
    }

    override fun onSuccess() {
        callback?.onSuccess()
    }
}
