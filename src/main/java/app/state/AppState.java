/*
 * Holds static configuration and session fields that other code reads and writes directly.
 * setServerUrl passes one URL to this class, AppConfig, NetConfig's host and AppInfoHolder
 * together. setLoginStatus publishes changes through loginStatus with postValue, so it can be
 * called from any thread.
 */
package app.state;

import androidx.lifecycle.MutableLiveData;

import com.pelsatec.network.AppConfig;
import com.zy.gamlib.base.BaseApplication;
import com.zyxd.data.AppDataProvider;

public class AppState {

    // ========== 应用配置 ==========
    public static int appId = 0;
    public static String serverUrl = "https://server.example";
    /**
     * Read once, when the class is first loaded, so BaseApplication.getApplication() must already
     * return the application by then.
     */
    public static final String safeKey = AppDataProvider.getInstance().getSafeKey(BaseApplication.getApplication());

    // ========== 运行时状态 ==========
    public static boolean initialized = false;
    public static boolean loggedIn = false;
    public static String token = "";
    public static String userId = "";

    public static MutableLiveData<Boolean> loginStatus = new MutableLiveData<>();

    // ========== 方法 ==========

    public static void setServerUrl(String url) {
        serverUrl = url;
        AppConfig.INSTANCE.setDeviceId(url);
        com.drake.net.NetConfig.INSTANCE.setHost(url);
        AppInfoHolder.setAppId(url);
    }

    public static int getAppId() {
        return appId;
    }

    public static void setLoginStatus(boolean isLoggedIn) {
        loginStatus.postValue(isLoggedIn);
    }
}
