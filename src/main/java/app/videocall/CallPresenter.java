/*
 * Runs the server side of a call for the attached view: answering, hanging up, fetching room ids
 * and call details, heartbeats, gift parsing and periodic snapshot checks. Two loops reschedule
 * themselves on TimerManager keys. The heartbeat loop on "call_heart" runs requestHeartbeat, then
 * startHeartbeat, then onHeartbeatTimer, and back. The snapshot loop on "call_video_yellow" runs
 * startYellowPolling, onYellowTimer, submitImageCheck, hasViolation and reportCheckResult. Answer
 * and hang-up each take a SingleFlightRequestGate ticket, so a second attempt while one is pending
 * returns false. Retry counters, the popup and the first-poll flag are instance state shared
 * across callbacks, and cancelAll stops the timers, cancels tagged requests and dismisses the
 * popup.
 */
package app.videocall;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.ArrayMap;

import androidx.lifecycle.LifecycleOwner;

import logging.AppLogger;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.JsonUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.tencent.liteav.login.UserInfo;
import com.tencent.liteav.model.ITRTCAVCall;
import com.tencent.liteav.model.TRTCAVCallImpl;
import com.tencent.qcloud.tim.uikit.modules.family.FamilyGiftModel;
import com.tencent.qcloud.tim.uikit.modules.message.TipCustomMessage;
import com.tencent.qcloud.tim.uikit.utils.MD5Utils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.zy.pelsatec.general.business.IMineHostService;
import com.zy.pelsatec.model.responseBean.AnswerResponse;
import com.zy.pelsatec.model.responseBean.CallDetailsResponse;
import com.zy.pelsatec.model.responseBean.FateOpenFaceResponse;
import com.zy.pelsatec.model.responseBean.GiftResourceResponse;
import com.zy.pelsatec.model.responseBean.RoomResponse;
import com.pelsatec.network.ApiCallback;
import com.pelsatec.network.NetUtils;
import com.zy.pelsatec.network.model.responseBean.BaseResponse;
import com.zy.pelsatec.utils.QrCodeUtils;
import com.zy.pelsatec.utils.ThreadUtils;
import com.zy.pelsatec.utils.TimerManager;
import com.zy.gamlib.R;
import com.zy.gamlib.base.BasePresenter;
import com.zy.gamlib.base.utils.request.SingleFlightRequestGate;
import com.zy.gamlib.base.view.BaseXpopup;

import service.ServiceLocator2;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every network callback below reports through the inherited view field. The public counters,
 * flag, popup and gates are changed from those callbacks, so their values carry over between
 * requests on the same instance.
 */
public class CallPresenter extends BasePresenter<VideoCallView> {

    // TRTC SdkAppId
    private static final int SDK_APP_ID = 0;

    /**
     * Counts warnings from requestRoomId. Each warning increments it and re-sends only while it is
     * below 3, so a run of warnings makes at most three requests in total. It is reset to 0 only
     * when data arrives; a failure leaves it unchanged.
     */
    public int roomRetryCount;
    /**
     * Counts warning retries of reportCheckResult. The check is <= 2 before incrementing, so
     * values 0, 1 and 2 each allow a retry: up to three retries after the first send. Data or a
     * detailed failure resets it to 0.
     */
    public int checkRetryCount;
    /**
     * Set by showViolationPopup and used there to avoid stacking a second popup; cancelAll
     * dismisses it and clears it.
     */
    public BaseXpopup popup;
    /**
     * Read and cleared by getYellowPollingTime. Only the first poll that sees a nonzero call type
     * takes that value as its interval.
     */
    public boolean initialPolling = true; // 首次轮询
    /**
     * Guards requestAnswer so only one answer request is in flight; its ticket decides whether a
     * late callback may still touch the view.
     */
    public final SingleFlightRequestGate answerGate = new SingleFlightRequestGate();
    /**
     * Guards requestCallEnd in the same way as answerGate does for answering.
     */
    public final SingleFlightRequestGate sendGate = new SingleFlightRequestGate();

    /**
     * Builds the signature string from the keys sorted ascending, each key followed directly by
     * its value with no separator, and then the secret appended. That string is MD5-hashed over
     * its UTF-8 bytes. Example: {nonce:"7", businessId:"b"} with secret "s" hashes
     * "businessIdbnonce7s". Callers pass the output of copyParamsExcludingSignature, which holds
     * no null values.
     */
    public static String signParams(String secretKey, Map<String, String> params) {
        // 1.参数排序
        String[] keys = params.keySet().toArray(new String[]{});
        // Sorting makes the string independent of the map's iteration order, so the same
        // parameters always give the same signature.
        Arrays.sort(keys);
        StringBuilder sb = new StringBuilder();
        // 2.排序后的键值对拼接
        for (String key : keys) {
            sb.append(key).append(params.get(key));
        }
        // 3.拼接密钥
        sb.append(secretKey);
        // 4.md5编码
        String str = MD5Utils.getMD5String(sb.toString().getBytes(StandardCharsets.UTF_8));
        return str;
    }

    /**
     * 心跳定时回调
     */
    private void onHeartbeatTimer(LifecycleOwner lifecycleOwner, String roomId, String key) {
        // Only the "call_heart" key restarts a heartbeat. requestHeartbeat schedules the next
        // timer from its callbacks, which closes the loop.
        if (key.equals("call_heart")) {
            requestHeartbeat(lifecycleOwner, roomId);
        }
    }

    /**
     * 黄图轮询定时回调：截图并提交检测
     */
    private void onYellowTimer(String userId, LifecycleOwner lifecycleOwner, String key) {
        // Ignores keys other than "call_video_yellow". The snapshot runs in a background task, and
        // onSuccess schedules the next round without waiting for the snapshot callback or the
        // check result.
        if (key.equals("call_video_yellow")) {
            ThreadUtils.execute(new ThreadUtils.Task<Object>() {
                @Override
                public Object doInBackground() throws Throwable {
                    ITRTCAVCall call = view.getAvCall();
                    // With no call object, no snapshot is taken in this round.
                    if (call == null) {
                        return null;
                    }
                    // The snapshot of userId's video arrives asynchronously in the lambda; a null
                    // bitmap is skipped with no upload.
                    view.getAvCall().snapshotVideo(userId, 0, bitmap -> {
                        if (bitmap != null && call != null) {
                            AppLogger.log("进来了==截图");
                            // The frame is scaled to 360x480 before base64 encoding to shrink the
                            // upload; the two log lines compare byte counts before and after.
                            Bitmap scaled = ImageUtils.compressByScale(bitmap, 360, 480);
                            AppLogger.log("原始bitmap大小==" + bitmap.getByteCount());
                            AppLogger.log("转换后bitmap大小==" + scaled.getByteCount());
                            // The room id is read from the call at the moment the snapshot
                            // arrives, not when the round was scheduled.
                            submitImageCheck(lifecycleOwner, QrCodeUtils.bitmapToBase64(scaled), userId, call.getCurRoomID());
                        }
                    });
                    return null;
                }

                @Override
                public void onSuccess(Object result) {
                    startYellowPolling(lifecycleOwner, userId);
                }
            });
        }
    }

    /**
     * Returns a new map without entries whose value is null and without the "signature" key, so a
     * signature is computed over everything else and the caller's map is left unchanged. Example:
     * {a:"1", b:null, signature:"x"} becomes {a:"1"}.
     */
    public static Map<String, String> copyParamsExcludingSignature(Map<String, String> params) {
        Map<String, String> checkedParams = new HashMap(params.size());
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (entry.getValue() == null) {
                continue;
            }
            if ("signature".equals(entry.getKey())) {
                continue;
            }
            checkedParams.put(entry.getKey(), entry.getValue());
        }
        return checkedParams;
    }

    /**
     * 发送消息
     */
    public void sendTextMessage(LifecycleOwner lifecycleOwner, String mToUserId, String content) {
        String method = "sendIM";
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("formUserId", UserInfo.getInstance().getUserId());
        params.put("toUserId", mToUserId);
        params.put("content", content);
        // Sends content from the current user to mToUserId. A successful response is ignored and a
        // failure only shows its message as a toast.
        NetUtils.requestIm(lifecycleOwner, 0x6f, method, params, GiftResourceResponse.class, new ApiCallback<GiftResourceResponse>() {

            @Override
            public void onData(GiftResourceResponse data) {

            }

            @Override
            public void onFailure(int code, String msg) {
                ToastUtil.toastShortMessage(msg);
            }
        });
    }

    /**
     * 用户挂断
     */
    public boolean requestCallEnd(LifecycleOwner lifecycleOwner, String roomId, String mToUserId, int callType, int callTime) {
        // A null ticket means a hang-up request is already pending; returning false tells the
        // caller nothing was sent.
        SingleFlightRequestGate.Ticket ticket = sendGate.tryStart();
        if (ticket == null) {
            return false;
        }
        // The camera flag is set true before sending and set back to false only when a warning or
        // failure releases the ticket.
        view.setCameraEnabled(true);
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("formUserId", UserInfo.getInstance().getUserId());
        params.put("toUserId", mToUserId);
        params.put("type", callType);
        params.put("roomId", roomId);
        // The callTime argument is sent under the "endType" key.
        params.put("endType", callTime);
        NetUtils.requestImBase(lifecycleOwner, 0x46, "sendIM", params, new ApiCallback<BaseResponse>() {
            @Override
            public void onData(BaseResponse data) {
                // If the ticket is no longer current, markCompleted returns false and the response
                // is dropped without calling the view.
                if (!sendGate.markCompleted(ticket)) {
                    return;
                }
                view.onCallTimeout();
            }

            @Override
            public void onWarning(int code, String msg) {
                // Releasing the ticket lets a later hang-up try again; the camera flag is reverted
                // only if this ticket was still running.
                if (sendGate.releaseIfRunning(ticket)) {
                    view.setCameraEnabled(false);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (sendGate.releaseIfRunning(ticket)) {
                    view.setCameraEnabled(false);
                }
            }
        });
        return true;
    }

    /**
     * 取消定时任务和请求
     */
    public void cancelAll() {
        // Cancels the timer keys used by both loops ("call_heart", "call_video_yellow") and five
        // other keys, then cancels requests under the two heartbeat tags.
        TimerManager.getInstance().cancel("giftRemoveCall");
        TimerManager.getInstance().cancel("call_video_yellow");
        TimerManager.getInstance().cancel("clear_view");
        TimerManager.getInstance().cancel("openFace");
        TimerManager.getInstance().cancel("net_bad");
        TimerManager.getInstance().cancel("call_not_money");
        TimerManager.getInstance().cancel("call_heart");
        NetUtils.cancelRequests("womenHeartbeatRequest");
        NetUtils.cancelRequests("manHeartbeatRequest");
        // Dismissing and clearing the popup lets the next showViolationPopup build a fresh one.
        if (popup != null) {
            popup.dismiss();
            popup = null;
        }
    }

    /**
     * 上报openFace状态
     */
    public void sendOpenFaceStatus(LifecycleOwner lifecycleOwner, boolean openFace) {
        String method = "sendIM";
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("openFace", openFace);
        // Sends the openFace flag and does nothing with the result or a failure.
        NetUtils.requestIm(lifecycleOwner, 0x3d, method, params, FateOpenFaceResponse.class, new ApiCallback<FateOpenFaceResponse>() {
            @Override
            public void onData(FateOpenFaceResponse data) {

            }

            @Override
            public void onFailure(int code, String msg) {
            }
        });
    }

    /**
     * Reads gifts in two shapes. With isContent, the fields are in a JSON string under "content";
     * giftName stays "" and imageUrl stays a single space. Otherwise the path, name, icon, md5Key
     * and giftId are read from the top level. Sender fields are optional in both shapes.
     */
    public FamilyGiftModel parseGiftModel(JSONObject data, String from, boolean isContent) {
        try {
            String animationUrl;
            String giftName = "";
            String imageUrl = " ";
            String md5Key;
            String giftId;
            if (isContent) {
                // "content" holds JSON text, so it is parsed a second time to reach animationUrl,
                // md5Key and giftId.
                String content = data.getString("content");
                JSONObject jsonInfo = new JSONObject(content);
                animationUrl = jsonInfo.getString("animationUrl");
                md5Key = jsonInfo.getString("md5Key");
                giftId = jsonInfo.getString("giftId");
            } else {
                animationUrl = data.getString("giftGifPath");
                giftName = data.getString("name");
                imageUrl = data.getString("giftIconPath");
                md5Key = data.getString("md5Key");
                giftId = data.getString("giftId");
            }
            // A missing giftNumber gives 0 instead of throwing.
            int giftNum = data.has("giftNumber") ? data.getInt("giftNumber") : 0;
            FamilyGiftModel familyGiftModel = new FamilyGiftModel();
            familyGiftModel.setAnimationUrl(animationUrl);
            familyGiftModel.setGiftName(giftName);
            familyGiftModel.setImageUrl(imageUrl);
            familyGiftModel.setMd5Key(md5Key);
            familyGiftModel.setGiftId(giftId);
            familyGiftModel.setGiftNum(giftNum);
            FamilyGiftModel.DataExtInfo dataExtInfo = new FamilyGiftModel.DataExtInfo();
            // The from argument is stored as the sender's user id; the other sender and receiver
            // fields are set only when present.
            dataExtInfo.setUserId(from); // 赠送用户id
            if (data.has("headImgUrl")) {
                dataExtInfo.setHeadImgUrl(data.getString("headImgUrl")); // 头像
            }
            if (data.has("nickName")) {
                dataExtInfo.setNickName(data.getString("nickName"));
            }
            if (data.has("toUserId")) {
                dataExtInfo.setToUserId(data.getString("toUserId"));
            }
            if (data.has("toUserNickName")) {
                dataExtInfo.setToUserNickName(data.getString("toUserNickName"));
            }
            familyGiftModel.setExtInfo(dataExtInfo);
            return familyGiftModel;
        } catch (JSONException e) {
        }
        return null;
    }

    /**
     * 接听电话
     */
    public boolean requestAnswer(LifecycleOwner lifecycleOwner, String receiveUid, int roomId, int type) {
        // A null ticket means an answer request is already pending; returning false tells the
        // caller nothing was sent.
        SingleFlightRequestGate.Ticket ticket = answerGate.tryStart();
        if (ticket == null) {
            return false;
        }
        view.setLoading(true);
        // Cancels earlier requests under "getAnswerParams", the same string passed as the first
        // argument of the request below.
        NetUtils.cancelRequests("getAnswerParams");
        String method = "getAnswerParams";
        ArrayMap<String, Object> params = new ArrayMap<>();
        // The caller receiveUid is the sender and the current user is the receiver, matching the
        // answering side.
        params.put("formUserId", receiveUid);
        params.put("toUserId", UserInfo.getInstance().getUserId());
        params.put("type", type);
        params.put("roomId", roomId);
        params.put("sdkAppId", SDK_APP_ID);
        NetUtils.requestIm(method, 0x0b, "sendIM", params, AnswerResponse.class, new ApiCallback<AnswerResponse>() {
            @Override
            public void onWarning(int code, String msg) {
                if (!answerGate.releaseIfRunning(ticket)) {
                    return;
                }
                view.setLoading(false);
            }

            @Override
            public void onData(AnswerResponse data) {
                // view.onAnswered runs only if this ticket is still the running one; otherwise the
                // data is dropped.
                answerGate.runIfRunning(ticket, () -> view.onAnswered(data.getResponseBean()));
            }

            @Override
            public void onFailure(int code, String msg) {
                // Code 13 marks the ticket completed instead of releasing it, shows a long toast
                // and ends the call through onCallEnd2. Loading is not cleared on this path.
                if (code == 13) {
                    if (!answerGate.markCompleted(ticket)) {
                        return;
                    }
                    ToastUtil.toastLongMessage(msg);
                    view.onCallEnd2();
                    return;
                }
                // For every other code, the ticket is released so answering can be retried, and
                // loading is cleared before the code is checked.
                if (!answerGate.releaseIfRunning(ticket)) {
                    return;
                }
                view.setLoading(false);
                if (code == 9) {
                    view.moneyNotEnough();
                } else if (code >= 120210 && code <= 120217) {
                    ServiceLocator2.getMineHostService().showRiskDialog(ActivityUtils.getTopActivity(), msg, null);
                } else {
                    ToastUtil.toastShortMessage(msg);
                }
            }
        });
        return true;
    }

    /**
     * 获取通话详情
     */
    public void requestCallDetails(LifecycleOwner lifecycleOwner, String userId, boolean isMTo, int type, long roomId) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        // isMTo picks the direction. When it is true the current user is the sender and userId the
        // receiver; when false the two are swapped.
        params.put("formUserId", isMTo ? UserInfo.getInstance().getUserId() : userId);
        params.put("toUserId", !isMTo ? UserInfo.getInstance().getUserId() : userId);
        params.put("type", type);
        params.put("roomId", roomId);
        NetUtils.requestIm(lifecycleOwner, 0x5e, "sendIM", params, CallDetailsResponse.class, new ApiCallback<CallDetailsResponse>() {
            @Override
            public void onWarning(int code, String msg) {
                super.onWarning(code, msg);
                // After the base warning handling, the message goes to view.onError.
                view.onError(msg);
            }

            @Override
            public void onData(CallDetailsResponse data) {
                // A response without a bean is ignored, so the view is never given null details.
                if (data.getResponseBean() == null) {
                    return;
                }
                view.showCallDetails(data.getResponseBean());
            }

            @Override
            public void onFailure(int code, String msg) {
                // Failures outside 120210 to 120217 produce no feedback.
                if (code >= 120210 && code <= 120217) {
                    ServiceLocator2.getMineHostService().showRiskDialog(ActivityUtils.getTopActivity(), msg, null);
                }
            }
        });
    }

    /**
     * 获取通话结果
     */
    public void requestCallDetailsSilently(LifecycleOwner lifecycleOwner, String userId, boolean isMTo, int type, long roomId) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("formUserId", isMTo ? UserInfo.getInstance().getUserId() : userId);
        params.put("toUserId", !isMTo ? UserInfo.getInstance().getUserId() : userId);
        params.put("type", type);
        params.put("roomId", roomId);
        // Uses the same parameters and request id as requestCallDetails but passes the bean to
        // showCallResult without a null check, and leaves failures silent.
        NetUtils.requestIm(lifecycleOwner, 0x5e, "sendIM", params, CallDetailsResponse.class, new ApiCallback<CallDetailsResponse>() {

            @Override
            public void onData(CallDetailsResponse data) {
                view.showCallResult(data.getResponseBean());
            }

            @Override
            public void onFailure(int code, String msg) {
            }
        });
    }

    /**
     * 获取审核规则
     */
    public String getCheckRuleId() {
        List<CallDetailsResponse.CallCheckRule> callCheckRules = view.getCheckRules();
        String ruleId = "";
        if (callCheckRules != null) {
            int remainingSeconds = view.getRemainingSeconds();
            for (int i = 0; i < callCheckRules.size(); i++) {
                // Picks the first rule whose endDuration is greater than the remaining seconds, or
                // else the last rule. Example: end durations [60, 300, 600] with 200 seconds left
                // gives index 1; with 700 left none match, so index 2 is used.
                if (remainingSeconds < callCheckRules.get(i).getEndDuration() || i == callCheckRules.size() - 1) {
                    // The solution id becomes a string; with no rule list, "" is returned. An
                    // empty list also leaves "".
                    ruleId = callCheckRules.get(i).getSolution().getId() + "";
                    break;
                }
            }
        }
        AppLogger.log("视频检测=getCheckRuleId==" + ruleId);
        return ruleId;
    }

    /**
     * 获取房间号
     */
    public void requestRoomId(LifecycleOwner lifecycleOwner, String toUserId, int roomId, TRTCAVCallImpl.OnGetServerRoomIdCallBackState it) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("formUserId", UserInfo.getInstance().getUserId());
        params.put("toUserId", toUserId);
        params.put("roomId", roomId);
        params.put("sdkAppId", SDK_APP_ID);
        NetUtils.requestIm(lifecycleOwner, 0x48, "sendIM", params, RoomResponse.class, new ApiCallback<RoomResponse>() {
            @Override
            public void onWarning(int code, String msg) {
                super.onWarning(code, msg);
                it.onFail(msg);
                // Every warning reports failure to the callback first, then re-sends with the same
                // arguments while the shared counter stays below 3.
                roomRetryCount++;
                if (roomRetryCount < 3) {
                    requestRoomId(lifecycleOwner, toUserId, roomId, it);
                }
            }

            @Override
            public void onData(RoomResponse data) {
                // Reset on any data response, even one without a room id.
                roomRetryCount = 0;
                if (data.getResponseBean() != null && !StringUtils.isEmpty(data.getResponseBean().roomId)) {
                    // roomId arrives as a string and is parsed to int before it goes to the
                    // callback with sdkAppId, sinVal and privateMapKey.
                    it.onSuccess(Integer.parseInt(data.getResponseBean().roomId), data.getResponseBean().sdkAppId, data.getResponseBean().sinVal, data.getResponseBean().privateMapKey);
                } else {
                    // A missing bean or empty roomId reports a fixed "no room number" message
                    // instead of success.
                    it.onFail("无房间号");
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // A failure is reported but not retried and does not change roomRetryCount.
                it.onFail(msg);
            }
        });
    }

    /**
     * 获取黄图截图时间
     */
    public int getYellowCoverTime() {
        List<CallDetailsResponse.CallCheckRule> callCheckRules = view.getCheckRules();
        // 10 is returned when there is no rule list or the list is empty; otherwise the rule is
        // chosen as in getCheckRuleId.
        int coverTime = 10;
        if (callCheckRules != null) {
            int remainingSeconds = view.getRemainingSeconds();
            for (int i = 0; i < callCheckRules.size(); i++) {
                if (remainingSeconds < callCheckRules.get(i).getEndDuration() || i == callCheckRules.size() - 1) {
                    coverTime = callCheckRules.get(i).getSolution().getCoverDuration();
                    break;
                }
            }
        }
        AppLogger.log("视频检测=getYellowCoverTime==" + coverTime);
        return coverTime;
    }

    /**
     * 获取黄图轮询时间
     */
    public int getYellowPollingTime() {
        List<CallDetailsResponse.CallCheckRule> callCheckRules = view.getCheckRules();
        // 20 is the interval when no rule is chosen, for a null or empty list.
        int intervalTime = 20;
        // On the first call only, a nonzero getCallType is returned as the interval and the flag
        // is cleared, so later calls follow the rules.
        if (view.getCallType() != 0 && initialPolling) {
            initialPolling = false;
            return view.getCallType();
        }
        if (callCheckRules != null) {
            int remainingSeconds = view.getRemainingSeconds();
            for (int i = 0; i < callCheckRules.size(); i++) {
                if (remainingSeconds < callCheckRules.get(i).getEndDuration() || i == callCheckRules.size() - 1) {
                    intervalTime = callCheckRules.get(i).getSolution().getInterval();
                    break;
                }
            }
        }
        AppLogger.log("视频检测=getYellowPollingTime==" + intervalTime);
        return intervalTime;
    }

    /**
     * 上报心跳
     */
    public void requestHeartbeat(LifecycleOwner lifecycleOwner, String roomId) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("roomId", roomId);
        // Sends only the room id. Both data and most failures schedule the next beat, so the loop
        // continues through errors.
        NetUtils.requestIm(lifecycleOwner, 0x17, "sendIM", params, FateOpenFaceResponse.class, new ApiCallback<FateOpenFaceResponse>() {
            @Override
            public void onData(FateOpenFaceResponse data) {
                startHeartbeat(lifecycleOwner, roomId);
            }

            @Override
            public void onFailure(int code, String msg) {
                // Code 13 ends the call and does not reschedule; besides cancelAll, this is the
                // only way the loop stops.
                if (code == 13) {
                    ToastUtil.toastLongMessage(msg);
                    view.onCallEnd2();
                    return;
                }
                startHeartbeat(lifecycleOwner, roomId);
            }
        });
    }

    /**
     * 提交截图鉴黄
     */
    public void submitImageCheck(LifecycleOwner lifecycleOwner, String imageBase64, String userId, int roomId) {
        // With no call config there are no credentials to sign with, so nothing is sent.
        if (view.getCallConfig() == null) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("secretId", view.getCallConfig().getSecretId());
        params.put("businessId", view.getCallConfig().getBusinessId());
        params.put("version", "v5");
        // The millisecond timestamp and random nonce make each request's signed string differ.
        params.put("timestamp", String.valueOf(System.currentTimeMillis()));
        params.put("nonce", String.valueOf(new Random().nextInt()));
        // The map returned by view.buildSignParams is written to below, so it must accept puts.
        Map<String, String> signParams = view.buildSignParams(params);
        signParams.put("signatureMethod", "MD5");
        JsonArray array = new JsonArray();
        JsonObject jsonObject = new JsonObject();
        // Each image is named userId_roomId_millis, for example "u1_42_<millis>", sent with type 2
        // and the base64 data.
        jsonObject.addProperty("name", userId + "_" + roomId + "_" + System.currentTimeMillis());
        jsonObject.addProperty("type", 2);
        jsonObject.addProperty("data", imageBase64);
        array.add(jsonObject);
        // The image array is stored as a JSON string before the copy is made, so it is covered by
        // the signature.
        signParams.put("images", array.toString());
        Map<String, String> checkedParams = copyParamsExcludingSignature(signParams);
        // The signature is computed over the filtered copy, then added to that copy, which is what
        // gets posted.
        String signature = signParams(view.getCallConfig().getSecretKey(), checkedParams);
        checkedParams.put("signature", signature);
        String url = "https://as.dun.163.com/v5/image/base64Check";
        NetUtils.postForm(lifecycleOwner, url, checkedParams, new ApiCallback<String>() {
            @Override
            public void onData(String data) {
                // Only responses with a flagged entry are reported; others end here.
                boolean violation = hasViolation(data);
                if (violation) {
                    reportCheckResult(lifecycleOwner, data);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // A failure is only logged; the next polling round is already scheduled by
                // onYellowTimer.
                AppLogger.logWithTag("TCVideoCallActivity", "fail error=" + msg);
            }

            @Override
            public void onWarning(int code, String msg) {
                super.onWarning(code, msg);
            }
        });
    }

    /**
     * 是否是黄图
     */
    public final boolean hasViolation(String data) {
        boolean hasViolation = false;
        // A body without a "result" array counts as no violation.
        JSONArray result = JsonUtils.getJSONArray(data, "result", null);
        if (result == null) {
            return hasViolation;
        }
        // Stops at the first entry whose antispam status is 2 and whose suggestion is 1 or 2.
        // Example: [{status:2, suggestion:0}, {status:2, suggestion:2}] returns true at index 1;
        // entries without antispam are skipped.
        for (int i = 0; i < result.length(); i++) {
            JSONObject jsonObject = result.optJSONObject(i);
            JSONObject antispam = JsonUtils.getJSONObject(jsonObject, "antispam", null);
            if (antispam != null) {
                int status = JsonUtils.getInt(antispam, "status", -1);
                if (status == 2) {
                    int suggestion = JsonUtils.getInt(antispam, "suggestion", -1);
                    if (suggestion == 2 || suggestion == 1) {
                        hasViolation = true;
                        break;
                    }
                }
            }
        }
        return hasViolation;
    }


    /**
     * 上报鉴黄结果
     */
    public void reportCheckResult(LifecycleOwner lifecycleOwner, String data) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        try {
            // The check body is parsed again here; without a "result" array the method returns and
            // nothing is sent.
            JSONArray result = JsonUtils.getJSONArray(data, "result", null);
            if (result == null) {
                return;
            }
            params.put("requestList", result.toString());
            JSONObject jsonObject = new JSONObject();
            // The rule id is read when the report is built, so it follows the remaining seconds at
            // that moment.
            jsonObject.put("id", getCheckRuleId());
            params.put("requestParam", jsonObject.toString());
        } catch (Exception e) {

        }
        // The same data string is kept in the closure so a warning can resend an identical report.
        NetUtils.requestImMap(lifecycleOwner, 0x6c, params, BaseResponse.class, new ApiCallback<BaseResponse>() {
            @Override
            public void onData(BaseResponse data) {
                checkRetryCount = 0;
            }

            @Override
            public void onFailureDetail(int code, String msg, String error) {
                super.onFailureDetail(code, msg, error);
                // tips and toTips are read from the error body and default to "" when missing.
                String tips = JsonUtils.getString(error, "tips", "");
                String toTips = JsonUtils.getString(error, "toTips", "");
                checkRetryCount = 0;
                // Code 6 shows msg and passes the tips to updateUserInfo. Code 13 shows the tips
                // and a dialog. Code 0 does nothing. Any other code calls onCallStart and shows
                // msg.
                if (code == 6) {
                    ToastUtil.toastShortMessage(msg);
                    view.updateUserInfo(tips, toTips);
                } else if (code == 13) {
                    ToastUtil.toastShortMessage(tips);
                    view.showDialog(tips, toTips);
                } else if (code == 0) {

                } else {
                    view.onCallStart();
                    ToastUtil.toastShortMessage(msg);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
            }

            @Override
            public void onWarning(int code, String msg) {
                super.onWarning(code, msg);
                // Resends the same data while the counter is at most 2, which allows three retries
                // before it stops.
                if (checkRetryCount <= 2) {//重试三次
                    checkRetryCount++;
                    reportCheckResult(lifecycleOwner, data);
                }
            }
        });
    }

    /**
     * 补充对方用户信息参数
     */
    public Map<String, String> buildUserParams(Map<String, String> params, String accountSuffix, CallDetailsResponse response) {
        // Writes into the caller's map and returns that same map; each field is added only when
        // non-empty, except gender, which is always set.
        if (!TextUtils.isEmpty(response.getTargetUserBase().getNickName())) {
            params.put("nickName", response.getTargetUserBase().getNickName());
        }
        if (!TextUtils.isEmpty(response.getTargetUserBase().getUserId())) {
            // The account is the target's user id joined to the suffix with "_", for example "123"
            // and "a" give "123_a".
            params.put("account", response.getTargetUserBase().getUserId() + "_" + accountSuffix);
        }
        int gender = response.getTargetUserBase().getGender();
        String ip = "";
        params.put("gender", "" + gender);
        if (!TextUtils.isEmpty(response.getTargetUserBase().getPhone())) {
            params.put("phone", response.getTargetUserBase().getPhone());
        }
        IMineHostService service = ServiceLocator2.getMineHostService();
        // The IP comes from the host service when one is registered; otherwise it stays "" and is
        // left out.
        if (service != null) {
            ip = service.getIp();
        }
        if (!TextUtils.isEmpty(ip)) {
            params.put("ip", ip);
        }
        if (!TextUtils.isEmpty(UserInfo.getInstance().getUserId())) {
            params.put("receiveUid", UserInfo.getInstance().getUserId());
        }
        // closeNum, the last channel id and the paid flag are serialized with Gson into one
        // "extension" JSON string.
        Map<String, Object> extension = new HashMap<>();
        extension.put("closeNum", response.getCloseNum());
        extension.put("appChannel", response.getTargetUserBase().getLastChannelId());
        extension.put("paidUser", response.getTargetUserBase().isPaid());
        String extensionJson = GsonUtils.toJson(extension);
        if (!TextUtils.isEmpty(extensionJson)) {
            params.put("extension", extensionJson);
        }
        return params;
    }

    public void showViolationPopup(Context context, TipCustomMessage customMessage) {
        // A new popup is built only when none exists or the old one is hidden; while one is
        // showing, the call returns and the message is dropped.
        if (popup == null || !popup.isShow()) {
            popup = new BaseXpopup(context);
        } else {
            return;
        }
        popup.setContent(customMessage.getContent());
        popup.setTitle("您疑似违规");
        popup.setConfirmText("已了解");
        popup.setOnBtnClickListener(new BaseXpopup.ClickListener() {
            @Override
            public void cancel() {

            }

            @Override
            public void onConfirm() {

            }
        });
        // The popup slides in from the bottom and can't be closed by touching outside or pressing
        // back, so the confirm button is the only way out.
        new XPopup.Builder(context).navigationBarColor(R.color.black).popupAnimation(PopupAnimation.TranslateFromBottom).dismissOnTouchOutside(false).dismissOnBackPressed(false).asCustom(popup).show();
    }

    /**
     * 检测黄图
     */
    public void startYellowPolling(LifecycleOwner lifecycleOwner, String userId) {
        AppLogger.log("视频检测=yellowPolling");
        // The interval is read when each round is scheduled, so rule changes and the remaining
        // time apply from the next round.
        TimerManager.getInstance().schedule("call_video_yellow", getYellowPollingTime(), new TimerManager.TimerListener() {
            @Override
            public void onExecution(String key, int time) {
            }

            @Override
            public void onTimeEnd(String key) {
                onYellowTimer(userId, lifecycleOwner, key);
            }
        });
    }

    // 启动心跳
    public void startHeartbeat(LifecycleOwner lifecycleOwner, String roomId) {
        // The heartbeat is scheduled 50 units after each report that does not end the call, using
        // the same key that cancelAll cancels.
        TimerManager.getInstance().schedule("call_heart", 50, new TimerManager.TimerListener() {
            @Override
            public void onExecution(String key, int time) {
            }

            @Override
            public void onTimeEnd(String key) {
                // The key is passed on so onHeartbeatTimer can check it before sending the next
                // heartbeat.
                onHeartbeatTimer(lifecycleOwner, roomId, key);
            }
        });
    }

}
