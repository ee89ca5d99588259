/*
 * Shows a centered confirm/cancel popup that, by default, reminds the user what opening a
 * membership would bring, using the app's coin name. The fluent setters supply an optional title,
 * content and callback before showing. `onCreate` applies only non-empty overrides on top of the
 * default text, and either button notifies the callback, if any, before dismissing.
 */
package com.zy.pelsatec.dialogs;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.zy.pelsatec.feature.membership.R;

import app.state.AppInfoHolder;

public class BuyVipExitDialog extends CenterPopupView {
    public TextView titleText;
    public TextView contentText;
    public TextView confirmButton;
    public TextView cancelButton;
    public String title;
    public String content;

    /**
     * Supplied by the caller to learn which button closed the popup; both methods run before the
     * dismissal.
     */
    public interface ExitCallback {
        void onConfirm();

        void cancel();
    }

    public ExitCallback callback;

    private void onConfirmClick(View view2) {
        // The field is copied into a local, so the null check and the call use the same reference.
        ExitCallback exitCallback = callback;
        if (exitCallback != null) {
            exitCallback.onConfirm();
        }
        dismiss();
    }

    private void onCancelClick(View view2) {
        ExitCallback exitCallback = callback;
        if (exitCallback != null) {
            exitCallback.cancel();
        }
        dismiss();
    }


    public final void bindListeners() {
        confirmButton.setOnClickListener(view -> onConfirmClick(view));
        cancelButton.setOnClickListener(view -> onCancelClick(view));
    }

    public final void initView() {
        titleText = (TextView) findViewById(R.id.title_tv);
        contentText = (TextView) findViewById(R.id.content_tv);
        confirmButton = (TextView) findViewById(R.id.confirm_btn);
        cancelButton = (TextView) findViewById(R.id.cancel_btn);
        // This default text is set before `onCreate` checks `content`, so a non-empty `content`
        // replaces it and an empty one keeps it.
        contentText.setText(String.format("开通会员送%s，考虑一下？", AppInfoHolder.getCoinName()));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initView();
        bindListeners();
        // An empty or null title leaves the layout's own title text.
        if(!TextUtils.isEmpty(title)){
            titleText.setText(title);
        }
        if(!TextUtils.isEmpty(content)){
            contentText.setText(content);
        }
    }

    public BuyVipExitDialog(@NonNull Context context) {
        super(context);
    }

    public BuyVipExitDialog setContent(String content) {
        this.content = content;
        return this;
    }

    public BuyVipExitDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_buy_vip_exit;
    }

    public BuyVipExitDialog setCallback(ExitCallback exitCallback) {
        callback = exitCallback;
        return this;
    }
}
