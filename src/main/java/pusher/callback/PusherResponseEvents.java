/*
 * Final holder whose one static method takes a response callback, success flag and text.
 */
package pusher.callback;

import com.tencent.qcloud.tuikit.tuipusher.view.listener.TUIPusherViewListener;

public final class PusherResponseEvents {

    public static void dispatchResponse(TUIPusherViewListener.ResponseCallback callBack, boolean success, String response) {
    }
}
