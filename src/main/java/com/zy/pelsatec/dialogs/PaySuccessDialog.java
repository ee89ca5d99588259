/*
 * Payment-success dialog on top of BaseDialog: it supplies the theme and layout, and once the view
 * is inflated it fills in the message and wires the confirm button to dismiss.
 * showAllowingStateLoss is how it is shown. It sets DialogFragment's private shown flags through
 * reflection, then adds itself in a transaction that is committed with state loss allowed, so it
 * can appear even after the host has saved its state.
 */
package com.zy.pelsatec.dialogs;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.zy.pelsatec.R;
import com.zy.gamlib.base.BaseDialog;

import java.lang.reflect.Field;

/**
 * 支付成功提示
 */

public class PaySuccessDialog extends BaseDialog{


    /**
     * Setting mDismissed to false and mShownByMe to true repeats the bookkeeping that
     * DialogFragment.show does before its own commit. If either field is missing or inaccessible,
     * the stack trace is printed and the transaction still runs.
     */
    public void showAllowingStateLoss(FragmentManager fragmentManager, String tag) {
        try {
            Field mDismissedField = DialogFragment.class.getDeclaredField("mDismissed");
            mDismissedField.setAccessible(true);
            mDismissedField.set(this, false);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        try {
            Field mShownByMeField = DialogFragment.class.getDeclaredField("mShownByMe");
            mShownByMeField.setAccessible(true);
            mShownByMeField.set(this, true);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.add(this,tag);
        // Unlike commit, this does not throw once the host's state is saved, but the added dialog
        // may be lost when that state is restored.
        ft.commitAllowingStateLoss();
    }

    public TextView sureButton;
    public TextView textView;

    @Override
    public int getThemeRes() {
        return R.style.custom_dialog;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_pay_success;
    }

    @Override
    public void bindPresenter() {

    }

    @Override
    public void networkError(int type, String msg) {

    }

    @Override
    public void onError(String message) {
        showMessage(message);
    }

    @Override
    public boolean isNetworkConnected() {
        return com.blankj.utilcode.util.NetworkUtils.isConnected();
    }

    @Override
    public void onViewInflated(View view) {
        sureButton = view.findViewById(R.id.sure_btn);
        textView = view.findViewById(R.id.textView);
        textView.setText(String.format("支付成功，您的%s已到账", "钻石"));

        sureButton.setOnClickListener(v->{
            onSureClicked(v);
        });

    }

    private void onSureClicked(View v) {
        dismissDialog();
    }

    public void dismissDialog() {
        dismiss();
    }
}
