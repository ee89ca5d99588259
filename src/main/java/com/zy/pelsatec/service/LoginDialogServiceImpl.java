/*
 * Supplies the login flow, through an ARouter route, with its dialogs: privacy protocol, app
 * update progress, storage permission rationale, logout confirmation and relogin tip. Popup
 * callbacks report cancel or dismissal to PopManager2. A single UpdateAppDialog is kept across
 * calls, so later progress updates reach the dialog already shown.
 */
package com.zy.pelsatec.service;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lxj.xpopup.XPopup;
import com.syvadex.tianliao.R;
import com.zy.pelsatec.dialogs.UpdateAppDialog;
import com.zy.pelsatec.feature.api.ILoginDialogService;
import com.zy.pelsatec.helper.DialogHelper;
import com.zy.pelsatec.manager.LoginManager;
import com.zy.gamlib.base.popmanager.PopCallback;
import com.zy.gamlib.base.popmanager.PopManager2;

@Route(path = "/login/service/dialog")
public class LoginDialogServiceImpl implements ILoginDialogService {

    /**
     * Created by the first updateDownloadProgress call and never set back to null here, so one
     * service instance builds at most one update dialog.
     */
    public UpdateAppDialog updateDialog;

    @Override
    public void init(Context context) {

    }

    @Override
    public void showProtocol(Activity activity, boolean isUpdate, Runnable onConfirm, Runnable onCancel) {
        String text2 = activity.getString(R.string.dialog_protocol_text2);
        // Confirm runs onConfirm and cancel runs onCancel directly, so both must be non-null;
        // dismissal is reported to PopManager2.
        DialogHelper.getInstance().showPrivacyDialog(activity, text2, isUpdate, new PopCallback<Object>() {
            @Override
            public void define(Object obj) {
                onConfirm.run();
            }

            @Override
            public void cancel() {
                onCancel.run();
            }

            @Override
            public void dialogDismiss() {
                PopManager2.onPopDismiss(this);
            }
        });
    }

    public void disableDialogCancelable() {
        LoginManager.getInstance().setDialogCancelable(false);
    }

    /**
     * If the activity is not finishing, the first call creates the dialog and shows it so that
     * back and outside touches cannot close it. The activity must be a FragmentActivity for the
     * cast. Later calls pass content to the existing dialog.
     */
    @Override
    public void updateDownloadProgress(Activity activity, int content, boolean isForceUpate) {
        if (updateDialog == null && !activity.isFinishing()) {
            updateDialog = new UpdateAppDialog((FragmentActivity) activity, isForceUpate);
            new XPopup.Builder(activity)
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false)
                    .asCustom(updateDialog)
                    .show();
        } else if (updateDialog != null) {
            updateDialog.setContent(content);
        }
    }

    public void notifyDownloadComplete(Activity activity, String content) {
        // Does nothing until an update dialog has been created.
        if (updateDialog != null) {
            updateDialog.onDownloadComplete(content);
        }
    }

    @Override
    public boolean isShowing() {
        return updateDialog != null && updateDialog.isShow();
    }

    /**
     * Closes the update dialog if it is up, so isShowing() no longer holds back the caller's
     * navigation. The dialog object is kept, so later progress calls only update its content.
     */
    @Override
    public void dismissDialogs() {
        if (updateDialog != null && updateDialog.isShow()) {
            updateDialog.dismiss();
        }
    }

    @Override
    public void showTip(Activity activity, String message) {
        DialogHelper.getInstance().showTipMessageDialog(activity, message);
    }

    @Override
    public void showStorageRationale(Activity activity, Runnable activCallback) {
        // Only the confirm button has a label, and the popup ignores back and outside touches, so
        // the user leaves it by tapping that button, which runs the callback.
        new XPopup.Builder(activity)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asConfirm("权限说明",
                        "为了保证您正常更新以及后续正常使用，需获取存储空间权限。",
                        "", "去设置", () -> runCallback(activCallback), null, true, R.layout.base_confim_popup)
                .show();
    }

    /**
     * Runs the callback directly, so it must not be null.
     */
    public static void runCallback(Runnable callback) {
        callback.run();
    }

    @Override
    public void showLoginConfirm(Activity activity, String pageName, Runnable onConfirm) {
        // Confirm runs onConfirm; cancel and dismissal are reported to PopManager2.
        DialogHelper.getInstance().showLoggingOutDialog(activity, pageName, new PopCallback() {
            @Override
            public void cancel() {
                PopManager2.onPopCancel(this);
            }

            @Override
            public void define(Object obj) {
                onConfirm.run();
            }

            @Override
            public void dialogDismiss() {
                PopManager2.onPopDismiss(this);
            }
        });
    }

    @Override
    public void showRelogin(Activity activity) {
        DialogHelper.getInstance().showLoginOutTip(activity);
    }
}
