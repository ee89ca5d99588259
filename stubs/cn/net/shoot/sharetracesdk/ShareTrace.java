/* Stand-in for ShareTrace (cn.net.shoot.sharetracesdk), which the registry does not serve: only the members this app calls. There is no ShareTrace service here: the install-trace lookup reports an error and no install params. */
package cn.net.shoot.sharetracesdk;

import android.app.Application;

public class ShareTrace {
    public static void disableClipboard() {
    }

    public static void init(Application application) {
    }

    public static void getInstallTrace(ShareTraceInstallListener listener) {
        if (listener != null) {
            listener.onError(-1, "ShareTrace not available");
        }
    }
}
