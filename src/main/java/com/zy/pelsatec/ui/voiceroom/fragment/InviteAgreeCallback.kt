package com.zy.pelsatec.ui.voiceroom.fragment

import com.zentetec.trtc.talk.room.common.CommonDefine
import com.zentetec.trtc.talk.room.common.RoomDefine

// Accepts the invite whether or not cancelling the own pending request succeeded.
class InviteAgreeCallback(private val fragment: BaseRoomLiveFragment, private val request: RoomDefine.Request) : RoomDefine.ActionCallback {
    override fun onError(error: CommonDefine.Error?, message: String?) {
        // Same outcome on error and success, so a failed cancel never blocks taking the seat.
        fragment.agreeRequest(fragment.concatRequestId(request), request)
    }

    override fun onSuccess() {
        fragment.agreeRequest(fragment.concatRequestId(request), request)
    }
}
