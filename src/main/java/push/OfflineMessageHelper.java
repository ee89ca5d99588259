/*
 * Turns offline push payloads, from a launch Intent or Bundle, into an OfflineMessageBean and then
 * opens the matching screen. parseIntent hands off to parseBundle, or to the
 * VIVOPushMessageReceiverImpl parameters when the intent has no extras. parseBundle picks a path
 * by device checks and ends in parseContainer, parseOfflineMessage or a ChatInfo copy, and most
 * paths finish in validateBean, which keeps only version 1 with action 1 or 2. As a side effect,
 * parsing overwrites the static pushKey, redirectUrl and pushRecordId, so callers read them after
 * the parse call. handleOfflineMessage then opens a chat or handles a call invite, falling back to
 * HomeActivity.
 */
package push;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.blankj.utilcode.util.RomUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMSignalingInfo;
import com.tencent.liteav.model.CallModel;
import com.tencent.liteav.model.TRTCAVCallImpl;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.base.OfflineMessageBean;
import com.tencent.qcloud.tim.uikit.modules.chat.base.OfflineMessageContainerBean;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.syvadex.tianliao.R;
import com.zy.pelsatec.push.thirdpush.VIVOPushMessageReceiverImpl;
import com.zy.pelsatec.ui.home.HomeActivity;
import com.zy.gamlib.base.BaseApplication;
import com.zy.gamlib.base.utils.PushRomChecker;

import app.log.app.AppLogger;

import java.util.Set;

public class OfflineMessageHelper {
    public static final String TAG = "b";
    /**
     * Shared static state that each parse may overwrite; parseBundle and parseIntent can set these
     * to null when the payload lacks the fields.
     */
    public static String pushKey = "";
    public static String redirectUrl = "";
    public static int pushRecordId;

    private static final String KEY = "key";
    private static final String REDIRECT_URL = "redirectUrl";

    /**
     * 从厂商，Extras 中取出 自定义的内容 entity
     *
     * @param bundle bundle
     * @return json 字符串
     */
    public static String parseCustomData(Bundle bundle) {
        // Returns as soon as the entity key is met. Because Bundle key order is not fixed, key and
        // redirectUrl entries that come after it may not be copied.
        Set<String> keys = bundle.keySet();
        if (keys != null) {
            for (String key : keys) {
                Object value = bundle.get(key);
                AppLogger.INSTANCE.logWarn(TAG + "push custom data key: " + key + " value: " + value);
                if (TextUtils.equals("entity", key)) {
                    return value.toString();
                } else if (TextUtils.equals(KEY, key)) {
                    pushKey = String.valueOf(value);
                } else if (TextUtils.equals(REDIRECT_URL, key)) {
                    redirectUrl = String.valueOf(value);
                }
            }
        }
        return null;
    }

    /**
     * 解析json
     *
     * @param json json
     * @return OfflineMessageBean
     */
    public static OfflineMessageBean parseOfflineMessage(String json) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        // Unlike parseContainer, nothing is caught here, so malformed JSON throws Gson's exception
        // to the caller.
        Gson gson = new Gson();
        OfflineMessageBean message = gson.fromJson(json, OfflineMessageBean.class);
        return validateBean(message);
    }

    public static OfflineMessageBean parseContainer(String json) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        OfflineMessageContainerBean data = null;
        try {
            Gson gson = new Gson();
            data = gson.fromJson(json, OfflineMessageContainerBean.class);
        } catch (Exception e) {
            AppLogger.INSTANCE.logAssert(TAG + "getOfflineMessageBeanFromContainer: " + e.getMessage());
        }
        if (data == null) {
            return null;
        }
        // Only non-empty values overwrite, so values from an earlier parse survive a payload
        // without them.
        if (!StringUtils.isEmpty(data.key)) {
            pushKey = data.key;
        }

        if (!StringUtils.isEmpty(data.redirectUrl)) {
            redirectUrl = data.redirectUrl;
        }
        return validateBean(data.entity);
    }

    /**
     * 小米推送的 extras
     *
     * @param bundle bundle
     * @return json 字符串
     */
    public static String getMiPushExtra(Bundle bundle) {
        // The bundle entry must hold a MiPushMessage; the result is the ext extra as a string, or
        // null when the message or the value is missing.
        MiPushMessage message = (MiPushMessage) bundle.getSerializable("key_message");
        if (message == null) {
            return null;
        }
        Object ext = message.getExtra().get("ext");
        return ext == null ? null : ext.toString();
    }

    /**
     * 校验 action 动作
     */
    public static OfflineMessageBean validateBean(OfflineMessageBean data) {
        if (data == null) {
            return null;
        }
        // Rejects, for example, version 2, or version 1 with action 3; only the two actions
        // handled by handleOfflineMessage pass.
        if (data.version != 1 || (data.action != 1 && data.action != 2)) {
            String appName = String.valueOf(BaseApplication.getApplication().getPackageManager().getApplicationLabel(BaseApplication.getApplication().getApplicationInfo()));
            AppLogger.INSTANCE.logDebugTagged(TAG, "unknown version: " + data.version + " or action: " + data.action);
            return null;
        }
        return data;
    }

    /**
     * 解析 Bundle 中的离线消息
     *
     * @param bundle bundle
     * @return OfflineMessageBean
     */
    public static OfflineMessageBean parseBundle(Bundle bundle) {
        //三星手机，格式不同
        if (RomUtils.isSamsung()) {
            // On devices matched by RomUtils.isSamsung(), the bundle carries a ChatInfo, which is
            // copied field by field into a new bean instead of being parsed from JSON.
            ChatInfo chatInfo = (ChatInfo) bundle.getSerializable("ChatInfo");
            OfflineMessageBean data = new OfflineMessageBean();
            if (chatInfo != null) {
                data.sender = chatInfo.getId();
                data.chatType = chatInfo.getType();
                data.nickname = chatInfo.getChatName();
                data.faceUrl = chatInfo.getFaceUrl();
                return data;
            }
            return null;

        }
        String ext = bundle.getString("ext");

        AppLogger.INSTANCE.logWarn(TAG + "push custom data ext: " + ext);

        // A payload that looks like a JSON object is read here only to copy key, redirectUrl and
        // pushRecordId, and this copy writes even null values. The same ext is parsed again below
        // to get the bean itself, and this pass is the only one that sets pushRecordId.
        if (!TextUtils.isEmpty(ext) && ext.startsWith("{") && ext.endsWith("}") && !PushRomChecker.isRomC()) {
            Gson gson = new Gson();
            OfflineMessageContainerBean data = gson.fromJson(ext, OfflineMessageContainerBean.class);
            if (data != null) {
                pushKey = data.key;
                redirectUrl = data.redirectUrl;
                pushRecordId = com.zy.pelsatec.utils.CommonUtils.parseStringToInt(data.pushRecordId);
            }
        }

        // Without ext, two device checks pick another source: isRomE reads the serialized message
        // extra, and isRomC reads the entity key. Any other device gets null.
        if (TextUtils.isEmpty(ext)) {
            if (PushRomChecker.isRomE()) {
                ext = getMiPushExtra(bundle);
                return parseContainer(ext);
            } else if (PushRomChecker.isRomC()) {
                return parseOfflineMessage(parseCustomData(bundle));
            }
            return null;
        }
        return parseContainer(ext);
    }


    /**
     * 解析 Intent 中的离线消息
     *
     * @param intent intent
     * @return OfflineMessageBean
     */
    public static OfflineMessageBean parseIntent(Intent intent) {
        AppLogger.INSTANCE.logWarn(TAG + "intent: " + intent);
        if (intent == null) {
            return null;
        }
        Bundle bundle = intent.getExtras();
        AppLogger.INSTANCE.logWarn(TAG + "bundle: " + bundle);
        // Without extras, the string from VIVOPushMessageReceiverImpl.getParams() is used; it is
        // read the same way as ext in parseBundle, first for key and redirectUrl, then as a
        // container.
        if (bundle == null) {
            String extras = VIVOPushMessageReceiverImpl.getParams();
            if (!TextUtils.isEmpty(extras) && extras.startsWith("{") && extras.endsWith("}") && !PushRomChecker.isRomC()) {
                Gson gson = new Gson();
                OfflineMessageContainerBean data = gson.fromJson(extras, OfflineMessageContainerBean.class);
                if (data != null) {
                    pushKey = data.key;
                    redirectUrl = data.redirectUrl;
                }
            }
            if (!TextUtils.isEmpty(extras)) {
                return parseContainer(extras);
            }
            return null;
        }
        return parseBundle(bundle);
    }

    public static String getTag() {
        return TAG;
    }

    /**
     * 跳转到不同的页面
     *
     * @param data 离线消息
     * @return 是否处理了离线消息
     */
    public static boolean handleOfflineMessage(OfflineMessageBean data) {
        AppLogger.INSTANCE.logDebugTagged(TAG, "欢迎页=========bean" + data.toString());
        // data must be non-null, since its toString is called first. Action 1 opens HomeActivity
        // with a ChatInfo built from the sender. FLAG_ACTIVITY_NEW_TASK is required because the
        // activity is started from the application context. Every path returns true.
        if (data.action == 1) {

            ChatInfo chatInfo = new ChatInfo();
            chatInfo.setType(data.chatType);
            chatInfo.setId(data.sender);
            chatInfo.setChatName(data.nickname);

            Intent intent = new Intent(BaseApplication.getApplication(), HomeActivity.class);
            intent.putExtra("ChatInfo", chatInfo);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            BaseApplication.getApplication().startActivity(intent);
            return true;
        } else if (data.action == 2) {
            // The call details travel as JSON in content.
            CallModel callModel = new Gson().fromJson(data.content, CallModel.class);
            AppLogger.INSTANCE.logWarn(getTag() + "bean: " + data + " model: " + callModel);
            // 对于群聊需要将数据预填充更新到 SDK 内。
            if (callModel != null) {
                // The invite counts as expired when the elapsed time reaches the timeout, e.g. a
                // server time of 1000, a send time of 970 and a timeout of 30 give 30 >= 30, so
                // only a toast is shown.
                if (V2TIMManager.getInstance().getServerTime() - data.sendTime >= callModel.timeout) {
                    ToastUtils.showShort(BaseApplication.getApplication().getString(R.string.call_time_out));
                } else {
                    if (!TextUtils.isEmpty(callModel.groupId)) {
                        V2TIMSignalingInfo signalingInfo = new V2TIMSignalingInfo();
                        signalingInfo.setInviteID(callModel.callId);
                        signalingInfo.setInviteeList(callModel.invitedList);
                        signalingInfo.setGroupID(callModel.groupId);
                        signalingInfo.setInviter(data.sender);
                        // Adds the group invite to the SDK first and lets the call code process it
                        // only on success. The method returns true at once, so no HomeActivity is
                        // opened on this path.
                        V2TIMManager.getSignalingManager().addInvitedSignaling(signalingInfo, new V2TIMCallback() {
                            @Override
                            public void onSuccess() {
                                ((TRTCAVCallImpl) TRTCAVCallImpl.sharedInstance(BaseApplication.getApplication())).processInvite(
                                        callModel.callId, data.sender, callModel.groupId, callModel.invitedList, data.content);
                            }

                            @Override
                            public void onError(int code, String desc) {
                                AppLogger.INSTANCE.logDebug(getTag() + "addInvitedSignaling code: " + code + " desc: " + desc);
                            }
                        });
                        return true;
                    } else if (data.chatType != V2TIMConversation.V2TIM_C2C) {
                        AppLogger.INSTANCE.logDebug(getTag() + "group call but no group id");
                    }
                }
            }
        }
        // Reached by an action 2 message that is expired, has no CallModel or is a call without a
        // group ID; it just opens HomeActivity.
        Intent intent = new Intent(BaseApplication.getApplication(), HomeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        BaseApplication.getApplication().startActivity(intent);
        return true;
    }

}
