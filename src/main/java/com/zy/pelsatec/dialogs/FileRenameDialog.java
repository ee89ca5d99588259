/*
 * Shows a centered popup with a text field for entering a new name, prefilled with the given
 * content and with the keyboard raised. Confirming passes the field's current text to the optional
 * listener, and both confirm and cancel hide the keyboard and close the popup. The content and
 * listener must be set through the chaining setters before the popup is created, since initView
 * reads them once.
 */
package com.zy.pelsatec.dialogs;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.zy.pelsatec.feature.chat.R;
import com.zy.pelsatec.feature.chat.databinding.DialogRenameBinding;

public class FileRenameDialog extends CenterPopupView {

    public String content;
    public OnRenameConfirmListener callBack;
    public DialogRenameBinding binding;

    public interface OnRenameConfirmListener {
        void onConfirm(String filename);
    }

    public void onCancelClick() {
        KeyboardUtils.hideSoftInput(binding.nameEt);
        dismiss();
    }

    /**
     * The text is passed on as typed, including empty text; any checks are left to the listener.
     */
    public void onSureClick() {
        String na = binding.nameEt.getText().toString();
        if (callBack != null) {
            callBack.onConfirm(na);
        }
        KeyboardUtils.hideSoftInput(binding.nameEt);
        dismiss();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_rename;
    }

    public FileRenameDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The binding is built from the layout's container view, so the layout must include a view
        // with that id.
        binding = DialogRenameBinding.bind(findViewById(R.id.container));
        initView();
    }

    public void initView() {
        if (!TextUtils.isEmpty(content)) {
            binding.nameEt.setText(content);
            // Places the caret after the prefilled name so typing continues from the end.
            binding.nameEt.setSelection(content.length());
        }
        binding.nameEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                String context = binding.nameEt.getText().toString();
                // The watcher only shows a message at six or more characters; it does not trim the
                // text. The check runs both before and after each edit.
                if (context.length() >= 6) {
                    ToastUtils.showShort("最多6个字符");
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String context = binding.nameEt.getText().toString();
                if (context.length() >= 6) {
                    ToastUtils.showShort("最多6个字符");
                }
            }
        });
        KeyboardUtils.showSoftInput(binding.nameEt);

        binding.cancelBtn.setOnClickListener(v -> {onCancelClick();});
        binding.sureBtn.setOnClickListener(v -> {onSureClick();});
    }

    /**
     * Returns this so the content and listener can be set in one chain before showing.
     */
    public FileRenameDialog setCallBack(OnRenameConfirmListener callBack) {
        this.callBack = callBack;
        return this;
    }

    public FileRenameDialog setContent(String content) {
        this.content = content;
        return this;
    }

    public String getContent() {
        return content;
    }

    public OnRenameConfirmListener getCallBack() {
        return callBack;
    }
}
