/*
 * Stand-in for the TRTC call module's ITRTCAVCall (com.tencent.liteav.model.ITRTCAVCall), which is
 * not in the tree: the one-to-one call engine interface, only the members this app calls.
 */
package com.tencent.liteav.model;

import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudListener;

public interface ITRTCAVCall {

    void addListener(TRTCAVCallListener listener);

    void removeListener(TRTCAVCallListener listener);

    /** Calls {@code userId}; type 1 is audio, 2 is video. */
    void call(String userId, int type, boolean openMedia, int roomId, String privateMapKey);

    void accept(String privateMapKey, int roomId, boolean isVideoOn, int sdkAppId, String userSig);

    void reject();

    void hangup();

    /** The TRTC room the engine is in, or 0 when it is in none. */
    int getCurRoomID();

    void setCallRoomId(long roomId);

    void setCallPrivateMapKey(String privateMapKey);

    void setOnGetServerRoomIdCallBack(TRTCAVCallImpl.OnGetServerRoomIdCallBack callBack);

    void openCamera(boolean isFrontCamera, TXCloudVideoView view);

    void closeCamera();

    void switchCamera(boolean isFrontCamera);

    void startRemoteView(String userId, TXCloudVideoView view);

    void stopRemoteView(String userId);

    void setMicMute(boolean isMute);

    void setHandsFree(boolean isHandsFree);

    void setGSensorMode();

    void snapshotVideo(String userId, int streamType, TRTCCloudListener.TRTCSnapshotListener listener);

    TRTCCloud getTRTCCloud();
}
