/*
 * Turns a token from the one-key login page into the same encrypted wrapper token that AuthTask
 * builds for CMCC, and reports it through AuthTask's singleton callback. It is itself a singleton
 * and needs init to supply a context and key first. getOneKeyLoginStatus splits off the leading
 * sdk type character and clears the ToolUtils cache before sendToken builds the payload. When
 * isFinish is set, the login activity is closed through its static weak reference.
 */
package app.privacy;

import android.content.Context;
import android.os.SystemClock;
import android.util.Base64;

import com.chuanglan.shanyan_sdk.view.ShanYanOneKeyActivity;
import com.sdk.base.api.ToolUtils;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

import util.CryptoUtils;
import util.ErrorUtils;
import util.LogUtils;
import util.SpUtils;

public class OneKeyLoginTask {
    /**
     * volatile so double-checked locking in getInstance never hands out a partly built instance.
     */
    public volatile static OneKeyLoginTask instance;

    public Context context;
    public String key;

    public static OneKeyLoginTask getInstance() {
        if (instance == null) {
            synchronized (AuthTask.class) {
                if (instance == null) {
                    instance = new OneKeyLoginTask();
                }
            }
        }
        return instance;
    }

    public void init(Context context, String key) {
        this.context = context;
        this.key = key;
    }

    /**
     * 首字符为sdkType，其余部分为token
     *
     * @param token
     */
    public void getOneKeyLoginStatus(String operator, String token, String authCode, boolean isFinish, long beginProcess, long beginDisposition) {
        LogUtils.logInfo("ProcessShanYanLogger", "_getOneKeyLoginStatus_isFinish=" + isFinish);
        // An empty token skips everything else and reports error 1014 through AuthTask's callback.
        if (ErrorUtils.isNotEmpty(token)) {

            // For example, "2xyz" gives sdkType "2" and token "xyz"; a one-character token leaves
            // an empty token2.
            String sdkType = token.substring(0, 1);
            String token2 = token.substring(1);
            ToolUtils.clearCache(context);
            sendToken(sdkType, operator, token2, authCode, isFinish, beginProcess, beginDisposition);

        } else {
            AuthTask.getInstance().notifyError(1014, operator, ErrorUtils.formatError(1014, "accessToken为空", "getOneKeyLoginStatus--accessToken为空"), 3, "1014", "accessToken为空", SystemClock.uptimeMillis(), beginProcess, beginDisposition);

        }
    }

    /**
     * 把token进行加密拼接后通过回调返回
     *
     * @param sdkType
     * @param operator
     * @param token
     * @param isFinish
     */
    public final void sendToken(final String sdkType, final String operator, final String token,
                           String authCode, final boolean isFinish, final long beginProcess, final long beginDisposition) {
        // This uptime reading fills the first timing slot of either callback.
        long beginTime = SystemClock.uptimeMillis();
        try {
            String appId = SpUtils.getString(context, "appId", "");
            String mAccountFlag = SpUtils.getString(context, "accountFlag", "");
            JSONObject object = new JSONObject();
            object.put("ap", appId);
            object.put("tk", token);
            // A null authCode leaves out the "au" key, because org.json's put removes a name whose
            // value is null.
            object.put("au", authCode);
            object.put("dd", SpUtils.getString(context, "DID", ""));
            object.put("ud", SpUtils.getString(context, "uuid", ""));
            object.put("vs", "2.3.5.3");
            object.put("tp", "0");
            // Only sdk type "2" adds the nlt field.
            if ("2".equals(sdkType)) {
                object.put("nlt", "1");
            }
            //把json串加密
            String key1 = CryptoUtils.hashKey(key);
            byte[] bytes = CryptoUtils.encrypt(object.toString().getBytes("utf-8"), key1.substring(0, 16), key1.substring(16));
            final String data = Base64.encodeToString(bytes, 11);
            if (ErrorUtils.isNotEmpty(mAccountFlag) && "1".equals(mAccountFlag)) {
                object = new JSONObject();
                object.put("token", "A" + sdkType + appId + "-" + data);
            } else {
                object = new JSONObject();
                object.put("token", "A" + sdkType + "-" + data);
            }

            // The activity closes before the success callback here, the reverse of the order in
            // AuthTask.buildAndSendToken.
            if (isFinish) {
                closeOneKeyActivity();
            }
            String result = object.toString();
            SpUtils.putLong(context, "timeend", 0L);
            AuthTask.getInstance().notifySuccess(1000, operator, result, token, beginTime, beginProcess, beginDisposition);
        } catch (Exception e) {
            e.printStackTrace();
            if (isFinish) {
                closeOneKeyActivity();
            }
            LogUtils.logError("ExceptionShanYanTask", "getMobileNum Exception_e=", e);
            AuthTask.getInstance().notifyError(1014, operator, ErrorUtils.formatError(1014, e.getClass().getSimpleName(), "getMobileNum" + "--Exception_e=" + e.toString()), 3, "1014", e.getClass().getSimpleName(), beginTime, beginProcess, beginDisposition);
        }
    }

    /**
     * 关闭SDK提供的登录授权页面
     */
    public final void closeOneKeyActivity() {
        // Both the holder and its target are checked before finish, since the weak reference can
        // be cleared once the activity is collected.
        WeakReference<ShanYanOneKeyActivity> reference = ShanYanOneKeyActivity.R;
        if (reference != null && reference.get() != null) {
            ShanYanOneKeyActivity.R.get().finish();
        }
    }
}
