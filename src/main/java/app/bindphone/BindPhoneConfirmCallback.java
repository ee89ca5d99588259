/*
 * Popup click listener tied to one bind-phone fragment. Confirming passes the stored fragment to
 * the fragment's static exit-to-home routine. Cancelling goes to the shared popup cancel handler.
 */
package app.bindphone;

import com.zy.pelsatec.ui.mine.bindphone.BindPhoneFragment;
import com.zy.gamlib.base.view.BaseXpopup;

import popup.PopupUtils;

/**
 * 绑定手机弹框确认回调
 */
public final class BindPhoneConfirmCallback implements BaseXpopup.ClickListener {

    public final BindPhoneFragment fragment;

    public BindPhoneConfirmCallback(BindPhoneFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onConfirm() {
        BindPhoneFragment.exitToHome(fragment);
    }

    @Override
    public void cancel() {
        PopupUtils.handleCancel(this);
    }
}
