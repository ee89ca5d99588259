/*
 * Receives call-engine callbacks for a one-to-one video call and turns each into changes on the
 * owning TCVideoCallActivity: UI updates, toasts, EventBus messages, presenter polling and ending
 * the call. All state it reads or writes lives in the activity and is reached through static
 * accessors, so this class keeps only the activity reference. Remote video changes go to
 * VideoAvailableTask after a delay, while the peer's camera state, arriving as custom command
 * messages, is applied directly in onRecvCustomCmdMsg. Several callbacks end in finishCall, and
 * onCallEnd checks isCallFinished first so a call already finished another way is not finished
 * twice.
 */
package com.zy.pelsatec.ui.chat.videocall;

import android.view.View;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.tencent.liteav.login.UserInfo;
import com.tencent.liteav.login.UserModel;
import com.tencent.liteav.model.TRTCAVCallListener;
import com.tencent.liteav.trtcvideocalldemo.ui.videolayout.TRTCVideoLayout;
import com.tencent.qcloud.tim.uikit.config.CallConfig;
import com.tencent.qcloud.tim.uikit.eventbus.MessageEvent;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.tencent.qcloud.tim.uikit.modules.message.TipCustomMessage;
import com.tencent.qcloud.tim.uikit.utils.TUIKitLog;
import com.tencent.qcloud.tim.uikit.utils.TimerDispatchHelper;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.zy.pelsatec.R;
import com.zy.pelsatec.TRTCVideoCallDataBinding;
import com.zy.pelsatec.dialogs.BaseXpopup;
import com.zy.pelsatec.helper.AudioVolumeHelper;
import com.zy.pelsatec.helper.DialogHelper;
import com.zy.pelsatec.model.requestBean.EvaluationBean;
import com.zy.pelsatec.utils.ThreadUtils;

import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import app.videocall.VideoCallPresenter;

import org.greenrobot.eventbus.EventBus;

public class CallListener implements TRTCAVCallListener {

    /**
     * Package-visible so VideoAvailableTask can reach the same activity through its listener.
     */
    final TCVideoCallActivity activity;

    public CallListener(TCVideoCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInvited(int roomId,String str, List<String> list, boolean isFromGroup, int callType,boolean is) {
        LogUtils.e(TCVideoCallActivity.getTag(), "roomId==============" + roomId);
    }
    /**
     * Runs when the peer joins: stops ringing, raises call volume, starts yellow polling for the
     * peer, sets the call flags, refreshes the UI and starts the heartbeat. The heartbeat uses the
     * engine's current room id when it is non-zero, else the activity's room id; for example,
     * getCurRoomID() returning 0 with getRoomId giving 1234 sends "1234".
     */
    @Override
    public void onUserEnter(String userId) {
        LogUtils.e(TCVideoCallActivity.getTag(), "onUserEnter===" + userId);
        TCVideoCallActivity.stopRinging(activity);
        AudioVolumeHelper.getInstance(activity).raiseVoiceCallVolume();
        ((VideoCallPresenter) TCVideoCallActivity.getPresenterForCall(activity)).startYellowPolling(activity,TCVideoCallActivity.getPeerId(activity));
        // CallConfig fields are static, so the call-active and pending-answer flags set here are
        // visible outside this activity.
        CallConfig.isCalling = true;
        CallConfig.isToAnswer = false;

        // Posted to the UI thread because refreshCallUi updates the activity's views.
        activity.runOnUiThread(() -> refreshCallUi());
        ToastUtil.toastShortMessage("通话已接通");
        if (!TCVideoCallActivity.isLocalVideoMuted(activity)) {
            TCVideoCallActivity.getAvCall(activity).closeCamera();
        }

        ((VideoCallPresenter) TCVideoCallActivity.getPresenterForAnswer(activity)).startHeartbeat(activity,TCVideoCallActivity.getAvCall(activity).getCurRoomID()!=0?TCVideoCallActivity.getAvCall(activity).getCurRoomID()+"":TCVideoCallActivity.getRoomId(activity)+"");

    }




    @Override
    public void onUserLeave(String userId) {
        LogUtils.e(TCVideoCallActivity.getTag(), "onUserLeave===" + userId);
    }


    @Override
    public void onUserVideoAvailable(String userId, boolean isVideoAvailable) {
        LogUtils.e(TCVideoCallActivity.getTag(), "onUserVideoAvailable===" + userId + "==视频==" + isVideoAvailable);
        // When CallConfig.isSmallCalling is set, availability changes are dropped, so no layout or
        // remote view is created or stopped.
        if (CallConfig.isSmallCalling) {
            return;
        }
        // Call type 3 waits 300 ms and any other type runs without delay. The task reads the
        // activity through this listener, so it sees the activity's state as of when it runs, not
        // when this callback fired.
        ThreadUtils.executeDelayed(new VideoAvailableTask(this, isVideoAvailable, userId), TCVideoCallActivity.getCallType(activity) == 3 ? 300L : 0L, TimeUnit.MILLISECONDS);
    }

    @Override
    public void onUserAudioAvailable(String userId, boolean isAudioAvailable) {
        LogUtils.e(TCVideoCallActivity.getTag(), "onUserAudioAvailable===" + userId + "===" + isAudioAvailable);
    }

    @Override
    public void onUserVoiceVolume(Map<String, Integer> volumeMap) {

    }

    @Override
    public void onNetWorkCalBack(boolean self, int quality) {
        // Only quality 6 shows the banner, with text chosen by whether the report is about the
        // local user or the peer; other values leave the banner as it is.
        if (quality == 6){
            if (self){
                ((TRTCVideoCallDataBinding) TCVideoCallActivity.getNetworkBinding1(activity)).tvNetwork.setText("您当前网络不佳");
            }else {
                ((TRTCVideoCallDataBinding) TCVideoCallActivity.getNetworkBinding2(activity)).tvNetwork.setText("对方当前网络不佳");
            }
            ((TRTCVideoCallDataBinding) TCVideoCallActivity.getNetworkBinding3(activity)).tvNetwork.setVisibility(View.VISIBLE);
            // Each poor-quality report registers a timer tagged net_bad with a count of 5, and the
            // banner is hidden when that timer ends.
            TimerDispatchHelper.getInstance().addTimer("net_bad", 5, new TimerDispatchHelper.OnTimerDispatchListener() {
                @Override
                public void onExecution(String tag, int i) {

                }

                @Override
                public void onTimeEnd(String tag) {
                    if (tag.equals("net_bad")){
                        ((TRTCVideoCallDataBinding) TCVideoCallActivity.getNetworkBinding4(activity)).tvNetwork.setVisibility(View.GONE);
                    }
                }
            });
        }
    }

    /**
     * A null callee skips the log and the EventBus post, but the toast and finishCall still run.
     * The type 39 evaluation event is posted only when the local user isMan().
     */
    @Override
    public void onCallingCancel() {
        if (TCVideoCallActivity.getCallee(activity) != null) {
            TUIKitLog.i(TCVideoCallActivity.getTag(), TCVideoCallActivity.getCallee(activity).userName + activity.getString(R.string.cancle_calling));
            if (UserInfo.getInstance().isMan()){
                EventBus.getDefault().post(new MessageEvent(39,new EvaluationBean(TCVideoCallActivity.getRoomId(activity),TCVideoCallActivity.getSelfId(activity),TCVideoCallActivity.getPeerId(activity),"","")));
            }
        }
        ToastUtil.toastShortMessage("对方已取消了通话");
        TCVideoCallActivity.finishCall(activity);
    }

    /**
     * The toast and the type 65 event apply only to call type 1, and the event also requires a
     * non-isMan user with role 2. finishCall runs for every call type.
     */
    @Override
    public void onCallingTimeout() {
        if (TCVideoCallActivity.getCallee(activity) != null) {
            TUIKitLog.i(TCVideoCallActivity.getTag(), TCVideoCallActivity.getCallee(activity).userName + activity.getString(R.string.call_time_out));
        }
        if (TCVideoCallActivity.getCallType(activity) == 1){
            ToastUtil.toastShortMessage("长时间未接听，通话取消");
        }
        if (TCVideoCallActivity.getCallType(activity) == 1) {
            if (!UserInfo.getInstance().isMan() && TCVideoCallActivity.getUserRole(activity) == 2) {
                EventBus.getDefault().post(new MessageEvent(65));
            }
        }
        TCVideoCallActivity.finishCall(activity);
    }

    @Override
    public void onGroupCallInviteeListUpdate(List<String> userList) {

    }

    /**
     * Only a refused accept on call type 2 acts: it shows the calling view and marks the call
     * connected. Accepted invites and other call types are only logged.
     */
    @Override
    public void onUserAccept(boolean isAccept, String userId) {
        LogUtils.e(TCVideoCallActivity.getTag(), "onUserAccept===" + isAccept + "==" + userId);
        if (!isAccept) {//是否接受
            if (TCVideoCallActivity.getCallType(activity) == 2){
                TCVideoCallActivity.showCallingView(activity);
                TCVideoCallActivity.setConnected(activity, true);
            }
        }
    }

    /**
     * Only a toast: unlike onReject, the call is not finished here.
     */
    @Override
    public void onLineBusy(String userId) {

        ToastUtil.toastShortMessage("对方忙碌中,请稍后再试");

    }

    @Override
    public void onReject(String userId) {
        ToastUtil.toastShortMessage("对方拒绝通话");
        TCVideoCallActivity.finishCall(activity);
    }

    /**
     * Only call type 2 shows the timeout toast, and the call is not finished here.
     */
    @Override
    public void onNoResp(String userId) {
        if (TCVideoCallActivity.getCallType(activity) == 2) {
            ToastUtil.toastShortMessage("呼叫超时，对方可能不在手机旁边");
        }
    }

    /**
     * A new BaseXpopup is stored on the activity before matching, so each error replaces the
     * previous popup. The room-entry codes toast and finish the call. The device codes only fill
     * in the popup text and leave the call running.
     */
    @Override
    public void onError(int errorCode, String errorMsg) {
        LogUtils.e(TCVideoCallActivity.getTag(), "关闭==============发送错误[" + errorCode + "]:" + errorMsg);
        boolean isError = true;
        TCVideoCallActivity.setPopup(activity, new BaseXpopup(activity));

        // Hangs up before finishing, but only when avCall exists.
        if (errorCode == -3318) {
            if (TCVideoCallActivity.getAvCall(activity) != null) {
                TCVideoCallActivity.getAvCall(activity).hangup();
            }
            ToastUtils.showShort("对方已退出房间");
            TCVideoCallActivity.finishCall(activity);
        } else if (errorCode == -3301) {
            ToastUtils.showShort("进入房间失败");
            TCVideoCallActivity.finishCall(activity);
        } else if (errorCode == -3317) {
            ToastUtils.showShort("进房参数 sdkAppId 错误");
            TCVideoCallActivity.finishCall(activity);
        } else if (errorCode == -3319) {
            ToastUtils.showShort("进房参数 userID 不正确");
            TCVideoCallActivity.finishCall(activity);
        } else if (errorCode == -3320) {
            ToastUtils.showShort("进房参数 userSig 不正确");
            TCVideoCallActivity.finishCall(activity);
        } else if (errorCode == -3308) {
            ToastUtils.showShort("进房参数 userSig 不正确");
            TCVideoCallActivity.finishCall(activity);
        } else if (errorCode == -1301 ||
                errorCode == -1303 ||
                errorCode == -1314 ||
                errorCode == -1316) {
            TCVideoCallActivity.getPopup(activity).setContent("请检查您的摄像头是否被占用，如画面未恢复正常可尝试重启手机解决");
        } else if (errorCode == -1302 ||
                errorCode == -1319 ||
                errorCode == -1317) {
            TCVideoCallActivity.getPopup(activity).setContent("请检查您的麦克风是否被占用，如音频未恢复正常可尝试重启手机解决");
        } else if (errorCode == -1321) {
            TCVideoCallActivity.getPopup(activity).setContent("请检查您的扬声器是否被占用，可尝试重启设备解决");
        }
        else {
            // Unlisted codes clear the flag, so the popup is stored but never shown.
            isError = false;
        }

        // The title and button are set only for matched codes. The popup is shown with the
        // builder options dismissOnTouchOutside(false) and dismissOnBackPressed(false).
        if (isError) {
            TCVideoCallActivity.getPopup(activity).setTitle("温馨提示");
            TCVideoCallActivity.getPopup(activity).setConfirmText("确定");
            new XPopup.Builder(activity)
                    .navigationBarColor(R.color.black)
                    .popupAnimation(PopupAnimation.TranslateFromBottom)
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false).asCustom(TCVideoCallActivity.getPopup(activity)).show();
        }
    }

    /**
     * Same pattern as onError: a new popup replaces the stored one, matched codes set its text and
     * show the same non-dismissable dialog, and unlisted codes leave it unshown. No warning ends
     * the call.
     */
    @Override
    public void onWarning(int warningCode, String warningMsg) {
        TCVideoCallActivity.setPopup(activity, new BaseXpopup(activity));
        boolean isWarning = true;
        if (warningCode == 1111) {
            TCVideoCallActivity.getPopup(activity).setContent("检测到没有可用的摄像头设备");
        } else if (warningCode == 1112) {
            TCVideoCallActivity.getPopup(activity).setContent("检测到未授权当前应用使用摄像头，请开启应用摄像头权限");
        } else if (warningCode == 2109 ||
                warningCode == 2110) {
            TCVideoCallActivity.getPopup(activity).setContent("检测到视频画面异常，可尝试重启设备解决");
        } else if (warningCode == 1202) {
            TCVideoCallActivity.getPopup(activity).setContent("检测到没有可用的扬声器设备，可尝试重启设备解决");
        } else if (warningCode == 1203) {
            TCVideoCallActivity.getPopup(activity).setContent("检测到未授权当前应用使用麦克风，请开启应用麦克风权限");
        } else if (warningCode == 1205) {
            TCVideoCallActivity.getPopup(activity).setContent("检测到音频播放设备不可用，请检查后台程序是否占用音频播放设备");
        } else if (warningCode == 1207) {
            TCVideoCallActivity.getPopup(activity).setContent("检测到蓝牙设备连接失败，请检查其他应用通过设置通话音量占用音频通道");
        } else {
            isWarning = false;
        }
        if (isWarning) {
            TCVideoCallActivity.getPopup(activity).setTitle("温馨提示");
            TCVideoCallActivity.getPopup(activity).setConfirmText("确定");
            new XPopup.Builder(activity)
                    .navigationBarColor(R.color.black)
                    .popupAnimation(PopupAnimation.TranslateFromBottom)
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false).asCustom(TCVideoCallActivity.getPopup(activity)).show();
        }
    }

    /**
     * Cancel, timeout, reject and some errors already call finishCall, so the isCallFinished check
     * stops a second finish when the call has already been finished through one of them.
     */
    @Override
    public void onCallEnd() {
        TUIKitLog.i(TCVideoCallActivity.getTag(), "onCallEnd===通话结束");
        if (!TCVideoCallActivity.isCallFinished(activity)){//先判断再finish
            TCVideoCallActivity.finishCall(activity);
        }

    }

    /**
     * When local video is not muted, sends a camera-state message with cmdID 1, the id that
     * onRecvCustomCmdMsg handles as a camera change. The send result is only logged.
     */
    @Override
    public void onSelfEnter() {


        if(!TCVideoCallActivity.isLocalVideoMuted(activity)){
            LogUtils.e( "同步状态===" + TCVideoCallActivity.getTrtcCall().sendCustomCmdMsg(1, MessageInfoUtil.getCameraStateMessage(0), true, true));
        }

    }


    /**
     * Looks up the peer's layout once, then branches on cmdID. A cmdID of 3 hangs up and shows a
     * tip, 1 applies the peer's camera state by custom type, and 4 passes the message to the
     * presenter's violation tip. Any other cmdID is only logged.
     */
    @Override
    public void onRecvCustomCmdMsg(int cmdID, TipCustomMessage customMessage) {
        TRTCVideoLayout layout = ((TRTCVideoCallDataBinding) TCVideoCallActivity.getLayoutBinding1(activity)).trtcLayoutManager.findCloudViewView(TCVideoCallActivity.getPeerId(activity));
        LogUtils.e("==============cmdID==" + cmdID + "==customType==" + customMessage.getCustomType() + "==layout==" + layout);

        if (cmdID == 3){
            if (TCVideoCallActivity.getAvCall(activity) != null){
                // hungUp is set and the evaluation event posted before hangup(). With a null
                // avCall these steps are skipped, but the tip still shows, and its callback
                // finishes the call through exitCall.
                TCVideoCallActivity.setHungUp(activity, true);
                EventBus.getDefault().post(new MessageEvent(39,new EvaluationBean(TCVideoCallActivity.getRoomId(activity),TCVideoCallActivity.getSelfId(activity),TCVideoCallActivity.getPeerId(activity),"","")));
                TCVideoCallActivity.getAvCall(activity).hangup();
            }
            DialogHelper.getInstance().showHangupTip(activity,customMessage.getContent(),() -> exitCall());
        } else if (cmdID == 1) {
            // Camera state is ignored once the activity is closing, so no layout is rebuilt during
            // teardown.
            if (TCVideoCallActivity.isClosing(activity)){
                return;
            }
            // No view exists for the peer yet: register a member in both the list and the map,
            // recycle any view held for that id, add a layout whose click toggles cameraOn, and
            // notify the stream.
            if (layout == null) {
                UserModel mCurrentUserModel = new UserModel();
                mCurrentUserModel.userId = TCVideoCallActivity.getPeerId(activity);
                TCVideoCallActivity.getMembers(activity).add(mCurrentUserModel);
                TCVideoCallActivity.getMemberMap(activity).put(mCurrentUserModel.userId, mCurrentUserModel);

                ((TRTCVideoCallDataBinding) TCVideoCallActivity.getLayoutBinding2(activity)).trtcLayoutManager.recyclerCloudViewView(TCVideoCallActivity.getPeerId(activity));
                TRTCVideoLayout local = TCVideoCallActivity.addMemberLayout(activity, mCurrentUserModel);
                local.setOnClickListener((View v) -> {
                    onLayoutClick(v);
                });
                TCVideoCallActivity.notifyStreamAdded(activity, TCVideoCallActivity.getPeerId(activity));
            }
            // Looked up again because the branch above may have just added the layout, while the
            // earlier variable would still be null.
            TRTCVideoLayout layout1 = ((TRTCVideoCallDataBinding) TCVideoCallActivity.getLayoutBinding3(activity)).trtcLayoutManager.findCloudViewView(TCVideoCallActivity.getPeerId(activity));
            // Type 1 marks remote video available, hides both yellowish overlays and shows the
            // layout's video. The state listener gets onCameraOpen even when no layout is found.
            if (customMessage.getCustomType() == 1) {
                if (layout1 != null) {
                    TCVideoCallActivity.setRemoteVideoAvailable(activity, true);
                    ((TRTCVideoCallDataBinding) TCVideoCallActivity.getYellowBinding1(activity)).tvYellowish.setVisibility(View.GONE);
                    ((TRTCVideoCallDataBinding) TCVideoCallActivity.getYellowBinding2(activity)).ivYellow.setVisibility(View.GONE);
                    layout1.hideTip(true);
                    layout1.showFaceClose(false);
                    layout1.setVideoAvailable(true);
                }
                if ((TCVideoCallActivity.getVideoStateListener(activity)) != null){
                    TCVideoCallActivity.getVideoStateListener(activity).onCameraOpen();
                }
            } else if (customMessage.getCustomType() == 0) {
                if (layout1 != null) {
                    TCVideoCallActivity.setRemoteVideoAvailable(activity, false);
                    // With the switch icon visible, the layout shows its own face-closed view.
                    // Otherwise the overlay image and text are shown instead, and the layout's tip
                    // and face-closed view are hidden.
                    if (layout1.isSwitchIconVisibility() ){
                        ((TRTCVideoCallDataBinding) TCVideoCallActivity.getYellowBinding3(activity)).tvYellowish.setVisibility(View.GONE);
                        ((TRTCVideoCallDataBinding) TCVideoCallActivity.getYellowBinding4(activity)).ivYellow.setVisibility(View.GONE);
                        layout1.hideTip(false);
                        layout1.showFaceClose(true);
                        layout1.setVideoAvailable(false);
                    }else {
                        ((TRTCVideoCallDataBinding) TCVideoCallActivity.getYellowBinding5(activity)).ivYellow.setVisibility(View.VISIBLE);
                        ((TRTCVideoCallDataBinding) TCVideoCallActivity.getYellowBinding6(activity)).ivYellow.setImageResource(R.mipmap.zentetec_ic_video_face_close);
                        ((TRTCVideoCallDataBinding) TCVideoCallActivity.getYellowBinding7(activity)).tvYellowish.setVisibility(View.VISIBLE);
                        ((TRTCVideoCallDataBinding) TCVideoCallActivity.getYellowBinding8(activity)).tvYellowish.setText("对方不露脸视频");
                        layout1.hideTip(true);
                        layout1.showFaceClose(false);
                        layout1.setVideoAvailable(false);
                    }
                }
                // onCameraClose(false) runs for type 0 whether or not a layout exists. Types other
                // than 0 and 1 change nothing.
                if ((TCVideoCallActivity.getVideoStateListener(activity)) != null){
                    TCVideoCallActivity.getVideoStateListener(activity).onCameraClose(false);
                }
            }
        }else if (cmdID == 4){
            ((VideoCallPresenter)TCVideoCallActivity.getPresenterForViolation(activity)).showViolationTip(activity,customMessage);
        }
    }



    /**
     * Toggles the activity's cameraOn flag, the same toggle VideoAvailableTask wires on its
     * layouts.
     */
    private void onLayoutClick(View v) {
        TCVideoCallActivity.setCameraOn(activity, !TCVideoCallActivity.isCameraOn(activity));
    }

    private void refreshCallUi() {
        activity.updateCallView();
    }

    private void exitCall() {
        TCVideoCallActivity.finishCall(activity);
    }
}
