/*
 * Runs when the received-invite dialog is cancelled. It first dismisses the dialog. If the
 * delegate holds a pendingRequest, that request is cancelled by its own requestId and finished
 * through CancelRequestActionCallback. Otherwise the request is finished at once.
 */
package com.zy.pelsatec.ui.voiceroom.fragment

import com.zentetec.trtc.talk.room.common.RoomDefine
import com.zy.pelsatec.ui.voiceroom.dialog.ReceivedInviteTakeSeatDialog

internal class InviteCancelAction(
    private val dialog: ReceivedInviteTakeSeatDialog,
    private val delegate: SeatRequestDelegate,
    private val request: RoomDefine.Request
) : () -> Unit {
    override fun invoke() {
        dialog.dismiss()
        if (delegate.pendingRequest != null) {
            delegate.roomManager.getVoiceRoom()
                .cancelRequest(delegate.pendingRequest!!.requestId, CancelRequestActionCallback(delegate, request))
        } else {
            delegate.finishRequest(delegate.resolveRequestId(request))
        }
    }
}
