/*
 * Popup click listener carrying a result code and a login bind-phone activity. Confirming hands
 * both to the activity's static close-result handler, and cancelling goes to the shared popup
 * cancel handler.
 */
package app.bindphone;

import com.zy.pelsatec.ui.mine.bindphone.LoginBindPhoneActivity;
import com.zy.gamlib.base.view.BaseXpopup;

import popup.PopupUtils;

public final class LoginBindPhoneCallback implements BaseXpopup.ClickListener {

    public final int code;
    public final LoginBindPhoneActivity activity;
    public LoginBindPhoneCallback(int code,LoginBindPhoneActivity activity) {
        this.code = code;
        this.activity = activity;
    }

    @Override
    public final void onConfirm() {
        LoginBindPhoneActivity.handleCloseResultStatic(code,activity);
    }

    @Override
    public void cancel() {
        PopupUtils.handleCancel(this);
    }
}
