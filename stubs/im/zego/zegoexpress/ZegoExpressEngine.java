/* Stand-in for the ZEGO Express SDK (im.zego.zegoexpress), which the registry does not serve: only the members this app calls. */
package im.zego.zegoexpress;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import im.zego.zegoexpress.callback.IZegoEventHandler;
import im.zego.zegoexpress.callback.IZegoRoomLoginCallback;
import im.zego.zegoexpress.callback.IZegoRoomLogoutCallback;
import im.zego.zegoexpress.constants.ZegoANSMode;
import im.zego.zegoexpress.constants.ZegoAudioCaptureStereoMode;
import im.zego.zegoexpress.constants.ZegoAudioDeviceMode;
import im.zego.zegoexpress.constants.ZegoPublisherState;
import im.zego.zegoexpress.constants.ZegoRoomStateChangedReason;
import im.zego.zegoexpress.entity.ZegoAudioConfig;
import im.zego.zegoexpress.entity.ZegoEngineConfig;
import im.zego.zegoexpress.entity.ZegoEngineProfile;
import im.zego.zegoexpress.entity.ZegoPlayerConfig;
import im.zego.zegoexpress.entity.ZegoRoomConfig;
import im.zego.zegoexpress.entity.ZegoUser;
import org.json.JSONObject;

/**
 * A plain engine: no audio or video is captured, sent or played. Room login and logout succeed
 * with no remote streams, publishing reports PUBLISHING, and results are delivered on
 * the main thread like the SDK's.
 */
public class ZegoExpressEngine {
    private static ZegoExpressEngine instance;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private IZegoEventHandler eventHandler;
    private String roomID;
    private String token;

    private ZegoExpressEngine() {
    }

    public static void setEngineConfig(ZegoEngineConfig config, Application application) {
    }

    public static synchronized ZegoExpressEngine createEngine(ZegoEngineProfile profile, IZegoEventHandler eventHandler) {
        if (instance == null) {
            instance = new ZegoExpressEngine();
        }
        instance.eventHandler = eventHandler;
        return instance;
    }

    public boolean setEventHandler(IZegoEventHandler eventHandler) {
        this.eventHandler = eventHandler;
        return true;
    }

    public void enableCamera(boolean enable) {
    }

    public void setAudioConfig(ZegoAudioConfig config) {
    }

    public void setAudioCaptureStereoMode(ZegoAudioCaptureStereoMode mode) {
    }

    public void setAudioDeviceMode(ZegoAudioDeviceMode mode) {
    }

    public void setANSMode(ZegoANSMode mode) {
    }

    public void enableHeadphoneAEC(boolean enable) {
    }

    public void startSoundLevelMonitor(int millisecond) {
    }

    public void loginRoom(String roomID, ZegoUser user, ZegoRoomConfig config, IZegoRoomLoginCallback callback) {
        this.roomID = roomID;
        this.token = config != null ? config.token : null;
        MAIN.post(() -> {
            if (callback != null) {
                callback.onRoomLoginResult(0, new JSONObject());
            }
            IZegoEventHandler handler = eventHandler;
            if (handler != null) {
                handler.onRoomStateChanged(roomID, ZegoRoomStateChangedReason.LOGINED, 0, new JSONObject());
            }
        });
    }

    public void logoutRoom(IZegoRoomLogoutCallback callback) {
        String room = roomID;
        roomID = null;
        MAIN.post(() -> {
            IZegoEventHandler handler = eventHandler;
            if (handler != null && room != null) {
                handler.onRoomStateChanged(room, ZegoRoomStateChangedReason.LOGOUT, 0, new JSONObject());
            }
            if (callback != null) {
                callback.onRoomLogoutResult(0, new JSONObject());
            }
        });
    }

    public void muteMicrophone(boolean mute) {
    }

    public void mutePlayStreamAudio(String streamID, boolean mute) {
    }

    public void startPublishingStream(String streamID) {
        MAIN.post(() -> {
            IZegoEventHandler handler = eventHandler;
            if (handler != null) {
                handler.onPublisherStateUpdate(streamID, ZegoPublisherState.PUBLISHING, 0, new JSONObject());
            }
        });
    }

    public void stopPublishingStream() {
    }

    public void startPlayingStream(String streamID, ZegoPlayerConfig config) {
    }

    public void stopPlayingStream(String streamID) {
    }

    /** Hands the room a fresh token before the old one expires (kept for the current room only). */
    public void renewToken(String roomID, String token) {
        if (roomID != null && roomID.equals(this.roomID)) {
            this.token = token;
        }
    }

    public void setPlayStreamBufferIntervalRange(String streamID, int minBufferInterval, int maxBufferInterval) {
    }

    public void setCaptureVolume(int volume) {
    }

    public void setAllPlayStreamVolume(int volume) {
    }

    public void enableHeadphoneMonitor(boolean enable) {
    }
}
