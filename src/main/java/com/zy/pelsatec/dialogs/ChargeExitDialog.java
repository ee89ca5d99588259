/*
 * Shows a centered popup with a recharge button, a task button and a close icon, reporting each
 * tap to one ChargeExitListener. Title, content and task text must be set before the popup is
 * created, since onCreate reads them once and keeps the layout's own text when they are empty.
 * Close and recharge dismiss after notifying; the task button leaves the popup open.
 */
package com.zy.pelsatec.dialogs;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.zy.pelsatec.feature.recharge.R;
import com.zy.pelsatec.feature.recharge.databinding.DialogChargeExitBinding;

import app.state.AppInfoHolder;

public class ChargeExitDialog extends CenterPopupView {
    public ChargeExitListener listener;

    public String taskButtonText;
    public DialogChargeExitBinding binding;
    public String title;
    public String content;

    public ChargeExitDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        binding = DialogChargeExitBinding.bind(getRootView().findViewById(R.id.container));

        // An empty task text falls back to "免费赚" followed by the app's coin name.
        String taskButtonText = TextUtils.isEmpty(this.taskButtonText) ? "免费赚" + AppInfoHolder.getCoinName() : this.taskButtonText;

        binding.taskBtn.setText(taskButtonText);

        if (!TextUtils.isEmpty(title)) {
            binding.titleTv.setText(title);
        }

        if (!TextUtils.isEmpty(content)) {
            binding.contentTv.setText(content);
        }

        int[] ids = {R.id.close_iv, R.id.recharge_btn, R.id.task_btn};

        for (int id : ids) {
            View childView = getRootView().findViewById(id);

            if (childView != null) {
                childView.setOnClickListener(this::onClick);
            }
        }
    }

    public void onClick(View v) {
        final int viewId = v.getId();

        if (viewId == R.id.close_iv) {
            if (listener != null) {
                listener.close();
            }

            dismiss();
        } else if (viewId == R.id.recharge_btn) {
            if (listener != null) {
                listener.onRechargeClick();
            }

            dismiss();
        } else if (viewId == R.id.task_btn) {
            // The task tap does not dismiss, so the listener decides whether the popup closes.
            if (listener != null) {
                listener.onTaskClick();
            }
        }
    }



    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_charge_exit;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public interface ChargeExitListener {
        void close();

        void onRechargeClick();

        void onTaskClick();
    }

    /**
     * One listener receives all three taps, not only close; with no listener, close and recharge
     * still dismiss and the task button does nothing.
     */
    public void setOnCloseListener(ChargeExitListener listener) {
        this.listener = listener;
    }
}
