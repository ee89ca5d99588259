/*
 * Stand-in for the TRTC call module's CallModel (com.tencent.liteav.model.CallModel), which is not in
 * the tree: the call-invitation record (read with Gson from an offline push's content). Only the
 * members this app uses. Call invitations travel as IM signaling, which is not available here, so no
 * message decodes to a call.
 */
package com.tencent.liteav.model;

import com.tencent.imsdk.v2.V2TIMMessage;

import java.util.List;

public class CallModel {
    public String callId;
    public String groupId;
    public List<String> invitedList;
    /** How long the invitation stays valid, in the unit of the IM server time. */
    public int timeout;

    /** The call invitation carried by {@code msg}, or null when it carries none. */
    public static CallModel convert2VideoCallData(V2TIMMessage msg) {
        return null;
    }

}
