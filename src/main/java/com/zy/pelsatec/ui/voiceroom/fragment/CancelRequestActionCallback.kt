/*
 * Finishes a seat request after the room's cancel call returns. Both success and error call
 * finishRequest with the id resolved from the request, so cleanup happens even when the cancel
 * fails.
 */
package com.zy.pelsatec.ui.voiceroom.fragment

import com.zentetec.trtc.talk.room.common.CommonDefine
import com.zentetec.trtc.talk.room.common.RoomDefine

internal class CancelRequestActionCallback(
    private val delegate: SeatRequestDelegate,
    private val request: RoomDefine.Request
) : RoomDefine.ActionCallback {
    override fun onError(error: CommonDefine.Error?, message: String?) {
        delegate.finishRequest(delegate.resolveRequestId(request))
    }

    override fun onSuccess() {
        delegate.finishRequest(delegate.resolveRequestId(request))
    }
}
