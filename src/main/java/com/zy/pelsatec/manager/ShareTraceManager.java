/*
 * Wraps the ShareTrace SDK in one shared instance. initShareTrace sets the SDK up for the
 * application, and fetchInstallTrace later asks it for the data attached to this install. That
 * call then forwards the channel and parameter strings to the caller's callback. Failures are only
 * logged, so the callback runs on success alone.
 */
package com.zy.pelsatec.manager;

import android.app.Application;

import cn.net.shoot.sharetracesdk.AppData;
import cn.net.shoot.sharetracesdk.ShareTrace;
import cn.net.shoot.sharetracesdk.ShareTraceInstallListener;

import log.Logger2;

public class ShareTraceManager {

    public ShareTraceManager() {
    }

    public ShareTraceManager(ShareTraceManagerAccessToken token) {
        this();
    }

    public static class ShareTraceManagerHolder {
        public static final ShareTraceManager INSTANCE = new ShareTraceManager(null);

        public static ShareTraceManager getInstance() {
            return INSTANCE;
        }
    }

    public static ShareTraceManager getInstance() {
        return ShareTraceManagerHolder.getInstance();
    }

    /**
     * disableClipboard runs before init, so the setting is already in place when the SDK starts.
     */
    public void initShareTrace(Application context) {
        ShareTrace.disableClipboard();
        ShareTrace.init(context);
    }

    /**
     * The callback may be null, in which case the install data is only logged. On error the
     * callback is never called, so a caller waiting on it gets no failure signal.
     */
    public void fetchInstallTrace(InstallTraceCallback callback) {
        ShareTrace.getInstallTrace(new ShareTraceInstallListener() {
            @Override
            public void onInstall(AppData appData) {
                Logger2.info("ShareTrace", "appData=" + appData.toString());
                String channel = appData.getChannel();
                String paramsData = appData.getParamsData();
                if (callback != null) {
                    callback.onInstallData(channel, paramsData);
                }
            }

            @Override
            public void onError(int statusCode, String errorMsg) {
                Logger2.error("ShareTrace", "Get install trace info error. code=" + statusCode + ",msg=" + errorMsg);
            }
        });
    }

    public interface InstallTraceCallback {
        /**
         * 获取安装信息的回调
         */
        void onInstallData(String channel, String paramsData);
    }
}
