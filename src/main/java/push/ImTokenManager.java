/*
 * Holds the latest push token in a process-wide singleton and sends it to the IM SDK's offline
 * push manager. cacheToken only stores the token, and uploadToken reads it back, so a call to
 * uploadToken before any non-empty cacheToken is skipped with a log. The business ID is chosen
 * from a fixed chain of PushRomChecker checks, and the result of the upload is only logged, with
 * no retry.
 */
package push;

import android.text.TextUtils;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMOfflinePushConfig;
import com.zy.gamlib.base.utils.PushRomChecker;

import app.log2.ApiLog;
import app.push.PushConstants;

/**
 * 推送Token管理。
 */
public class ImTokenManager {

    /**
     * Holder-class singleton: the JVM creates INSTANCE once, when the holder class is first
     * initialized, which happens on the first getInstance call.
     */
    public static class SingletonHolder {
        public static final ImTokenManager INSTANCE = new ImTokenManager();

        public static ImTokenManager getInstance() {
            return INSTANCE;
        }
    }

    public static ImTokenManager getInstance() {
        return SingletonHolder.getInstance();
    }

    public String token;

    /**
     * 缓存最新 Token，不触发 IM 网络调用。
     */
    public void cacheToken(String pushToken) {
        // Overwrites any earlier token; the log records only whether the new token is present,
        // never its value.
        this.token = pushToken;
        ApiLog.logWarn("ImSessionFlow", "[推送Token缓存] 更新 present=" + !TextUtils.isEmpty(pushToken));
    }

    /**
     * 上传推送 Token 到 IM 服务器。
     * 内部自动读取最新 Token 并按当前设备厂家选择 businessID。
     */
    public void uploadToken() {
        String pushToken = getToken();
        if (TextUtils.isEmpty(pushToken)) {
            ApiLog.logWarn("ImSessionFlow", "[推送Token上传] 跳过：Token为空");
            return;
        }
        V2TIMOfflinePushConfig v2TIMOfflinePushConfig = null;
        // The first matching check wins, so the order sets the business ID when more than one
        // check is true; isRomF passes 0.
        if (PushRomChecker.isRomE()) {
            v2TIMOfflinePushConfig = new V2TIMOfflinePushConfig(
                    PushConstants.BUSINESS_ID_C, pushToken);
        } else if (PushRomChecker.isRomB()) {
            v2TIMOfflinePushConfig = new V2TIMOfflinePushConfig(
                    PushConstants.BUSINESS_ID_A, pushToken);
        } else if (PushRomChecker.isRomA()) {
            v2TIMOfflinePushConfig = new V2TIMOfflinePushConfig(
                    PushConstants.BUSINESS_ID_B, pushToken);
        } else if (PushRomChecker.isRomC()) {
            v2TIMOfflinePushConfig = new V2TIMOfflinePushConfig(
                    PushConstants.BUSINESS_ID_G, pushToken);
        } else if (PushRomChecker.isRomD()) {
            v2TIMOfflinePushConfig = new V2TIMOfflinePushConfig(
                    PushConstants.BUSINESS_ID_F, pushToken);
        } else if (PushRomChecker.isRomF()) {
            v2TIMOfflinePushConfig = new V2TIMOfflinePushConfig(0, pushToken);
        }

        // Happens when no PushRomChecker check matches; nothing is uploaded then.
        if (v2TIMOfflinePushConfig == null) {
            ApiLog.logWarn("ImSessionFlow", "[推送Token上传] 跳过：无匹配的厂商配置");
            return;
        }
        ApiLog.logWarn("ImSessionFlow", "[推送Token上传] 开始");
        V2TIMManager.getOfflinePushManager().setOfflinePushConfig(v2TIMOfflinePushConfig,
                new V2TIMCallback() {
                    @Override
                    public void onError(int code, String desc) {
                        // Failures are logged at debug level only, and nothing retries the upload.
                        ApiLog.logDebug("ImSessionFlow", "[推送Token上传] 失败 code=" + code);
                    }

                    @Override
                    public void onSuccess() {
                        ApiLog.logWarn("ImSessionFlow", "[推送Token上传] 成功");
                    }
                });
    }

    public String getToken() {
        return token;
    }
}
