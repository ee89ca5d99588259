/*
 * Centered popup for editing a remark name. It is prefilled from content and shows a toast when
 * the text reaches nine characters. On confirm it passes the entered text to callBack and then
 * dismisses. Cancel only dismisses. content and callBack should be set through the chainable
 * setters before the popup is created, because initView reads content once.
 */
package com.zy.pelsatec.dialogs;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.zy.pelsatec.feature.profile.R;
import com.zy.pelsatec.feature.profile.databinding.DialogRemarkNameBinding;

public class RemarkNameDialog extends CenterPopupView {
    public DialogRemarkNameBinding binding;
    public String content;
    public RemarkNameCallback callBack;

    public RemarkNameDialog(@NonNull Context context) {
        super(context);
    }

    public RemarkNameDialog setContent(String content) {
        this.content = content;
        return this;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_remark_name;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        binding = DialogRemarkNameBinding.bind(getRootView().findViewById(R.id.container));
        initView();
    }

    public void initView() {
        if (!TextUtils.isEmpty(content)) {
            binding.nameEt.setText(content);
            // Places the cursor at the end of the prefilled text but no further than position 9. A
            // 5-character name puts it at 5, and a 12-character name puts it at 9. The text itself
            // is not shortened here.
            int edtLength = content.length() <= 9 ? content.length() : 9;
            binding.nameEt.setSelection(edtLength);
        }
        binding.nameEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                // Reads the text as it was before the edit, so the toast fires whenever an edit
                // starts on text of 9 or more characters. Together with afterTextChanged, one edit
                // can show the toast twice. Neither callback trims or blocks input.
                String content = binding.nameEt.getText().toString();
                if (content.length() >= 9) {
                    ToastUtils.showShort("最多9个字符");

                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String content = binding.nameEt.getText().toString();
                if (content.length() >= 9) {
                    ToastUtils.showShort("最多9个字符");

                }
            }
        });
        binding.cancelBtn.setOnClickListener(v -> {
            cancelDialog();
        });
        binding.sureBtn.setOnClickListener(v -> {
            submitName();
        });
    }

    public void cancelDialog() {

        dismiss();
    }

    public void submitName() {
        // The text is submitted exactly as entered, including empty text, with no length check at
        // this point.
        String newName = binding.nameEt.getText().toString();
        if (callBack != null) {
            callBack.onNameSubmit(newName);
        }
        dismiss();
    }

    public RemarkNameCallback getCallBack() {
        return callBack;
    }

    public RemarkNameDialog setCallBack(RemarkNameCallback callBack) {
        this.callBack = callBack;
        return this;
    }

    public String getContent() {
        return content;
    }

    public interface RemarkNameCallback {
        void onNameSubmit(String newName);
    }
}
