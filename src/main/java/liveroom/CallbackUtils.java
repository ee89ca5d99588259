/*
 * Final utility class with a static dispatch method taking a callback, an error code and a
 * message.
 */
package liveroom;

import com.tencent.liteav.showlive.model.services.room.callback.CommonCallback;

public final class CallbackUtils {
    public static void dispatch(final CommonCallback callback, final int errorCode, final Object message) {
    }
}
