/*
 * Carries one remote video-availability change from CallListener and applies it to the activity in
 * onSuccess. doInBackground does no work and returns null, so the task only supplies the delay
 * CallListener schedules it with.
 */
package com.zy.pelsatec.ui.chat.videocall;

import android.view.View;

import com.tencent.liteav.login.UserModel;
import com.tencent.liteav.trtcvideocalldemo.ui.videolayout.TRTCVideoLayout;
import com.zy.pelsatec.TRTCVideoCallDataBinding;
import com.zy.pelsatec.utils.ThreadUtils;

import app.videocall.VideoCallPresenter;

public class VideoAvailableTask extends ThreadUtils.ThreadTask<Object> {
    private final boolean isAvailable;
    private final String userId;
    private final CallListener listener;

    public VideoAvailableTask(CallListener listener, boolean available, String id) {
        isAvailable = available;
        userId = id;
        this.listener = listener;
    }

    @Override
    public Object doInBackground() throws Throwable {
        return null;
    }

    @Override
    public void onSuccess(Object result) {
        // These flags change before the guard, so they update even when avCall is null or the
        // activity is closing.
        TCVideoCallActivity.setConnected(listener.activity, true);
        TCVideoCallActivity.setRemoteVideoAvailable(listener.activity, isAvailable);
        if (TCVideoCallActivity.getAvCall(listener.activity) != null && !TCVideoCallActivity.isClosing(listener.activity)) {
            // Builds a member named by its id and registers it in the list and the map. It
            // recycles any old view for that id, adds a layout, binds the remote stream to that
            // layout's video view, then restarts yellow polling for the peer.
            if (isAvailable) {
                UserModel mCurrentUserModel = new UserModel();
                mCurrentUserModel.userId = userId;
                mCurrentUserModel.phone = "";
                mCurrentUserModel.userName = userId;
                mCurrentUserModel.userAvatar = "";
                TCVideoCallActivity.getMembers(listener.activity).add(mCurrentUserModel);
                TCVideoCallActivity.getMemberMap(listener.activity).put(mCurrentUserModel.userId, mCurrentUserModel);

                ((TRTCVideoCallDataBinding) TCVideoCallActivity.getLayoutBinding4(listener.activity)).trtcLayoutManager.recyclerCloudViewView(userId);
                TRTCVideoLayout layout = TCVideoCallActivity.addMemberLayout(listener.activity, mCurrentUserModel);
                layout.setOnClickListener(v -> onVideoLayoutClick(v));

                TCVideoCallActivity.notifyStreamAdded(listener.activity, userId);
                layout.setVideoAvailable(true);
                TCVideoCallActivity.getAvCall(listener.activity).startRemoteView(userId, layout.getVideoView());
                TCVideoCallActivity.setRemoteStreamActive(listener.activity, true);
                ((VideoCallPresenter) TCVideoCallActivity.getPresenter(listener.activity)).startYellowPolling(listener.activity, TCVideoCallActivity.getPeerId(listener.activity));

            } else {
                // This branch stops only the remote view and does not remove the member or the
                // layout.
                TCVideoCallActivity.getAvCall(listener.activity).stopRemoteView(userId);
            }

        }
    }

    /**
     * Same cameraOn toggle as CallListener's layout click.
     */
    private void onVideoLayoutClick(View v) {
        TCVideoCallActivity.setCameraOn(listener.activity, !TCVideoCallActivity.isCameraOn(listener.activity));
    }
}
