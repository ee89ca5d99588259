/*
 * The accept action for a received seat invitation dismisses the dialog, then accepts the invite.
 */
package com.zy.pelsatec.ui.voiceroom.fragment

import com.zy.pelsatec.ui.voiceroom.dialog.ReceivedInviteTakeSeatDialog
import com.zentetec.trtc.talk.room.common.RoomDefine

class BaseRoomLiveFragmentShowReceivedInviteDialogClosure1x1(
    private val dialog: ReceivedInviteTakeSeatDialog,
    private val fragment: BaseRoomLiveFragment,
    private val request: RoomDefine.Request
) : () -> Unit {
    override fun invoke() {
        dialog.dismiss()
        // If the user still has a pending take-seat request, that request is cancelled first and
        // InviteAgreeCallback does the accepting; with no pending request, the invite is accepted
        // directly.
        fragment.requestTakeSeat?.let {
            fragment.voiceRoomManager.voiceRoom.cancelRequest(it.requestId,
                InviteAgreeCallback(fragment, request)
            )
        } ?: fragment.agreeRequest(fragment.concatRequestId(request), request)
    }
}
