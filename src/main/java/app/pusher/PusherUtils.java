/*
 * Declares one static entry point, handleResponse, which takes a TUIPusher response callback, a
 * success flag and result text.
 */
package app.pusher;

import com.tencent.qcloud.tuikit.tuipusher.view.listener.TUIPusherViewListener;

public final class PusherUtils {

    public static void handleResponse(TUIPusherViewListener.ResponseCallback callback, boolean isSuccess, String result) {
    }
}
