/*
 * Collects a whole number up to maxCount in a bottom dialog and hands it to listener. A text
 * watcher keeps the field in range while the user types, and the Save button checks it again
 * before reporting the count. The soft keyboard is shown after a short delay on open and hidden
 * before the dialog closes.
 */
package com.zy.pelsatec.ui.live.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.zy.pelsatec.feature.live.R;
import com.zy.pelsatec.feature.live.databinding.DialogNumberInputBinding;
import com.zy.gamlib.base.popmanager.PopCallback;
import com.zy.gamlib.base.utils.CommonUtils;
import com.zy.gamlib.widgets.BottomDialog;

import java.util.concurrent.TimeUnit;

public class NumberInputDialog extends BottomDialog {
    public DialogNumberInputBinding binding;
    public PopCallback listener;
    public String hint = "最多可输入" + 999;
    /**
     * Upper bound enforced both as the user types and on Save.
     */
    public int maxCount = 999;

    public NumberInputDialog(Context context) {
        super(context);
    }

    @Override
    public void dismiss() {
        // Every close that goes through dismiss hides the keyboard first.
        KeyboardUtils.hideSoftInput(binding.etContent);
        super.dismiss();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_number_input;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogNumberInputBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.etContent.setFocusable(true);
        binding.etContent.requestFocus();
        if (!TextUtils.isEmpty(hint)) {
            binding.etContent.setHint(hint);
        }
        binding.btnSave.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                String value = binding.etContent.getText().toString();
                // The watcher clears a zero to empty, so a zero value reaches this point as an
                // empty field and is rejected here.
                if (TextUtils.isEmpty(value)) {
                    ToastUtil.toastShortMessage("请输入数量");
                    return;
                }
                int count = CommonUtils.toInt(value);
                if (count > maxCount) {
                    ToastUtil.toastShortMessage("超出最大数量");
                    return;
                }

                // With no listener the count is dropped, but the dialog still hides the keyboard
                // and closes.
                if (listener != null) {
                    listener.define(count);
                }
                KeyboardUtils.hideSoftInput(binding.etContent);
                // The background task returns nothing and only acts as a 100 ms timer; onSuccess
                // runs on the main thread and closes the dialog after the keyboard has begun
                // hiding.
                ThreadUtils.executeByCpuWithDelay(new ThreadUtils.SimpleTask<String>() {
                    @Override
                    public String doInBackground() throws Throwable {
                        return null;
                    }

                    @Override
                    public void onSuccess(String result) {
                        dismiss();
                    }
                }, 100, TimeUnit.MILLISECONDS);
            }
        });
        binding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                String value = editable.toString();
                if (TextUtils.isEmpty(value)) {
                    return;
                }
                int count = CommonUtils.toInt(value);
                // For example, typing a fourth digit to make 1234 replaces the text with 999; that
                // setText re-enters this watcher, which then stops because 999 is not above
                // maxCount.
                if (count > maxCount) {
                    binding.etContent.setText("" + maxCount);
                    // 3 is the length of "999", which puts the cursor after the last digit of the
                    // default maximum.
                    binding.etContent.setSelection(3);
                    ToastUtil.toastShortMessage("最多" + maxCount);
                }
                // A zero count is cleared so it cannot be submitted; Save then treats the field as
                // empty.
                if (count == 0) {
                    binding.etContent.setText("");
                }
            }
        });
        //用于dialog延时获取焦点，弹出键盘
        ThreadUtils.executeByCpuWithDelay(new ThreadUtils.SimpleTask<String>() {
            @Override
            public String doInBackground() throws Throwable {
                return null;
            }

            @Override
            public void onSuccess(String result) {
                KeyboardUtils.showSoftInput(binding.etContent);
            }
        }, 100, TimeUnit.MILLISECONDS);


    }

    public void setListener(PopCallback listener) {
        this.listener = listener;
    }

    @Override
    public void show() {
        super.show();
    }
}
