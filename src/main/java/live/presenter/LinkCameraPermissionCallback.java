/*
 * Handles the camera permission result for a link-camera request made through
 * LinkCameraDialogCallback. When permission is granted and the user has passed real-name
 * verification, it sets the presenter's linkStatus to 2 and sends the mic and camera states.
 * Without verification it shows a notice instead. A denial shows an error that names the camera.
 */
package live.presenter;

import android.Manifest;
import android.graphics.Color;

import helper.ErrorDialogHelper;

import com.lxj.xpopup.XPopup;
import com.tencent.liteav.login.UserInfo;
import com.zy.gamlib.base.utils.CommonUtils;
import com.zy.gamlib.base.utils.PermissionUtils2;
import com.zy.gamlib.base.view.BaseXpopup;

import java.util.Iterator;
import java.util.List;

public class LinkCameraPermissionCallback implements PermissionUtils2.GrantedCallback {
    public final LinkCameraDialogCallback dialogCallback;
    public final boolean cameraOpen;

    public LinkCameraPermissionCallback(LinkCameraDialogCallback dialogCallback, boolean cameraOpen) {
        this.dialogCallback = dialogCallback;
        this.cameraOpen = cameraOpen;
    }

    @Override
    public void onDenied(List<String> arrayList) {
        // Starts with a space and adds the camera label for each denied CAMERA entry. Other denied
        // permissions add nothing, so the error text may be only the space.
        String deniedNames = " ";

        String permission;
        for (final Iterator<String> iterator = arrayList.iterator(); iterator.hasNext(); ) {
            permission = iterator.next();
            if (permission.equals(Manifest.permission.CAMERA)) {
                deniedNames = deniedNames + "相机";
            }
        }

        ErrorDialogHelper.showError(dialogCallback.context, deniedNames);
    }

    @Override
    public void onShowRationale() {

    }

    @Override
    public void onGranted() {
        if (CommonUtils.isRealName()) {
            dialogCallback.presenter.linkStatus = 2;
            // The mic state comes from the dialog's current switch, and the camera state from the
            // value chosen when permission was requested. Both use 1 for on and 2 for off.
            dialogCallback.presenter.setMicState(
                    dialogCallback.lifecycleOwner,
                    dialogCallback.roomId,
                    dialogCallback.anchorId,
                    UserInfo.getInstance().getUserId(),
                    dialogCallback.dialog.getOpenMic() ? 1 : 2,
                    cameraOpen ? 1 : 2);
        } else {
            BaseXpopup baseXpopup = new BaseXpopup(dialogCallback.context);
            baseXpopup.setContent("根据国家的相关法律法律，连线开启视频必须进行实名认证审核");
            baseXpopup.setTitle("提示");
            baseXpopup.setCancelText("取消");
            baseXpopup.setConfirmText("知道了");
            // No listener is set on this notice, so this branch sends nothing to the presenter.
            new XPopup.Builder(dialogCallback.context).navigationBarColor(Color.BLACK).asCustom(baseXpopup).show();
        }
    }

    @Override
    public void onPermanentlyDenied(List<String> arrayList) {

    }
}
