/*
 * Reacts to the link action dialog in a live room. A mic toggle updates the mic state at once. A
 * camera request first asks for the camera permission and leaves the rest to
 * LinkCameraPermissionCallback, which reads the presenter, room, anchor and dialog stored here.
 */
package live.presenter;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import com.tencent.liteav.login.UserInfo;
import com.zy.pelsatec.dialogs.DialogCallback;
import com.zy.pelsatec.dialogs.LinkActionDialog;
import com.zy.gamlib.base.utils.PermissionUtils2;

public class LinkCameraDialogCallback implements DialogCallback {
    public final Context context;
    public final LiveRoomPresenter presenter;
    public final LifecycleOwner lifecycleOwner;
    public final String roomId;
    public final String anchorId;
    public final LinkActionDialog dialog;

    public LinkCameraDialogCallback(LiveRoomPresenter presenter,
                                    LifecycleOwner lifecycleOwner,
                                    String roomId,
                                    String anchorId,
                                    LinkActionDialog dialog,
                                    Context context) {
        this.presenter = presenter;
        this.lifecycleOwner = lifecycleOwner;
        this.roomId = roomId;
        this.anchorId = anchorId;
        this.dialog = dialog;
        this.context = context;
    }

    @Override
    public void onClose() {
    }

    /**
     * Sets linkStatus to 1 and sends the mic state as 1 for on and 2 for off. The camera state
     * comes from the dialog's current camera switch, in the same encoding.
     */
    @Override
    public void onMuteChanged(boolean isOn) {
        presenter.linkStatus = 1;
        presenter.setMicState(lifecycleOwner, roomId, anchorId, UserInfo.getInstance().getUserId(), isOn ? 1 : 2, dialog.getOpenCamera() ? 1 : 2);
    }

    /**
     * The context must be a FragmentActivity, or the cast throws.
     */
    @Override
    public void linkCamera(boolean cameraOpen) {
        PermissionUtils2.requestPermissionsFromActivity((FragmentActivity) context, new LinkCameraPermissionCallback(this, cameraOpen), PermissionUtils2.cameraPermission);
    }
}
