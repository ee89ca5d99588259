/*
 * Turns actions from a LinkActionDialog into mic and camera state updates on ShowLivePresenter for
 * one room and anchor. A mic change is sent at once, along with the dialog's current camera state.
 * A camera change first goes through a runtime camera-permission request, and its
 * CameraPermissionCallback reads this object's public fields to send the update later.
 */
package app.live.link;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import com.tencent.liteav.login.UserInfo;
import com.zy.pelsatec.dialogs.LinkActionDialog;
import com.zy.pelsatec.dialogs.DialogCallback;
import com.zy.gamlib.base.utils.PermissionUtils2;

public class CameraLinkCallback implements DialogCallback {
    public final ShowLivePresenter presenter;
    public final String roomId;
    public final String anchorId;
    public final LinkActionDialog dialog;
    public final LifecycleOwner lifecycleOwner;
    public final Context context;

    public CameraLinkCallback(
            ShowLivePresenter presenter,
            LifecycleOwner lifecycleOwner,
            String roomId,
            String anchorId,
            LinkActionDialog dialog, Context context) {
        this.presenter = presenter;
        this.lifecycleOwner = lifecycleOwner;
        this.roomId = roomId;
        this.anchorId = anchorId;
        this.dialog = dialog;
        this.context = context;
    }

    @Override
    public void onMuteChanged(boolean isEnabled) {
        // The mic path marks linkStatus 1, while the camera path sets 2 only after permission and
        // verification pass.
        presenter.linkStatus = 1;
        // LinkActionDialog passes the new mic-on state; mic and camera states: 1 when on, 2 when off
        presenter.updateMicCameraState(
                this.lifecycleOwner,
                this.roomId,
                this.anchorId,
                UserInfo.getInstance().getUserId(),
                isEnabled ? 1 : 2,
                this.dialog.getOpenCamera() ? 1 : 2);
    }

    @Override
    public void linkCamera(boolean cameraEnabled) {
        PermissionUtils2.PermissionCallback cameraCallback = new CameraPermissionCallback(this, cameraEnabled);
        // The context is cast to FragmentActivity, so it must be one, or this throws
        // ClassCastException before any request starts.
        PermissionUtils2.requestPermission((FragmentActivity) this.context, cameraCallback, PermissionUtils2.CAMERA_PERMISSIONS);
    }


    @Override
    public void onClose() {
    }
}
