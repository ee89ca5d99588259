/*
 * Signaling listener whose only override passes new invitations unchanged to the base
 * implementation.
 */
package com.zentetec.trtc.talk.room.zego.roomengine

import com.tencent.imsdk.v2.V2TIMSignalingListener

class ZegoRoomEngineImplV2TIMSignalingListenerClosure : V2TIMSignalingListener() {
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
