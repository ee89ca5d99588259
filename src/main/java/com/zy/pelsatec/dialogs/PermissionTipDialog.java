/*
 * Center popup with cancel and confirm actions. Cancel simply dismisses. Confirm, debounced
 * against repeat taps, calls the click callback's `define` with an empty string.
 */
package com.zy.pelsatec.dialogs;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ClickUtils;
import com.zy.pelsatec.general.business.R;
import com.zy.pelsatec.general.business.databinding.DialogPermissionTipBinding;
import com.zy.gamlib.dialogs.BaseCenterPopWindow;

public class PermissionTipDialog extends BaseCenterPopWindow<DialogPermissionTipBinding, String> {

    public PermissionTipDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_permission_tip;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        dataBinding.tvCancel.setOnClickListener(v -> {
            dismiss();
        });
        // Confirm does not dismiss the popup itself, so the callback decides whether it closes;
        // with no callback set, the tap does nothing.
        dataBinding.tvConfirm.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View view) {
                if (getClickCallBack() != null) {
                    getClickCallBack().define("");
                }
            }
        });
    }


}
