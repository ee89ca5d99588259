/*
 * Stand-in for the TRTC call module's listener interface (com.tencent.liteav.model.TRTCAVCallListener),
 * which is not in the tree. Only the methods that the app's implementors override.
 */
package com.tencent.liteav.model;

import com.tencent.qcloud.tim.uikit.modules.message.TipCustomMessage;

import java.util.List;
import java.util.Map;

public interface TRTCAVCallListener {

    void onError(int code, String msg);

    void onWarning(int code, String msg);

    void onInvited(int callType, String sender, List<String> userIdList, boolean isFromGroup, int callMediaType, boolean isFromOffline);

    void onGroupCallInviteeListUpdate(List<String> userIdList);

    void onSelfEnter();

    void onUserEnter(String userId);

    void onUserLeave(String userId);

    void onUserAccept(boolean isAccept, String userId);

    void onReject(String userId);

    void onNoResp(String userId);

    void onLineBusy(String userId);

    void onCallingCancel();

    void onCallingTimeout();

    void onCallEnd();

    // ui/chat/videocall/CallListener does not override this one, so it has an empty body here.
    default void onCallEnd(int reason) {
    }

    void onUserVideoAvailable(String userId, boolean isVideoAvailable);

    void onUserAudioAvailable(String userId, boolean isAudioAvailable);

    void onUserVoiceVolume(Map<String, Integer> volumeMap);

    void onNetWorkCalBack(boolean isSelf, int quality);

    void onRecvCustomCmdMsg(int cmdId, TipCustomMessage message);
}
