/*
 * Runs the account-deletion screen, where the delete button does nothing beyond showing a reminder
 * until the agreement checkbox is ticked. With the box ticked, a tap asks the presenter for result
 * info, which returns through showResultInfo into a blocking dialog whose confirm submits the
 * deletion. Success shows a toast and logs out of the IM session, and a successful logout turns
 * notifications off through the host service. Failure code 2 offers a customer-service dialog,
 * while other codes only toast a non-empty message.
 */
package com.zy.pelsatec.ui.mine.setting;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lxj.xpopup.XPopup;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.zy.pelsatec.dialogs.DeleteAccountDialog;
import com.zy.pelsatec.dialogs.DeleteDialog;
import com.zy.pelsatec.feature.api.im.ImLoginResult;
import com.zy.pelsatec.feature.api.im.ImSession;
import com.zy.pelsatec.feature.mine.R;
import com.zy.pelsatec.feature.mine.databinding.ActivityDeleteAccountBinding;
import com.zy.pelsatec.general.business.IMineHostService;
import com.zy.pelsatec.utils.KeyboardVisibilityHelper;
import com.zy.pelsatec.utils.ToolbarViews;
import com.zy.gamlib.base.BaseActivity;
import com.zy.gamlib.base.utils.UrlConfig;
import com.zy.gamlib.base.view.BaseXpopup;
import com.zy.gamlib.web.WebActivity;

import service.ServiceLocator2;
import popup.PopupUtils;

@Route(path = "/mine/deleteAccount")
public class DeleteAccountActivity extends BaseActivity<ActivityDeleteAccountBinding, AccountActionPresenter> implements ActionResultView {
    /**
     * Mirrors the checkbox state, set in updateDeleteButton; onClick reads it to choose between
     * the reminder and the presenter request.
     */
    public boolean agreed;
    /**
     * Last reminder dialog, kept so showDeleteConfirm can skip opening a second one while it is
     * still showing.
     */
    public DeleteDialog deleteDialog;

    /**
     * Checkbox listener that stores the state and restyles the button: white text on the active
     * background when ticked, translucent black text on the gray background otherwise. The button
     * stays clickable in both states, so agreed is what actually blocks deletion.
     */
    private void updateDeleteButton(CompoundButton buttonView, boolean isChecked) {
        agreed = isChecked;
        if (isChecked){
            binding.deleteAccountBtn.setTextColor(Color.parseColor("#FFFFFF"));
            binding.deleteAccountBtn.setBackground(getResources().getDrawable(R.drawable.zentetec_bg_add_recorder_btn));
        } else {
            binding.deleteAccountBtn.setTextColor(Color.parseColor("#B3000000"));
            binding.deleteAccountBtn.setBackground(getResources().getDrawable(com.zy.pelsatec.feature.dynamic.R.drawable.zentetec_bg_gray_delete_account_btn));
        }
    }


    /**
     * Shows the presenter's result message, and confirming the dialog calls submitDeletion.
     * Touch-outside and back-press dismissal are off, so the user must answer through the dialog's
     * own buttons. The keyboard is requested on open, which hides contentDes5 through the listener
     * set in onCreate.
     */
    public void showAccountDialog(String msg){
        final DeleteAccountDialog dialog = new DeleteAccountDialog(this);
        dialog.setContent(msg);
        dialog.setCallBack(()->submitDeletion());
        new XPopup.Builder(this)
                .navigationBarColor(com.zy.gamlib.R.color.black)
                .autoOpenSoftInput(true)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(dialog)
                .show();
    }

    /**
     * Shown for failure code 2; confirm opens the customer-service web chat page.
     */
    public void showServiceDialog(String msg){
        BaseXpopup dialog = new BaseXpopup(this);
        dialog.setTitle("温馨提示");
        dialog.setContent(msg);
        dialog.setConfirmText("客服咨询");
        dialog.setCancelText("取消");
        dialog.setOnBtnClickListener(new BaseXpopup.ClickListener() {
            @Override
            public void onConfirm() {
                WebActivity.startWithUrlAndTitle(DeleteAccountActivity.this, UrlConfig.getWebChatUrl(), "客服");
            }

            @Override
            public void cancel() {
                PopupUtils.onCancel(this);
            }
        });
        new XPopup.Builder(this)
                .navigationBarColor(Color.BLACK)
                .asCustom(dialog)
                .show();
    }

    public final void showDeleteConfirm(){
        if (deleteDialog != null && deleteDialog.isShow()) return;
        deleteDialog = new DeleteDialog(this);
        deleteDialog.setTitle("温馨提示");
        deleteDialog.setContent("请勾选\"我已知晓注销不可恢复，且自愿放弃所有虚拟资产\"");
        deleteDialog.setCancelTxt("取消");
        deleteDialog.setSureTxt("确认");
        // Confirming only ticks the box, so the user still has to tap the delete button again to
        // start the request.
        deleteDialog.setCallBack(this::checkAgreement);
        new XPopup.Builder(this)
                .navigationBarColor(Color.BLACK)
                .asCustom(deleteDialog)
                .show();
    }

    /**
     * setChecked fires the checkbox listener when the state changes, which sets agreed and
     * restyles the button.
     */
    private void checkAgreement() {
        binding.agreeCb.setChecked(true);
    }

    @Override
    public void beforeCreate() {
        // Reuses a presenter that already exists and attaches this activity as its view, so
        // results arrive through onSuccess, onFailure and showResultInfo.
        if (presenter == null) presenter = new AccountActionPresenter();
        presenter.attachView(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_delete_account;
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.toolbar_back_all) {
            finish();
        } else if (v.getId() == R.id.delete_account_btn) {
            if (!agreed){
                showDeleteConfirm();
                return;
            }
            presenter.fetchResultInfo(this);
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ToolbarViews.findTitle(binding.toolBar).setText("注销账号");
        binding.agreeCb.setOnCheckedChangeListener((buttonView, isChecked) -> updateDeleteButton(buttonView, isChecked));
        KeyboardVisibilityHelper.from(this)
                .setListener(new KeyboardVisibilityHelper.KeyboardListener() {
            @Override
            public void onKeyboardShown() {
                // INVISIBLE rather than GONE keeps its layout space, so other views do not shift
                // while the keyboard is up.
                binding.contentDes5.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onKeyboardHidden() {
                binding.contentDes5.setVisibility(View.VISIBLE);
            }
        });
        setUpClickEvent(new int[]{R.id.toolbar_back_all, R.id.delete_account_btn});
    }

    private void submitDeletion() {
        presenter.submitAccountAction(this);
    }

    @Override
    public void onSuccess() {
        ToastUtil.toastShortMessage("申请注销账户成功");
        // The outcome of the IM logout decides in onImStatusChanged whether notifications are
        // turned off.
        ImSession.requestLogout(this, result -> onImStatusChanged(result));
    }

    private void onImStatusChanged(ImLoginResult result) {
        // A failed logout leaves notification settings untouched.
        if (!result.isSuccess()) {
            return;
        }
        IMineHostService mineHostService = ServiceLocator2.getMineHostService();
        // When no host service is available, the notification step is skipped.
        if (mineHostService != null) {
            mineHostService.setNotificationEnabled(this, false);
        }
    }

    @Override
    public void showResultInfo(String msg) {
        showAccountDialog(msg);
    }

    @Override
    public void onFailure(int code, String msg) {
        // Code 2 gets a dialog with a route to customer service; any other code shows its message
        // as a toast, and an empty or null message shows nothing.
        if (code == 2){
            showServiceDialog(msg);
        } else {
            if (!TextUtils.isEmpty(msg)) ToastUtil.toastShortMessage(msg);
        }
    }
}
