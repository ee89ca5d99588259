/*
 * Centered popup that makes the user type their own user ID before account deletion goes ahead.
 * setContent supplies HTML text shown on create. Confirm checks the entered ID against UserInfo
 * and only then calls OnConfirmListener.
 */
package com.zy.pelsatec.dialogs;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.zy.pelsatec.base.ViewClickListener;
import com.zy.pelsatec.feature.mine.R;

/**
 * 注销账号 该弹窗
 */
public class DeleteAccountDialog extends CenterPopupView {

    public String content;
    public EditText userIdEt;
    public TextView contentTv;

    public DeleteAccountDialog(Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_delete_account;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        userIdEt = findViewById(R.id.user_id_et);
        contentTv = findViewById(R.id.tvContent);
        // content is read only here, so setContent must be called before the popup is created.
        contentTv.setText(Html.fromHtml(content));
        findViewById(R.id.confirm_btn).setOnClickListener(new ViewClickListener(v -> {
            onClick(v);
        }));
        findViewById(R.id.close_img).setOnClickListener(new ViewClickListener(v -> {
            onClick(v);
        }));
    }

    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.confirm_btn){
            confirmDelete();
        } else if (id == R.id.close_img){
            dismiss();
        }
    }

    public void confirmDelete() {

        String userId = userIdEt.getText().toString();
        if (TextUtils.isEmpty(userId)) {
            ToastUtil.toastShortMessage("请输入您的用户ID");
            return;
        }
        // An exact string match with no trimming, so " 123" does not match "123"; a mismatch keeps
        // the dialog open.
        if (!userId.equals(UserInfo.getInstance().getUserId())) {
            ToastUtil.toastShortMessage("请确认您输入的ID和您的用户ID是否一致");
            return;
        }
        if (callback != null) {
            callback.onConfirm();
        }
        dismiss();
    }

    public OnConfirmListener callback;

    public void setCallBack(OnConfirmListener callback) {
        this.callback = callback;
    }

    @Override
    public int getMaxWidth() {
        // Caps the width at 83% of the screen; e.g. 1080 px gives 896 px after the int cast drops
        // the .4.
        return (int) (ScreenUtils.getScreenWidth() * 0.83);
    }

    public interface OnConfirmListener {
        void onConfirm();
    }
}
