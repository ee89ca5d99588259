/*
 * Writes error-level log lines under tag AuthSDK, skipping null or empty messages.
 */
package app.auth;

import android.text.TextUtils;
import android.util.Log;

/**
 * error日志
 */
public class AuthLog {

    public static void logError(String msg) {
        if(!TextUtils.isEmpty(msg)) {
            Log.e("AuthSDK", msg);
        }
    }
}
