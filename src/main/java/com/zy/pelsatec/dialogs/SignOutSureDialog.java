/*
 * Asks the user to confirm signing out in a centred popup with a title that can be changed. Cancel
 * closes the popup. Confirm only passes the event to the listener, if there is one, and leaves
 * closing the popup to it.
 */
package com.zy.pelsatec.dialogs;

import android.content.Context;
import android.text.TextUtils;

import com.lxj.xpopup.core.CenterPopupView;
import com.zy.pelsatec.feature.mine.R;
import com.zy.pelsatec.feature.mine.databinding.DialogSignOutSureBinding;

public class SignOutSureDialog extends CenterPopupView {


    public SureListener callBack;

    /**
     * Does not dismiss; the popup stays open unless the listener closes it.
     */
    public void notifySure() {
        if (callBack != null) {
            callBack.onSure();
        }
    }

    public DialogSignOutSureBinding binding;

    @Override
    public void onCreate() {
        super.onCreate();
        // The binding is attached to the view found by R.id.container, and the title is read once,
        // so setTitle must come before the popup is created.
        binding = DialogSignOutSureBinding.bind(findViewById(R.id.container));
        if (!TextUtils.isEmpty(title)) {
            binding.titleTv.setText(title);
        }
        binding.cancelBtn.setOnClickListener(v -> onCancel());
        binding.sureBtn.setOnClickListener(v -> notifySure());


    }

    public SignOutSureDialog(Context context) {
        super(context);
    }

    public void onCancel() {
        dismiss();
    }

    public SignOutSureDialog setCallBack(SureListener callBack) {
        this.callBack = callBack;
        return this;
    }

    public SureListener getCallBack() {
        return callBack;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_sign_out_sure;
    }


    public String getTitle() {
        return title;
    }

    public SignOutSureDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public String title;

    public interface SureListener {
        void onSure();
    }
}
