/*
 * Hands the application context to native code, together with the log directory chosen by
 * ZegoLogUtil.getLogPath.
 */
package im.zego.zegoexpress.utils;

import android.app.Application;
import android.content.Context;

public class ZegoNativeHelper {

    public static void initApplicationContext(Application application) {
        String logDir = ZegoLogUtil.getLogPath(application);
        // logDir is null when no usable directory was found.
        initAppContext(application, logDir);
    }


    public native static void initAppContext(Context context, String logDir);

}
