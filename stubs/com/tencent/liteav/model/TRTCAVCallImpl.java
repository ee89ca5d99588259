/*
 * Stand-in for the TRTC call module's TRTCAVCallImpl (com.tencent.liteav.model.TRTCAVCallImpl),
 * which is not in the tree: only the members this app calls. The real engine signals calls over IM
 * and carries them over TRTC media; neither can connect a call here, so call() and accept() report
 * through the listeners that entering the room failed (TXLiteAVCode.ERR_ROOM_ENTER_FAIL), the engine
 * stays in no room, and the media controls do nothing. getTRTCCloud() hands on the served SDK's
 * shared TRTCCloud, which the app also uses directly.
 */
package com.tencent.liteav.model;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.liteav.TXLiteAVCode;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudListener;

import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CopyOnWriteArraySet;

public class TRTCAVCallImpl implements ITRTCAVCall {

    /** Asks the app's server for the room to use; the app answers through the state object. */
    public interface OnGetServerRoomIdCallBack {
        void getRoomId(OnGetServerRoomIdCallBackState state);
    }

    public interface OnGetServerRoomIdCallBackState {
        void onSuccess(int roomId, int sdkAppId, String userSig, String privateMapKey);

        void onFail(String msg);
    }

    public interface OnRemoteFirstFrameListener {
        void onRemoteFirstFrame(String userId);
    }

    private static final String NOT_AVAILABLE = "call service not available";

    private static TRTCAVCallImpl sInstance;
    private static OnRemoteFirstFrameListener sRemoteFirstFrameListener;

    /** Set by the call screens when they are torn down. */
    public static boolean isCallViewDestory;

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<TRTCAVCallListener> listeners = new CopyOnWriteArrayList<>();
    private final Set<String> curRoomRemoteUserSet = new CopyOnWriteArraySet<>();

    private OnGetServerRoomIdCallBack onGetServerRoomIdCallBack;
    private int callRoomId;
    private String callPrivateMapKey;
    private boolean waitingLastActivityFinished;

    public static synchronized ITRTCAVCall sharedInstance(Context context) {
        if (sInstance == null) {
            sInstance = new TRTCAVCallImpl(context.getApplicationContext());
        }
        return sInstance;
    }

    public static synchronized void destroySharedInstance() {
        if (sInstance != null) {
            sInstance.listeners.clear();
            sInstance.mainHandler.removeCallbacksAndMessages(null);
            sInstance = null;
        }
    }

    public static void setRemoteFirstFrameListener(OnRemoteFirstFrameListener listener) {
        // No remote stream ever starts here, so the listener is kept but never called.
        sRemoteFirstFrameListener = listener;
    }

    private TRTCAVCallImpl(Context context) {
        this.context = context;
    }

    /** Called by AVCallManager; there is no IM signaling to subscribe to here. */
    public void init() {
    }

    @Override
    public void addListener(TRTCAVCallListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    @Override
    public void removeListener(TRTCAVCallListener listener) {
        listeners.remove(listener);
    }

    @Override
    public void call(String userId, int type, boolean openMedia, int roomId, String privateMapKey) {
        reportNotConnected();
    }

    @Override
    public void accept(String privateMapKey, int roomId, boolean isVideoOn, int sdkAppId, String userSig) {
        reportNotConnected();
    }

    private void reportNotConnected() {
        mainHandler.post(() -> {
            for (TRTCAVCallListener listener : listeners) {
                listener.onError(TXLiteAVCode.ERR_ROOM_ENTER_FAIL, NOT_AVAILABLE);
            }
        });
    }

    @Override
    public void reject() {
        curRoomRemoteUserSet.clear();
    }

    @Override
    public void hangup() {
        curRoomRemoteUserSet.clear();
    }

    public void stopCall() {
        curRoomRemoteUserSet.clear();
    }

    /** An invitation from an offline push; with no call service it cannot be taken up, so it is dropped. */
    public void processInvite(String callId, String sender, String groupId, List<String> inviteeList, String data) {
    }

    @Override
    public int getCurRoomID() {
        return 0;
    }

    @Override
    public void setCallRoomId(long roomId) {
        callRoomId = (int) roomId;
    }

    @Override
    public void setCallPrivateMapKey(String privateMapKey) {
        callPrivateMapKey = privateMapKey;
    }

    @Override
    public void setOnGetServerRoomIdCallBack(OnGetServerRoomIdCallBack callBack) {
        onGetServerRoomIdCallBack = callBack;
    }

    public Set<String> getCurRoomRemoteUserSet() {
        return curRoomRemoteUserSet;
    }

    public void clearCurRoomRemoteUserSet() {
        curRoomRemoteUserSet.clear();
    }

    public boolean isWaitingLastActivityFinished() {
        return waitingLastActivityFinished;
    }

    public void setWaitingLastActivityFinished(boolean waiting) {
        waitingLastActivityFinished = waiting;
    }

    @Override
    public void openCamera(boolean isFrontCamera, TXCloudVideoView view) {
    }

    @Override
    public void closeCamera() {
    }

    @Override
    public void switchCamera(boolean isFrontCamera) {
    }

    @Override
    public void startRemoteView(String userId, TXCloudVideoView view) {
    }

    @Override
    public void stopRemoteView(String userId) {
    }

    @Override
    public void setMicMute(boolean isMute) {
    }

    @Override
    public void setHandsFree(boolean isHandsFree) {
    }

    @Override
    public void setGSensorMode() {
    }

    /** No remote video is playing, so there is no frame: the listener gets null. */
    @Override
    public void snapshotVideo(String userId, int streamType, TRTCCloudListener.TRTCSnapshotListener listener) {
        if (listener != null) {
            mainHandler.post(() -> listener.onSnapshotComplete(null));
        }
    }

    @Override
    public TRTCCloud getTRTCCloud() {
        return TRTCCloud.sharedInstance(context);
    }
}
