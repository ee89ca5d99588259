/*
 * Wraps the ShareTrace SDK as a single shared instance. init turns off clipboard reading and then
 * starts the SDK with the Application. fetchInstallInfo asks for the install trace, logs it, and
 * passes its channel and paramsData to an optional callback.
 */
package app.login;

import android.app.Application;
import android.util.Log;

import cn.net.shoot.sharetracesdk.AppData;
import cn.net.shoot.sharetracesdk.ShareTrace;
import cn.net.shoot.sharetracesdk.ShareTraceInstallListener;

/**
 * ShareTrace 安装来源捕获
 */
public class ShareTraceHelper {

    public interface InstallCallback {
        void onInstallData(String channel, String paramsData);
    }

    public ShareTraceHelper() {}

    public ShareTraceHelper(ShareTraceConstructorTag tag) {
        this();
    }

    public static class ShareTraceHolder {
        public static final ShareTraceHelper instance = new ShareTraceHelper(null);

        public static ShareTraceHelper getInstance() {
            return instance;
        }
    }

    public static ShareTraceHelper getInstance() {
        return ShareTraceHolder.getInstance();
    }

    /**
     * SDK 初始化（禁用剪贴板读取）。
     */
    public void init(Application app) {
        // Clipboard reading is switched off before ShareTrace.init runs.
        ShareTrace.disableClipboard();
        ShareTrace.init(app);
    }

    /**
     * 获取安装来源的渠道数据。
     *
     * @param callback 渠道参数回调（可空）
     */
    public void fetchInstallInfo(InstallCallback callback) {
            // The listener reports the result. On success the callback receives the channel and
            // params if it is not null. On error only a log line is written and the callback is
            // never called, so a caller cannot tell a failure from a reply that has not arrived
            // yet.
            ShareTrace.getInstallTrace(new ShareTraceInstallListener() {
                @Override
                public void onInstall(AppData appData) {
                    Log.i("ShareTrace","appData="+ appData.toString());
                    String channel = appData.getChannel();
                    String paramsData = appData.getParamsData();
                    if(null != callback){
                        callback.onInstallData(channel, paramsData);
                    }
                }

                @Override
                public void onError(int code, String message) {
                    Log.e("ShareTrace","Get install trace info error. code="+code + ",msg="+message);
                }
            });

    }


}
