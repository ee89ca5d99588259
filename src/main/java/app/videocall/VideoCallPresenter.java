/*
 * Drives the server side of a one-to-one video call for a VideoCallView. It requests room ids,
 * call details and answers through NetUtils IM posts, and reports the end of a call and the
 * face-open status. Two loops run on TimerDispatchHelper keys and re-arm themselves. Under
 * "call_heart", each heartbeat post arms the next one. Under "call_video_yellow", the remote video
 * is snapshotted on a background thread and sent to an image check endpoint in an MD5-signed form,
 * and flagged results are forwarded to the server. The polling interval, cover time and rule id
 * all come from the view's check rules through one shared rule scan, and release() removes the
 * timers, clears the heartbeat request tags and dismisses the popup.
 */
package app.videocall;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.ArrayMap;

import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.JsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.tencent.liteav.login.UserInfo;
import com.tencent.liteav.model.ITRTCAVCall;
import com.tencent.liteav.model.TRTCAVCallImpl;
import com.tencent.qcloud.tim.uikit.modules.message.TipCustomMessage;
import com.tencent.qcloud.tim.uikit.utils.MD5Utils;
import com.tencent.qcloud.tim.uikit.utils.TimerDispatchHelper;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.zy.pelsatec.App;
import com.zy.pelsatec.R;
import com.pelsatec.base.BasePresenter;
import com.zy.pelsatec.dialogs.BaseXpopup;
import com.zy.pelsatec.helper.DialogHelper;
import com.zy.pelsatec.model.responseBean.AnswerResponse;
import com.zy.pelsatec.model.responseBean.CallDetailsResponse;
import com.zy.pelsatec.model.responseBean.FateOpenFaceResponse;
import com.zy.pelsatec.model.responseBean.GiftResourceResponse;
import com.zy.pelsatec.model.responseBean.RoomResponse;
import com.zy.pelsatec.network.NetUtils;
import com.zy.pelsatec.network.ResultCallback;
import com.zy.pelsatec.network.model.responseBean.BaseResponse;
import com.zy.pelsatec.utils.ThreadUtils;
import com.zy.pelsatec.utils.ImageBase64Utils;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONObject;

public class VideoCallPresenter extends BasePresenter<VideoCallView> {

    /**
     * The violation tip on screen, if any; showViolationTip checks it so that at most one is
     * visible, and release() dismisses and clears it.
     */
    public BaseXpopup popup;
    /**
     * True until getYellowPollingInterval has returned the view's remaining time once; nothing in
     * this class sets it back to true, so only the first poll can use that value.
     */
    public boolean yellowFirst = true;

    /**
     * Callback of the "call_heart" timer; the key check ignores firings delivered for any other
     * key.
     */
    private void onHeartbeatTimer(LifecycleOwner owner, String roomId, String key) {
        if (key.equals("call_heart")) {
            checkOpenFace(owner, roomId);
        }
    }

    /**
     * Runs when the "call_video_yellow" timer fires. The work happens in a ThreadUtils background
     * task, and the snapshot arrives in a callback. The polling timer is re-armed from the task's
     * onSuccess, which does not wait for that callback.
     */
    private void onYellowCheckTimer(String roomId, LifecycleOwner owner, String key) {
        if (key.equals("call_video_yellow")) {
            ThreadUtils.execute(new ThreadUtils.ThreadTask<Object>() {
                @Override
                public Object doInBackground() throws Throwable {
                    ITRTCAVCall avCall = ((VideoCallView) mvpView).getAvCall();
                    // Without a call object there is nothing to snapshot, so the task returns
                    // early.
                    if (avCall == null) {
                        return null;
                    }
                    ((VideoCallView) mvpView).getAvCall().snapshotVideo(roomId, 0, bitmap -> {
                        if (bitmap != null) {
                            if (avCall != null) {
                                LogUtils.e("进来了==截图");
                                // The snapshot is scaled to 360x480 before base64 encoding, which
                                // bounds the data sent in the check request; the logs record the
                                // byte counts before and after.
                                Bitmap compressed = ImageUtils.compressByScale(bitmap, 360, 480);
                                LogUtils.e("原始bitmap大小==" + bitmap.getByteCount());
                                LogUtils.e("转换后bitmap大小==" + compressed.getByteCount());
                                // Both the room id string and the call object's current room id
                                // are passed on, because checkImageContent builds the image name
                                // from them.
                                checkImageContent(owner, ImageBase64Utils.bitmapToBase64(compressed), roomId, avCall.getCurRoomID());
                            }
                        }
                    });
                    return null;
                }

                @Override
                public void onSuccess(Object data) {
                    // Re-arming here keeps the check looping, and each new interval is read again
                    // from getYellowPollingInterval.
                    yellowPolling(owner, roomId);
                }
            });
        }
    }

    /** 返回去掉空值、签名字段后的参数map */
    public static Map<String, String> filterSignParams(Map<String, String> params) {
        // Builds a new map sized like the input, so the caller's map is left unchanged. Entries
        // with null values and the "signature" key are dropped, so they never enter the string
        // that signParams hashes.
        Map<String, String> result = new HashMap<>(params.size());
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (entry.getValue() == null || "signature".equals(entry.getKey())) {
                continue;
            }
            result.put(entry.getKey(), entry.getValue());
        }
        return result;
    }

    /**
     * Keys are sorted in String natural order, and each key is followed directly by its value with
     * no separator. The secret key is appended, and the MD5 of the UTF-8 bytes is returned.
     * Example: {b=2, a=1} with secret k hashes "a1b2k". A null value would be appended as the text
     * "null", which is why the map is passed through filterSignParams first.
     */
    public static String signParams(String secretKey, Map<String, String> params) {
        // 1. 对参数名进行字典排序
        String[] keyArray = params.keySet().toArray(new String[0]);
        Arrays.sort(keyArray);
        // 2. 拼接签名字段
        StringBuilder stringBuilder = new StringBuilder();
        for (String k : keyArray) {
            stringBuilder.append(k)
                    .append(params.get(k));
        }
        stringBuilder.append(secretKey);
        // 3. 生成签名
        return MD5Utils.getMD5String(stringBuilder.toString().getBytes(StandardCharsets.UTF_8));
    }

    //获取通话详情
    public void requestCallDetails(LifecycleOwner owner, String userId, boolean isWoman, int type, long roomId) {
        ArrayMap<String, Object> map = new ArrayMap<>();
        // isWoman decides the direction. When it is true, the current user is formUserId and
        // userId is toUserId; when it is false, the two swap, so isWoman=false with userId "42"
        // sends formUserId "42".
        map.put("formUserId", isWoman ? UserInfo.getInstance().getUserId() : userId);
        map.put("toUserId", !isWoman ? UserInfo.getInstance().getUserId() : userId);
        map.put("type", type);
        map.put("roomId", roomId);

        NetUtils.postImData(owner, 94, "sendIM", map, CallDetailsResponse.class, new ResultCallback<CallDetailsResponse>() {
            @Override
            public void onSuccess(CallDetailsResponse bean) {
                // A success without a body leaves the charge display untouched.
                if (bean.getResponseBean() == null) {
                    return;
                }
                ((VideoCallView) mvpView).showCallCharge(bean.getResponseBean());
            }

            @Override
            public void onFailure(int code, String msg) {
                // Only failure codes 120210 through 120217 raise a dialog on the top activity;
                // other failures are silent here.
                if (code >= 120210 && code <= 120217) {
                    DialogHelper.getInstance().showTipMessageDialog(ActivityUtils.getTopActivity(), msg);
                }
            }

            @Override
            public void onServerFailure(int errorCode, String errorMessage) {
                // After the base handling, server failures reach the view through onError.
                super.onServerFailure(errorCode, errorMessage);
                ((VideoCallView) mvpView).onError(errorMessage);

            }
        });
    }

    //获取通话详情
    public void requestCallDetailsSimple(LifecycleOwner owner, String userId, boolean isWoman, int type, long roomId) {
        // Sends the same request as requestCallDetails, but the body goes to updateCallDetails
        // even when it is null, and failures are ignored.
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("formUserId", isWoman ? UserInfo.getInstance().getUserId() : userId);
        map.put("toUserId", !isWoman ? UserInfo.getInstance().getUserId() : userId);
        map.put("type", type);
        map.put("roomId", roomId);

        NetUtils.postImData(owner, 94, "sendIM", map, CallDetailsResponse.class, new ResultCallback<CallDetailsResponse>() {
            @Override
            public void onSuccess(CallDetailsResponse bean) {
                ((VideoCallView) mvpView).updateCallDetails(bean.getResponseBean());
            }

            @Override
            public void onFailure(int code, String msg) {
            }

        });
    }

    /**
     * Counts server failures of requestRoomId; only a success resets it to zero.
     */
    public int roomRetryCount;

    /**
     * Scans the rules in list order and takes the first rule whose endDuration is greater than
     * getCallType(), or the last rule if none is. E.g. endDurations 60, 300, 600 with
     * getCallType() 120 pick the second rule, and 900 picks the third. A null or empty list yields
     * an empty id.
     */
    public String findCheckRuleId() {
        List<CallDetailsResponse.CallCheckRule> checkRules = ((VideoCallView) mvpView).getCheckRules();
        String checkRuleId = "";
        if (checkRules != null) {
            int mCallType = mvpView.getCallType();
            for (int i = 0; i < checkRules.size(); i++) {
                if (mCallType < checkRules.get(i).getEndDuration() || i == checkRules.size() - 1) {
                    checkRuleId = checkRules.get(i).getSolution().getId() + "";
                    break;
                }
            }
        }
        LogUtils.e("视频检测=getCheckRuleId==" + checkRuleId);
        return checkRuleId;
    }

    /**
     * Asks the server for the room to join and reports the result through the callback. The room
     * id string in the response is parsed with Integer.parseInt, so a non-numeric value throws
     * NumberFormatException inside onSuccess.
     */
    public void requestRoomId(LifecycleOwner owner, String userId, int roomId, TRTCAVCallImpl.OnGetServerRoomIdCallBackState onGetServerRoomIdCallBackState) {
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("formUserId", UserInfo.getInstance().getUserId());
        map.put("toUserId", userId);
        map.put("roomId", roomId);
        map.put("sdkAppId", 1400430558);

        ResultCallback<RoomResponse> resultCallback = new ResultCallback<RoomResponse>() {
            @Override
            public void onSuccess(RoomResponse response) {
                roomRetryCount = 0;
                // A missing body or an empty room id is reported as a failure instead of being
                // passed on.
                if (response.getResponseBean() == null || StringUtils.isEmpty(response.getResponseBean().roomId)) {
                    onGetServerRoomIdCallBackState.onFail("无房间号");
                    return;
                }
                onGetServerRoomIdCallBackState.onSuccess(Integer.parseInt(response.getResponseBean().roomId), response.getResponseBean().sdkAppId, response.getResponseBean().sinVal, response.getResponseBean().privateMapKey);
            }

            @Override
            public void onFailure(int code, String msg) {
                // Non-server failures are reported once and are not retried.
                onGetServerRoomIdCallBackState.onFail(msg);
            }

            @Override
            public void onServerFailure(int errorCode, String errorMessage) {
                super.onServerFailure(errorCode, errorMessage);
                onGetServerRoomIdCallBackState.onFail(errorMessage);
                // Every server failure reports onFail first, so the callback may receive it more
                // than once. Starting from zero, the request is re-sent while the count stays
                // below 3: the first and second failures retry, and the third stops, so at most
                // three requests go out.
                roomRetryCount++;
                if (roomRetryCount < 3) {
                    requestRoomId(owner, userId, roomId, onGetServerRoomIdCallBackState);
                }
            }
        };

        NetUtils.postImData(owner, 72, "sendIM", map, RoomResponse.class, resultCallback);

    }

    /**
     * Applies the same rule scan as findCheckRuleId and returns that rule's coverDuration; with a
     * null or empty list it returns 10.
     */
    public int getYellowCoverTime() {
        int yellowCoverTime = 10;
        List<CallDetailsResponse.CallCheckRule> checkRules = ((VideoCallView) mvpView).getCheckRules();
        if (checkRules != null) {
            int mCallType = mvpView.getCallType();
            for (int i = 0; i < checkRules.size(); i++) {
                if (mCallType < checkRules.get(i).getEndDuration() || i == checkRules.size() - 1) {
                    yellowCoverTime = checkRules.get(i).getSolution().getCoverDuration();
                    break;
                }
            }
        }
        LogUtils.e("视频检测=getYellowCoverTime==" + yellowCoverTime);
        return yellowCoverTime;
    }

    /**
     * While yellowFirst is true, a non-zero remaining time is returned, even when there are no
     * rules, and the flag is cleared. Otherwise the rule scan of findCheckRuleId picks the
     * interval, with 20 as the default. E.g. a remaining time of 7 gives 7 on the first call and
     * the rule interval after that.
     */
    public int getYellowPollingInterval() {
        List<CallDetailsResponse.CallCheckRule> checkRules = ((VideoCallView) mvpView).getCheckRules();
        int yellowPollingTime = 20;

        if (mvpView.getRemainingTime() != 0 && yellowFirst) {
            yellowFirst = false;
            return mvpView.getRemainingTime();
        } else {
            if (checkRules != null) {
                int mCallType = mvpView.getCallType();
                for (int i = 0; i < checkRules.size(); i++) {
                    if (mCallType < checkRules.get(i).getEndDuration() || i == checkRules.size() - 1) {
                        yellowPollingTime = checkRules.get(i).getSolution().getInterval();
                        break;
                    }
                }
            }
        }
        LogUtils.e("视频检测=getYellowPollingTime==" + yellowPollingTime);
        return yellowPollingTime;
    }

    /**
     * After each report the heartbeat timer is armed again, so the heartbeat keeps looping until
     * code 13, which ends the call, or release().
     */
    public void checkOpenFace(LifecycleOwner owner, String roomId) {
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("roomId", roomId);

        NetUtils.postImData(owner, 23, "sendIM", map, FateOpenFaceResponse.class, new ResultCallback<FateOpenFaceResponse>() {
            @Override
            public void onSuccess(FateOpenFaceResponse responseBean) {
                startHeartbeat(owner, roomId);
            }

            @Override
            public void onFailure(int code, String msg) {
                // Only code 13 stops the re-arming; any other failure code keeps the loop going,
                // just as a success does.
                if (code == 13) {
                    ToastUtil.toastLongMessage(msg);
                    ((VideoCallView) mvpView).finishCall();
                } else {
                    startHeartbeat(owner, roomId);
                }
            }
        });
    }

    /**
     * Counts server failures of submitImageCheck; it is reset by a success and by any onFailure
     * that carries data.
     */
    public int checkRetryCount;

    //    对图片进行检测
    public void checkImageContent(LifecycleOwner owner, String imgStr, String roomId, int curRoomId) {
        // Without a check config there are no credentials to sign with, so no request is made.
        if (mvpView.getCheckConfig() == null) {
            return;
        }

        Map<String, String> params = new HashMap<>();
        params.put("secretId", mvpView.getCheckConfig().getSecretId());
        params.put("businessId", mvpView.getCheckConfig().getBusinessId());
        params.put("version", "v5");
        // A millisecond timestamp and a random int nonce make each signed request differ.
        params.put("timestamp", String.valueOf(System.currentTimeMillis()));
        params.put("nonce", String.valueOf(new Random().nextInt()));
        // The map returned by the view's buildParams is the one that signatureMethod and images
        // are then added to.
        Map<String, String> paramsMap = ((VideoCallView) mvpView).buildParams(params);
        paramsMap.put("signatureMethod", "MD5");
        JsonArray jsonArray = new JsonArray();
        JsonObject jsonObject = new JsonObject();
        // Each request carries one image. Its name joins the room id string, the call's current
        // room id and the current time, and it is sent with type 2 and the base64 data.
        jsonObject.addProperty("name", roomId + "_" + curRoomId + "_" + System.currentTimeMillis());
        jsonObject.addProperty("type", 2);
        jsonObject.addProperty("data", imgStr);
        jsonArray.add(jsonObject);
        paramsMap.put("images", jsonArray.toString());
        // Every field must be in place before this point, because the signature covers exactly the
        // filtered map. The signature itself is added afterwards and is not part of the hashed
        // string.
        Map<String, String> paramsMapFilter = filterSignParams(paramsMap);
        String signature = signParams(mvpView.getCheckConfig().getSecretKey(), paramsMapFilter);
        paramsMapFilter.put("signature", signature);

        NetUtils.postForm(owner, "https://as.dun.163.com/v5/image/base64Check", paramsMapFilter, new ResultCallback<String>() {
            @Override
            public void onSuccess(String responseBean) {
                // Only responses that checkViolation flags are forwarded. Clean results are
                // dropped, and failures are only logged.
                if (checkViolation(responseBean)) {
                    submitImageCheck(owner, responseBean);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                LogUtils.e("TCVideoCallActivity", "fail error=" + msg);
            }

            @Override
            public void onServerFailure(int errorCode, String errorMessage) {
                super.onServerFailure(errorCode, errorMessage);
            }
        });
    }

    /**
     * Reads the top-level "result" array and flags the response when any item's "antispam" object
     * has status 2 and suggestion 1 or 2. Items without antispam are skipped, and a missing status
     * or suggestion defaults to -1, which never matches. A missing result array returns false.
     */
    public final boolean checkViolation(String responseBean) {
        boolean hasIllegal = false;
        JSONArray resultArray = JsonUtils.getJSONArray(responseBean, "result", null);
        if (resultArray == null) {
            return false;
        }
        for (int i = 0; i < resultArray.length(); i++) {
            JSONObject itemObj = resultArray.optJSONObject(i);
            JSONObject antiObj = JsonUtils.getJSONObject(itemObj, "antispam", null);
            if (antiObj == null) {
                continue;
            }
            if (JsonUtils.getInt(antiObj, "status", -1) == 2) {
                int suggestion = JsonUtils.getInt(antiObj, "suggestion", -1);
                if (suggestion == 2 || suggestion == 1) {
                    hasIllegal = true;
                    break;
                }
            }
        }
        return hasIllegal;
    }

    /**
     * Forwards the raw check results to the server together with the rule id chosen by
     * findCheckRuleId. If building requestParam throws, the exception is swallowed and the request
     * still goes out with whatever was already in the map.
     */
    public void submitImageCheck(LifecycleOwner owner, String responseBean) {
        //图片检测
        ArrayMap<String, Object> map = new ArrayMap<>();
        try {
            JSONArray resultArray = JsonUtils.getJSONArray(responseBean, "result", null);
            if (resultArray == null) {
                return;
            }
            map.put("requestList", resultArray.toString());
            JSONObject object = new JSONObject();
            object.put("id", findCheckRuleId());
            map.put("requestParam", object.toString());
        } catch (Exception ignored) {
        }

        NetUtils.requestImDataWithMap(owner, 108, map, BaseResponse.class, new ResultCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse responseBean) {
                checkRetryCount = 0;
            }

            @Override
            public void onServerFailure(int errorCode, String errorMessage) {
                super.onServerFailure(errorCode, errorMessage);
                // Server failures resend the same raw response: the first and second failures
                // retry, and the third stops, so at most three submissions go out.
                checkRetryCount++;
                if (checkRetryCount <= 2) {
                    submitImageCheck(owner, responseBean);
                }
            }

            @Override
            public void onFailure(int code, String msg, String data) {
                super.onFailure(code, msg, data);
                // tips and toTips are read from the failure's data and default to empty strings.
                final String tips = JsonUtils.getString(data, "tips", "");
                final String toTips = JsonUtils.getString(data, "toTips", "");
                checkRetryCount = 0;
                // Code 6 toasts msg and shows the tips through showUserInfo. Code 13 toasts tips
                // and sends them as a custom message. Any other non-zero code hides the loading
                // view and toasts msg, and code 0 does nothing.
                if (code == 6) {
                    ToastUtil.toastShortMessage(msg);
                    ((VideoCallView) mvpView).showUserInfo(tips, toTips);
                } else if (code == 13) {
                    ToastUtil.toastShortMessage(tips);
                    ((VideoCallView) mvpView).sendCustomMessage(tips, toTips);
                } else if (code != 0) {
                    ((VideoCallView) mvpView).hideLoading3();
                    ToastUtil.toastShortMessage(msg);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
            }
        });

    }

    //获取对方信息
    public Map<String, String> fillTargetUserParams(Map<String, String> map, String tencentIMPrefix, CallDetailsResponse callDetailsResponse) {
        // Adds the target user's fields to the given map and returns that same map. Text fields
        // are written only when non-empty, but gender is always written. The account is the user
        // id plus "_" plus the prefix, e.g. "42_pre". callDetailsResponse and its target user base
        // must not be null.
        if (!TextUtils.isEmpty(callDetailsResponse.getTargetUserBase().getNickName())) {
            map.put("nickName", callDetailsResponse.getTargetUserBase().getNickName());
        }
        if (!TextUtils.isEmpty(callDetailsResponse.getTargetUserBase().getUserId())) {
            map.put("account", callDetailsResponse.getTargetUserBase().getUserId() + "_" + tencentIMPrefix);
        }
        map.put("gender", callDetailsResponse.getTargetUserBase().getGender() + "");
        if (!TextUtils.isEmpty(callDetailsResponse.getTargetUserBase().getPhone())) {
            map.put("phone", callDetailsResponse.getTargetUserBase().getPhone());
        }
        if (!TextUtils.isEmpty(App.ipLocation)) {
            map.put("ip", App.ipLocation);
        }
        if (!TextUtils.isEmpty(UserInfo.getInstance().getUserId())) {
            map.put("receiveUid", UserInfo.getInstance().getUserId());
        }
        // closeNum, the target's last channel id and the paid flag are serialized by Gson into one
        // JSON string, stored under "extension".
        Map<String, Object> customParams = new HashMap<>();
        customParams.put("closeNum", callDetailsResponse.getCloseNum());
        customParams.put("appChannel", callDetailsResponse.getTargetUserBase().getLastChannelId());
        customParams.put("paidUser", callDetailsResponse.getTargetUserBase().isPaid());
        String customInfo = GsonUtils.toJson(customParams);
        if (!TextUtils.isEmpty(customInfo)) {
            map.put("extension", customInfo);
        }
        return map;
    }

    public void showViolationTip(Context mContext, TipCustomMessage tipCustomMessage) {
        // While an earlier popup is still showing, a new message is dropped, not queued.
        if (popup != null && popup.isShow()) {
            return;
        }
        popup = new BaseXpopup(mContext);
        popup.setContent(tipCustomMessage.getContent());
        popup.setTitle("您疑似违规");
        popup.setConfirmText("已了解");
        // Both handlers are empty, so this listener adds no behaviour to either button.
        popup.setOnBtnClickListener(new BaseXpopup.ButtonListener() {
            @Override
            public void onConfirm() {
            }

            @Override
            public void cancel() {
            }
        });
        // The popup slides in from the bottom, and neither a back press nor a touch outside
        // dismisses it.
        new XPopup.Builder(mContext).navigationBarColor(R.color.black)
                .popupAnimation(PopupAnimation.TranslateFromBottom)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(popup)
                .show();
    }

    //开启视频检测轮询
    public void yellowPolling(LifecycleOwner owner, String roomId) {
        LogUtils.e("视频检测=yellowPolling");
        // Each arming reads a fresh interval, so the first cycle can use the view's remaining time
        // and later cycles the rule interval; release() removes this same key.
        TimerDispatchHelper.getInstance().addTimer("call_video_yellow", getYellowPollingInterval(), key -> onYellowCheckTimer(roomId, owner, key));
    }

    //发文本消息
    public void sendTextMessage(LifecycleOwner owner, String userId, String content) {
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("formUserId", UserInfo.getInstance().getUserId());
        map.put("toUserId", userId);
        map.put("content", content);

        //调用接口
        NetUtils.postImData(owner, 111, "sendIM", map, GiftResourceResponse.class, new ResultCallback<GiftResourceResponse>() {

            @Override
            public void onSuccess(GiftResourceResponse responseBean) {

            }

            @Override
            public void onFailure(int code, String msg) {
                ToastUtil.toastShortMessage(msg);
            }
        });
    }

    //发送结束通话
    public void sendEndCall(LifecycleOwner owner, String roomId, String toUserId, int type, int endType) {
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("formUserId", UserInfo.getInstance().getUserId());
        map.put("toUserId", toUserId);
        map.put("type", type);
        map.put("roomId", roomId);
        map.put("endType", endType);

        // A successful end-call post notifies the view through onCallConnected; failures are
        // ignored.
        NetUtils.requestImDataWithParams(owner, 70, "sendIM", map, new ResultCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse responseBean) {
                ((VideoCallView) mvpView).onCallConnected();
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    //去除所有的Timer并关闭弹窗
    public void release() {
        // Removes every timer key used for this call, including the keys of both loops, so neither
        // loop's pending timer fires. The heartbeat request tags are cleared as well.
        TimerDispatchHelper.getInstance().removeTimer("giftRemoveCall");
        TimerDispatchHelper.getInstance().removeTimer("call_video_yellow");
        TimerDispatchHelper.getInstance().removeTimer("clear_view");
        TimerDispatchHelper.getInstance().removeTimer("openFace");
        TimerDispatchHelper.getInstance().removeTimer("net_bad");
        TimerDispatchHelper.getInstance().removeTimer("call_not_money");
        TimerDispatchHelper.getInstance().removeTimer("call_heart");
        NetUtils.clearRequests("womenHeartbeatRequest");
        NetUtils.clearRequests("manHeartbeatRequest");
        // The popup is dismissed and set to null, so a later showViolationTip builds a new one.
        if (popup != null) {
            popup.dismiss();
            popup = null;
        }
    }

    /**
     * Reports the face-open state; the outcome of the request is not used.
     */
    public void sendOpenFaceStatus(LifecycleOwner owner, boolean openFace) {
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("openFace", openFace);

        NetUtils.postImData(owner, 61, "sendIM", map, FateOpenFaceResponse.class, new ResultCallback<FateOpenFaceResponse>() {
            @Override
            public void onSuccess(FateOpenFaceResponse responseBean) {
            }

            @Override
            public void onFailure(int code, String msg) {
            }
        });
    }

    //应答
    public void requestAnswer(LifecycleOwner owner, String userId, int roomId, int type) {
        // Requests under the tag that this post uses are cleared before the new one is sent.
        NetUtils.clearRequests("getAnswerParams");
        ArrayMap<String, Object> map = new ArrayMap<>();
        // Here the caller is formUserId and the current user is toUserId, the reverse of
        // requestRoomId.
        map.put("formUserId", userId);
        map.put("toUserId", UserInfo.getInstance().getUserId());
        map.put("type", type);
        map.put("roomId", roomId);
        map.put("sdkAppId", 1400430558);

        NetUtils.postImData("getAnswerParams", 11, "sendIM", map, AnswerResponse.class, new ResultCallback<AnswerResponse>() {
            @Override
            public void onSuccess(AnswerResponse response) {
                ((VideoCallView) mvpView).onAnswered(response.getResponseBean());
            }

            @Override
            public void onFailure(int code, String msg) {
                // Code 9 hands off to moneyNotEnough, and code 13 toasts and finishes the call.
                // Codes 120210 to 120217 show a dialog on the top activity, and any other code is
                // toasted.
                if (code == 9) {
                    ((VideoCallView) mvpView).moneyNotEnough();
                } else if (code == 13) {
                    ToastUtil.toastLongMessage(msg);
                    ((VideoCallView) mvpView).finishCall();
                } else if (code >= 120210 && code <= 120217) {
                    DialogHelper.getInstance().showTipMessageDialog(ActivityUtils.getTopActivity(), msg);
                } else {
                    ToastUtil.toastShortMessage(msg);
                }
            }
        });
    }

    //开启心跳计时
    public void startHeartbeat(LifecycleOwner owner, String roomId) {
        // Passes 50 to TimerDispatchHelper as the timer value for "call_heart"; when it fires,
        // checkOpenFace runs for the same room and owner.
        TimerDispatchHelper.getInstance().addTimer("call_heart", 50, key -> onHeartbeatTimer(owner, roomId, key));
    }

    @Override
    public void handleApiError(Exception e) {

    }


}
