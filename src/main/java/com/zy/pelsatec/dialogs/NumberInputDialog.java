/*
 * Bottom dialog for typing a whole number no larger than `maxCount` and handing it to a
 * PopCallback through `define`. `onCreate` inflates the binding, focuses the field and opens the
 * keyboard 100 ms later. A text watcher clamps over-limit input to `maxCount` and clears a zero.
 * The save button checks the input again, reports the count, hides the keyboard and dismisses
 * after another 100 ms. `setHint` and `setMaxCount` take effect only if called before `onCreate`
 * runs.
 */
package com.zy.pelsatec.dialogs;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.zy.pelsatec.feature.family.R;
import com.zy.pelsatec.feature.family.databinding.DialogNumberInputBinding;
import com.zy.gamlib.base.popmanager.PopCallback;
import com.zy.gamlib.base.utils.CommonUtils;
import com.zy.gamlib.widgets.BottomDialog;

import java.util.concurrent.TimeUnit;

public class NumberInputDialog extends BottomDialog {

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_number_input;
    }

    public DialogNumberInputBinding binding;
    public PopCallback listener;
    /**
     * The default hint names 999 to match the default limit; `setMaxCount` does not change it, so
     * a caller that changes the limit should set a matching hint.
     */
    public String hint = "最多可输入999";
    public int maxCount=999;

    public NumberInputDialog(@NonNull Context context) {
        super(context);
    }

    public void setListener(PopCallback listener) {
        this.listener = listener;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    @Override
    public void show() {
        super.show();


    }

    @Override
    public void dismiss() {
        // `binding` is created in `onCreate`, so this relies on the dialog having been created
        // before it is dismissed.
        KeyboardUtils.hideSoftInput(binding.etContent);
        super.dismiss();
    }

    @Override
    public void onCreate(Bundle mSavedInstanceState) {
        super.onCreate(mSavedInstanceState);
        binding = DialogNumberInputBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.etContent.setFocusable(true);
        binding.etContent.requestFocus();
        if (!TextUtils.isEmpty(hint)) {
            binding.etContent.setHint(hint);
        }

        binding.btnSave.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View view) {
                String sTime = binding.etContent.getText().toString();
                // Empty input is rejected with a toast and the dialog stays open.
                if (TextUtils.isEmpty(sTime)) {
                    ToastUtil.toastShortMessage("请输入数量");
                    return;
                }
                int count = CommonUtils.toInt(sTime);
                // This repeats the watcher's limit check, so a value above `maxCount` is never
                // passed to the listener.
                if (count > maxCount) {
                    ToastUtil.toastShortMessage("超出最大数量");
                    return;
                }
                if (listener != null) {
                    // The listener gets the parsed int, and the dialog does not wait for it before
                    // closing.
                    listener.define(count);
                }
                KeyboardUtils.hideSoftInput(binding.etContent);
                // The empty background task exists only to run `dismiss` 100 ms later on the main
                // thread, after the keyboard-hide request.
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
            public void afterTextChanged(Editable s) {
                String sTime = s.toString();
                if (TextUtils.isEmpty(sTime)) {
                    return;
                }
                int count = CommonUtils.toInt(sTime);
                // For example, with maxCount 999, typing "1000" replaces the text with "999", puts
                // the cursor at the end and shows "最多999". The `setText` call re-enters this
                // watcher, but 999 is not above the limit, so it does not loop.
                if (count > maxCount) {
                    binding.etContent.setText(""+maxCount);
                    binding.etContent.setSelection(binding.etContent.getText().length());
                    ToastUtil.toastShortMessage("最多"+maxCount);
                }
                // A value of zero, such as "0" or "00", is cleared. The `setText("")` call
                // re-enters the watcher and stops at the empty check.
                if (count==0){
                    binding.etContent.setText("");
                }
            }
        });

        // Opens the keyboard on the focused field 100 ms after creation, using the same empty-task
        // delay as the save path.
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
}
