/*
 * Receives IM signaling invitations. Each new invitation is passed on to the base listener's
 * default handling, and nothing else is added.
 */
package com.zentetec.trtc.talk.room.zego.roomengine

import com.tencent.imsdk.v2.V2TIMSignalingListener

class SignalingInvitationListener : V2TIMSignalingListener() {

    override fun onReceiveNewInvitation(
        inviteID: String?,
        inviter: String?,
        groupID: String?,
        inviteeList: MutableList<String>?,
        data: String?
    ) {
        super.onReceiveNewInvitation(inviteID, inviter, groupID, inviteeList, data)
    }
}
