/*
 * Forwards an IM role-change result to the room action callback. Any IM error becomes FAILED with
 * the description prefixed, and a null callback ignores both outcomes.
 */
package com.zentetec.trtc.talk.room.zego.roomengine

import com.tencent.imsdk.v2.V2TIMCallback
import com.zentetec.trtc.talk.room.common.CommonDefine
import com.zentetec.trtc.talk.room.common.RoomDefine

// 修改用户角色回调
internal class ChangeUserRoleCallback(private val callback: RoomDefine.ActionCallback?) : V2TIMCallback {
    override fun onError(code: Int, desc: String?) {
        callback?.onError(CommonDefine.Error.FAILED, "changeUserRole failed:" + desc)
    }

    override fun onSuccess() {
        callback?.onSuccess()
    }
}
