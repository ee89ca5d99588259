/* Stand-in for the ZEGO Express SDK (im.zego.zegoexpress), which the registry does not serve: only the members this app calls. */
package im.zego.zegoexpress;

import im.zego.zegoexpress.callback.IZegoCopyrightedMusicGetKrcLyricByTokenCallback;
import im.zego.zegoexpress.callback.IZegoCopyrightedMusicSendExtendedRequestCallback;

/** No music service can be reached: every request reports an error code through its callback. */
public class ZegoCopyrightedMusic {
    /** Error code reported for requests the stand-in cannot serve. */
    private static final int ERROR_NOT_AVAILABLE = -1;

    public void sendExtendedRequest(String command, String params, IZegoCopyrightedMusicSendExtendedRequestCallback callback) {
        if (callback != null) {
            callback.onSendExtendedRequestCallback(ERROR_NOT_AVAILABLE, command, null);
        }
    }

    public void getKrcLyricByToken(String krcToken, IZegoCopyrightedMusicGetKrcLyricByTokenCallback callback) {
        if (callback != null) {
            callback.onGetKrcLyricByTokenCallback(ERROR_NOT_AVAILABLE, null);
        }
    }
}
