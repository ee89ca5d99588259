/*
 * Final holder whose one static method takes a view listener, event and flag.
 */
package pusher.callback;

import com.tencent.qcloud.tuikit.tuipusher.view.listener.TUIPusherViewListener;

public final class PusherViewEvents {

    public static void dispatchEvent(TUIPusherViewListener mViewListener, String event, boolean eventType) {
    }
}
