/*
 * Starts the fate-match flow and reports its results over the event bus. startMatch checks that
 * the user may use the feature and is not in a call, live room, voice chat or app initialization
 * before opening the match screen. startMatchInTopActivity instead waits for a ydAntiCheatToken
 * from the ServiceLocator service, then sends a start request tied to a session id from
 * FateVideoMatchHelper. Each response is checked against that session before anything is posted.
 * Results go out as MessageEvent 138, whose payload is a FateMatchResponse, the integer -1, or a
 * map from error code to message.
 */
package com.zy.pelsatec.helper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.ArrayMap;

import com.blankj.utilcode.util.ActivityUtils;
import com.tencent.liteav.showlive.ui.common.LiveConstants;
import com.tencent.qcloud.tim.uikit.config.CallConfig;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.zy.pelsatec.model.responseBean.FateMatchResponse;
import com.pelsatec.network.ApiCallback;
import com.pelsatec.network.ApiClient;
import com.zy.pelsatec.ui.home.homefragment.FateMatchActivity;
import com.zy.pelsatec.utils.UserCheckUtils;

import java.util.HashMap;
import java.util.Map;

import bus.EventDispatcher;
import com.tencent.qcloud.tim.uikit.eventbus.MessageEvent;
import service.ServiceLocator;
import startup.AppInitializer;
import app.state.AppInfoHolder;
import voice.bridge.VoiceChatManager;

/**
 * 命运匹配入口
 */
public class FateMatchHelper {
    public static FateMatchHelper instance = new FateMatchHelper();

    public static FateMatchHelper getInstance() {
        return instance;
    }

    public void startMatch(Context context) {
        // Each failing gate ends the call without opening the screen; only the call and live
        // checks show a toast here.
        if (!UserCheckUtils.checkRestrictionAccess(context)) {
            return;
        }
        if (CallConfig.isSmallCalling) {
            ToastUtil.toastShortMessage("您正在通话中，请稍后再尝试");
            return;
        }
        if (LiveConstants.isInLive) {
            ToastUtil.toastShortMessage("正在观看直播中，请稍后再尝试");
            return;
        }
        //当前正处于语聊
        if (VoiceChatManager.instance.isChatting()) {
            return;
        }
        if (AppInitializer.instance.isInitializing()) {
            return;
        }
        Activity topActivity = ActivityUtils.getTopActivity();
        openMatchActivity(topActivity);
    }


    public final void requestMatch(Context context, String ydAntiCheatToken, long expectedSessionId) {
        ArrayMap<String, Object> sendImMap = new ArrayMap<>();
        sendImMap.put("type", "1");

        ArrayMap<String, Object> paramsMap = new ArrayMap<>();
        paramsMap.put("sendIM", sendImMap);
        paramsMap.put("ydAntiCheatToken", ydAntiCheatToken);

        // The session id goes into the url, e.g. session 42 gives fate_match_start_42, so requests
        // for different sessions use different urls.
        String url = "fate_match_start_" + expectedSessionId;

        ApiClient.requestIm(
                url,
                60,
                "",
                paramsMap,
                FateMatchResponse.class,
                new ApiCallback<FateMatchResponse>() {
                    @Override
                    public void onData(FateMatchResponse responseBean) {
                        // A null response and a null inner bean both count as no data.
                        FateMatchResponse data = responseBean == null ? null : responseBean.getResponseBean();

                        if (data == null) {
                            // With no data, an expired session gets the failure toast and a -1
                            // event; any other session is ended with reason invalid_start_success
                            // and nothing is posted.
                            if (FateVideoMatchHelper.isSessionExpired(expectedSessionId)) {
                                ToastUtil.toastShortMessage("请求失败");
                                EventDispatcher.getDefault().post(new MessageEvent(138, -1));
                            } else {
                                FateVideoMatchHelper.endSessionIfActive(expectedSessionId, "invalid_start_success");
                            }
                            return;
                        }

                        // A missing user base ends a session that is still open; if that session
                        // has already ended, the code falls through and posts the data anyway. A
                        // present user base must match the session by user id, compared as a
                        // string, or the session is ended instead.
                        if (data.getUserBase() == null) {
                            if (!FateVideoMatchHelper.isSessionEnded(expectedSessionId)) {
                                FateVideoMatchHelper.endSessionIfActive(expectedSessionId, "late_start_acknowledged");
                                return;
                            }
                        } else if (!FateVideoMatchHelper.isSessionFor(expectedSessionId, String.valueOf(data.getUserBase().getUserId()))) {
                            FateVideoMatchHelper.endSessionIfActive(expectedSessionId, "late_start_success");
                            return;
                        }

                        postMatchResult(context, data);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // Failures are reported only for expired sessions; for any other session
                        // the callback returns without an event.
                        if (!FateVideoMatchHelper.isSessionExpired(expectedSessionId)) {
                            return;
                        }

                        Map<Integer, String> map = new HashMap<>();
                        map.put(code, msg);

                        // Code 9 replaces the server message with a shortfall toast built from the
                        // app's coin name; both branches post the same code-to-message map, e.g.
                        // {9: msg}.
                        if (code == 9) {
                            ToastUtil.toastShortMessage(AppInfoHolder.getCoinName() + "不足");
                            EventDispatcher.getDefault().post(new MessageEvent(138, map));
                        } else {
                            ToastUtil.toastShortMessage(msg);
                            EventDispatcher.getDefault().post(new MessageEvent(138, map));
                        }
                    }

                    @Override
                    public void onWarning(int code, String errorMsg) {
                        // A warning ends a still-open session with reason late_start_transport;
                        // only an expired session gets the -1 event.
                        if (!FateVideoMatchHelper.isSessionExpired(expectedSessionId)) {
                            FateVideoMatchHelper.endSessionIfActive(expectedSessionId, "late_start_transport");
                            return;
                        }
                        EventDispatcher.getDefault().post(new MessageEvent(138, -1));
                    }
                }
        );
    }

    /**
     * Static bridge to postMatchResult on the given instance.
     */
    public static void postResult(FateMatchHelper helper, Context context, FateMatchResponse response) {
        helper.postMatchResult(context, response);
    }

    public final void postMatchResult(Context context, FateMatchResponse payload) {
        EventDispatcher.getDefault().post(new MessageEvent(138, payload));
    }

    /**
     * 尝试为当前顶层 Activity 发起命运配对。
     * @return true 表示已成功启动流程，false 表示条件不满足
     */
    public boolean startMatchInTopActivity() {
        if (ServiceLocator.getService() == null) {
            return false;
        }

        Activity topActivity = ActivityUtils.getTopActivity();
        if (topActivity == null) {
            return false;
        }

        // Zero means there is no session to match for, so no listener is registered.
        final long expectedSessionId = FateVideoMatchHelper.getSessionWaitMillis(topActivity);
        if (expectedSessionId == 0L) {
            return false;
        }

        // True here means only that the token listener was registered; the request is sent later,
        // when the token arrives.
        ServiceLocator.getService().registerListener(ydAntiCheatToken ->
                startMatchIfValid(expectedSessionId, topActivity, ydAntiCheatToken));
        return true;
    }

    private void startMatchIfValid(long expectedSessionId, Activity topActivity, String ydAntiCheatToken) {
        // Checked again because the token arrives asynchronously and the session may have changed
        // meanwhile.
        if (!FateVideoMatchHelper.isSessionValid(expectedSessionId)) {
            return;
        }
        requestMatch(topActivity, ydAntiCheatToken, expectedSessionId);
    }

    public final void openMatchActivity(Activity topActivity) {
        // startMatch passes the activity from ActivityUtils.getTopActivity, so the screen opens on
        // top of whatever is in front.
        Intent intent = new Intent(topActivity, FateMatchActivity.class);
        topActivity.startActivity(intent);
    }
}
