/*
 * Holds the server environment in mutable statics: setTestEnv switches the SDK app id and base URL
 * between a test pair and a production pair, and the getters return whatever was last set.
 */
package app.settings;

import com.zy.pelsatec.App;
import com.zyxd.data.AppDataProvider;

public class ServerConfig {
    public static boolean testEnv = false;
    public static boolean pushEnabled = false;
    public static int sdkAppId = 1400472564;
    public static String baseUrl = "https://social.app.example";
    /**
     * Computed once when the class is initialized, from App's context, so that context must be
     * available before ServerConfig is first used.
     */
    public static final String safeKey = AppDataProvider.getInstance().getSafeKey(App.getContext());
    public static final String wechatAppId = "YOUR_WECHAT_APP_ID";
    public static final boolean logEnabled = false;
    public static final int backupSdkAppId = 1400430558;
    public static final String CHAT_INFO_KEY = "ChatInfo";
    public static final String CALL_INFO_KEY = "CallInfo";
    public static boolean voiceEnabled = false;
    public static String userToken = "";
    public static String userId = "";

    public static void setTestEnv(boolean flag) {
        testEnv = flag;
        // The branch reads the flag just assigned, so passing false restores the production pair,
        // which matches the initial values of the fields.
        if (isTestEnv()) {
            sdkAppId = 1400810893;
            baseUrl = "https://socialtest.app.example";

        } else {
            sdkAppId = 1400472564;
            baseUrl = "https://social.app.example";
        }
    }

    public static String getBaseUrl() {
        return baseUrl;
    }

    public static int getSdkAppId() {
        return sdkAppId;
    }

    public static boolean isTestEnv() {
        return testEnv;
    }

}
