package com.zy.pelsatec.ui.chat.videocall;

import android.app.Activity;

import com.blankj.utilcode.util.ActivityUtils;
import com.tencent.liteav.login.UserModel;
import com.tencent.liteav.model.TRTCAVCallListener;
import com.tencent.qcloud.tim.uikit.config.CallConfig;
import com.tencent.qcloud.tim.uikit.modules.message.TipCustomMessage;
import com.zy.pelsatec.base.PendingCallHelper;

import java.util.List;
import java.util.Map;

/**
 * The app's call listener (App.callListener), which AVCallManager registers on the call engine: an
 * invitation is kept in CallConfig as the pending call (callType 1 video, 0 voice) and opened on the
 * screen shown now; in the background BaseActivity.onResume opens it later. The calls' other events
 * are the call screens' own.
 */
public class IncomingCallListener implements TRTCAVCallListener {

    /** callMediaType is the engine's: 2 video, 1 audio. */
    @Override
    public void onInvited(int roomId, String sender, List<String> userIdList, boolean isFromGroup, int callMediaType, boolean isFromOffline) {
        UserModel model = new UserModel();
        model.userId = sender;
        model.roomId = roomId;
        model.faceOpen = true;
        CallConfig.callType = callMediaType == 2 ? 1 : 0;
        CallConfig.userModel = model;
        Activity top = ActivityUtils.getTopActivity();
        if (top != null) {
            PendingCallHelper.launchPendingCall(top);
        }
    }

    @Override
    public void onError(int code, String msg) {
    }

    @Override
    public void onWarning(int code, String msg) {
    }

    @Override
    public void onGroupCallInviteeListUpdate(List<String> userIdList) {
    }

    @Override
    public void onSelfEnter() {
    }

    @Override
    public void onUserEnter(String userId) {
    }

    @Override
    public void onUserLeave(String userId) {
    }

    @Override
    public void onUserAccept(boolean isAccept, String userId) {
    }

    @Override
    public void onReject(String userId) {
    }

    @Override
    public void onNoResp(String userId) {
    }

    @Override
    public void onLineBusy(String userId) {
    }

    @Override
    public void onCallingCancel() {
    }

    @Override
    public void onCallingTimeout() {
    }

    @Override
    public void onCallEnd() {
    }

    @Override
    public void onUserVideoAvailable(String userId, boolean isVideoAvailable) {
    }

    @Override
    public void onUserAudioAvailable(String userId, boolean isAudioAvailable) {
    }

    @Override
    public void onUserVoiceVolume(Map<String, Integer> volumeMap) {
    }

    @Override
    public void onNetWorkCalBack(boolean isSelf, int quality) {
    }

    @Override
    public void onRecvCustomCmdMsg(int cmdId, TipCustomMessage message) {
    }
}
