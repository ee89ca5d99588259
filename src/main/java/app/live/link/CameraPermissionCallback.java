/*
 * Finishes a camera toggle started by CameraLinkCallback.linkCamera once the permission request
 * resolves. On success it sends the new camera state only for a real-name-verified user. Otherwise
 * it shows a notice popup and the camera state stays as it was. A request that must go through
 * settings opens a permission dialog instead.
 */
package app.live.link;

import android.Manifest;
import android.graphics.Color;

import com.lxj.xpopup.XPopup;
import com.tencent.liteav.login.UserInfo;
import com.zy.pelsatec.dialogs.BaseXpopup;
import com.zy.pelsatec.helper.DialogHelper;
import com.zy.pelsatec.utils.UserCheckUtils;
import com.zy.gamlib.base.utils.PermissionUtils2;

import java.util.List;

public class CameraPermissionCallback implements PermissionUtils2.PermissionCallback {
    public final CameraLinkCallback cameraLinkCallback;
    /**
     * The camera state the user asked for, held until the permission result arrives.
     */
    public final boolean cameraEnabled;

    public CameraPermissionCallback(CameraLinkCallback cameraLinkCallback, boolean cameraEnabled) {
        this.cameraLinkCallback = cameraLinkCallback;
        this.cameraEnabled = cameraEnabled;
    }

    @Override
    public void onRequestSuccess() {
        // Checked only after permission is granted, so an unverified user still goes through the
        // permission prompt before seeing the notice.
        if (UserCheckUtils.isRealNameVerified()) {
           cameraLinkCallback.presenter.linkStatus = 2;
           // The mic value is read from the dialog at this moment, so a mic toggle made while the
           // request was pending is kept.
           cameraLinkCallback.presenter.updateMicCameraState(
                   cameraLinkCallback.lifecycleOwner,
                    cameraLinkCallback.roomId,
                    cameraLinkCallback.anchorId,
                    UserInfo.getInstance().getUserId(),
                    cameraLinkCallback.dialog.getOpenMic() ? 1 : 2,
                    cameraEnabled ? 1 : 2);
            return;
        }
        BaseXpopup baseXpopup = new BaseXpopup(cameraLinkCallback.context);
        baseXpopup.setContent("根据国家的相关法律法律，连线开启视频必须进行实名认证审核");
        baseXpopup.setTitle("");
        baseXpopup.setCancelText("");
        baseXpopup.setConfirmText("");
        new XPopup.Builder( cameraLinkCallback.context).navigationBarColor(Color.BLACK).asCustom(baseXpopup).show();
    }

    @Override
    public void onRequestFail() {

    }

    @Override
    public void onForwardToSettings(List<String> deniedPermissions) {
        String permissionInfo = " ";
        for (String str : deniedPermissions) {
            if (str.equals(Manifest.permission.CAMERA)) {
                permissionInfo = permissionInfo + "";
            }
        }
        DialogHelper.getInstance().showPermissionDialog(cameraLinkCallback.context, permissionInfo);
    }

    @Override
    public void onExplainResult(List<String> explainedPermissions) {

    }
}
