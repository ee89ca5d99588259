/*
 * Adapts the IM SDK result of muting all group members to the action callback, so callers see one
 * error type.
 */
package com.zentetec.trtc.talk.room.zego.roomengine

import com.tencent.imsdk.v2.V2TIMCallback
import com.zentetec.trtc.talk.room.common.CommonDefine
import com.zentetec.trtc.talk.room.common.RoomDefine

/**
 * 全体禁言发送消息回调
 */
class ZegoRoomEngineImplDisableSendingMessageForAllUserClosure(private val callback: RoomDefine.ActionCallback?) : V2TIMCallback {
    override fun onError(code: Int, desc: String?) {
        // Only desc survives here, and a null desc prints as "null" inside the message.
        callback?.onError(CommonDefine.Error.FAILED, "muteAllGroupMembers failed:$desc")
    }

    override fun onSuccess() {
        callback?.onSuccess()
    }
}
