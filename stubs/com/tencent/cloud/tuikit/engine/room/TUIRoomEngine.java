/* Stand-in for TUIRoomEngine (com.tencent.cloud.tuikit.engine), which the registry does not serve: only the members this app calls. */
package com.tencent.cloud.tuikit.engine.room;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.tencent.cloud.tuikit.engine.common.TUICommonDefine;
import com.tencent.cloud.tuikit.engine.extension.TUILiveListManager;
import com.tencent.trtc.TRTCCloud;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * No room service can be reached: login, entering and every room operation report FAILED
 * ("not available") through their callbacks on the main thread; local audio switches do nothing.
 * getTrtcCloud hands out the TRTC stand-in's shared instance (com.tencent.trtc.TRTCCloud).
 */
public class TUIRoomEngine {
    private static final String NOT_AVAILABLE = "TUIRoomEngine is not available";
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static TUIRoomEngine instance;
    private static Context appContext;

    private final List<TUIRoomObserver> observers = new CopyOnWriteArrayList<>();
    private TUILiveListManager liveListManager;

    private TUIRoomEngine() {
    }

    public static synchronized TUIRoomEngine sharedInstance() {
        if (instance == null) {
            instance = new TUIRoomEngine();
        }
        return instance;
    }

    public static void login(Context context, int sdkAppId, String userId, String userSig, TUIRoomDefine.ActionCallback callback) {
        if (context != null) {
            appContext = context.getApplicationContext();
        }
        fail(callback);
    }

    public TRTCCloud getTrtcCloud() {
        Context context = appContext;
        if (context == null) {
            context = currentApplication();
        }
        return TRTCCloud.sharedInstance(context);
    }

    public synchronized Object getExtension(TUICommonDefine.ExtensionType extensionType) {
        if (extensionType == TUICommonDefine.ExtensionType.LIVE_LIST_MANAGER) {
            if (liveListManager == null) {
                liveListManager = new TUILiveListManager();
            }
            return liveListManager;
        }
        return null;
    }

    public void addObserver(TUIRoomObserver observer) {
        if (observer != null && !observers.contains(observer)) {
            observers.add(observer);
        }
    }

    public void removeObserver(TUIRoomObserver observer) {
        observers.remove(observer);
    }

    public void enterRoom(String roomId, TUIRoomDefine.RoomType roomType, TUIRoomDefine.GetRoomInfoCallback callback) {
        if (callback != null) {
            MAIN.post(() -> callback.onError(TUICommonDefine.Error.FAILED, NOT_AVAILABLE));
        }
    }

    public void exitRoom(boolean syncWaiting, TUIRoomDefine.ActionCallback callback) {
        fail(callback);
    }

    public void destroyRoom(TUIRoomDefine.ActionCallback callback) {
        fail(callback);
    }

    public void changeUserRole(String userId, TUIRoomDefine.Role role, TUIRoomDefine.ActionCallback callback) {
        fail(callback);
    }

    public void disableSendingMessageByAdmin(String userId, boolean isDisable, TUIRoomDefine.ActionCallback callback) {
        fail(callback);
    }

    public void getRoomMetadata(List<String> keys, TUIRoomDefine.GetRoomMetadataCallback callback) {
        if (callback != null) {
            MAIN.post(() -> callback.onError(TUICommonDefine.Error.FAILED, NOT_AVAILABLE));
        }
    }

    public void setRoomMetadataByAdmin(HashMap<String, String> metadata, TUIRoomDefine.ActionCallback callback) {
        fail(callback);
    }

    public void getSeatApplicationList(TUIRoomDefine.RequestListCallback callback) {
        if (callback != null) {
            MAIN.post(() -> callback.onError(TUICommonDefine.Error.FAILED, NOT_AVAILABLE));
        }
    }

    public void getSeatList(TUIRoomDefine.GetSeatListCallback callback) {
        if (callback != null) {
            MAIN.post(() -> callback.onError(TUICommonDefine.Error.FAILED, NOT_AVAILABLE));
        }
    }

    public void getUserInfo(String userId, TUIRoomDefine.GetUserInfoCallback callback) {
        if (callback != null) {
            MAIN.post(() -> callback.onError(TUICommonDefine.Error.FAILED, NOT_AVAILABLE));
        }
    }

    public void getUserList(long nextSequence, TUIRoomDefine.GetUserListCallback callback) {
        if (callback != null) {
            MAIN.post(() -> callback.onError(TUICommonDefine.Error.FAILED, NOT_AVAILABLE));
        }
    }

    public void lockSeatByAdmin(int seatIndex, TUIRoomDefine.SeatLockParams lockParams, TUIRoomDefine.ActionCallback callback) {
        fail(callback);
    }

    public void moveToSeat(int targetSeatIndex, TUIRoomDefine.ActionCallback callback) {
        fail(callback);
    }

    public void leaveSeat(TUIRoomDefine.ActionCallback callback) {
        fail(callback);
    }

    public void kickUserOffSeatByAdmin(int seatIndex, String userId, TUIRoomDefine.ActionCallback callback) {
        fail(callback);
    }

    public void kickRemoteUserOutOfRoom(String userId, TUIRoomDefine.ActionCallback callback) {
        fail(callback);
    }

    public void updateRoomSeatModeByAdmin(TUIRoomDefine.SeatMode seatMode, TUIRoomDefine.ActionCallback callback) {
        fail(callback);
    }

    public TUIRoomDefine.Request takeSeat(int seatIndex, int timeout, TUIRoomDefine.RequestCallback callback) {
        return failedRequest(TUIRoomDefine.RequestAction.REQUEST_TO_TAKE_SEAT, "", callback);
    }

    public TUIRoomDefine.Request takeUserOnSeatByAdmin(int seatIndex, String userId, int timeout, TUIRoomDefine.RequestCallback callback) {
        return failedRequest(TUIRoomDefine.RequestAction.REQUEST_REMOTE_USER_ON_SEAT, userId == null ? "" : userId, callback);
    }

    public void cancelRequest(String requestId, TUIRoomDefine.ActionCallback callback) {
        fail(callback);
    }

    public void responseRemoteRequest(String requestId, boolean agree, TUIRoomDefine.ActionCallback callback) {
        fail(callback);
    }

    public void openLocalMicrophone(TUIRoomDefine.AudioQuality quality, TUIRoomDefine.ActionCallback callback) {
        fail(callback);
    }

    public void closeLocalMicrophone() {
    }

    public void muteLocalAudio() {
    }

    public void unmuteLocalAudio(TUIRoomDefine.ActionCallback callback) {
        fail(callback);
    }

    public void muteRemoteAudioStream(String userId, boolean isMute) {
    }

    private static void fail(TUIRoomDefine.ActionCallback callback) {
        if (callback != null) {
            MAIN.post(() -> callback.onError(TUICommonDefine.Error.FAILED, NOT_AVAILABLE));
        }
    }

    private static TUIRoomDefine.Request failedRequest(TUIRoomDefine.RequestAction action, String userId, TUIRoomDefine.RequestCallback callback) {
        TUIRoomDefine.Request request = new TUIRoomDefine.Request();
        request.requestId = "";
        request.requestAction = action;
        request.userId = userId;
        request.timestamp = System.currentTimeMillis();
        if (callback != null) {
            MAIN.post(() -> callback.onError(request.requestId, userId, TUICommonDefine.Error.FAILED, NOT_AVAILABLE));
        }
        return request;
    }

    /** The application context, for a TRTCCloud asked for before login supplied one. */
    private static Context currentApplication() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
