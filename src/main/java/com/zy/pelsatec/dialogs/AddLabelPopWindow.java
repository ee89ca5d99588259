/*
 * Bottom popup for entering a label. Setters configure the starting text, hint, button text and
 * length limit; they take effect only if called before onCreate, which reads them once to set up
 * the input. While the user types, a watcher filters the text and refreshes a counter shown as
 * length/maxLength. Pressing the add button hands non-empty text to OnLabelAddListener, fires the
 * dismiss callback and closes the popup, which also clears the input.
 */
package com.zy.pelsatec.dialogs;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.StringUtils;
import com.lxj.xpopup.core.BottomPopupView;
import com.zy.pelsatec.general.business.R;
import com.zy.gamlib.base.utils.CommonUtils;

import callback.DismissCallback;
import callback.EditableCallbackWatcher;

public class AddLabelPopWindow extends BottomPopupView {

    public String content = "";

    public String hintText;

    public String btnText;

    public TextView numberText;

    public TextView addText;

    public EditText labelEditText;

    /**
     * The default cap of 6 characters is used both as the LengthFilter limit and as the counter's
     * denominator.
     */
    public int maxLength = 6;

    public OnLabelAddListener addLabelListener;

    public void setAddLabelListener(OnLabelAddListener listener) {
        this.addLabelListener = listener;
    }

    public AddLabelPopWindow(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_add_label;
    }

    @Override
    public void dismiss() {
        // Clearing the field after dismissing means that reopening the same instance starts with
        // an empty input.
        super.dismiss();
        if (labelEditText != null) {
            labelEditText.setText("");
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();

        labelEditText = findViewById(R.id.ed_label);
        numberText = findViewById(R.id.tv_num);
        addText = findViewById(R.id.tv_add);

        if (!TextUtils.isEmpty(content)) {
            labelEditText.setText(content);
            // The cursor goes to the end of the text but never past maxLength; for example, 8
            // characters of content with maxLength 6 puts it at position 6.
            int textLength = labelEditText.getText().toString().length();
            labelEditText.setSelection(textLength > maxLength ? maxLength : textLength);
        }
        if (!TextUtils.isEmpty(btnText)) {
            addText.setText(btnText);
        }
        // The counter is set by hand because the text watcher is attached only afterwards and so
        // never sees the initial setText.
        numberText.setText(content.length() + "/" + maxLength);
        labelEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        if (!TextUtils.isEmpty(hintText)) {
            labelEditText.setHint(hintText);
        }

        labelEditText.addTextChangedListener(new EditableCallbackWatcher(editable -> updateCounter(editable)));

        addText.setOnClickListener(v -> {
            // Clicks do nothing at all while no OnLabelAddListener is set.
            if (addLabelListener != null) {

                String labelContent = labelEditText.getText().toString();
                // Empty input shows a toast and keeps the popup open without notifying anyone.
                if (StringUtils.isEmpty(labelContent)) {
                    Toast.makeText(getContext(), "请输入标签", Toast.LENGTH_SHORT).show();
                    return;
                }

                addLabelListener.onLabelAdded(labelContent);

                if (dismissListener != null) {
                    dismissListener.onDismiss();
                }

                dismiss();
            }
        });
    }

    private void updateCounter(Editable s) {
        if (s != null && !StringUtils.isEmpty(s.toString())) {
            // The text is replaced by the result of CommonUtils.keepChineseOnly; a null result
            // leaves both the field and the counter untouched.
            String chineseOnly = CommonUtils.keepChineseOnly(s.toString());
            if (chineseOnly == null) {
                return;
            }
            if (!s.toString().equals(chineseOnly)) {
                // Rewriting the field re-enters this method through the text watcher, and the
                // cursor is moved to the end of the filtered text.
                labelEditText.setText(chineseOnly);
                labelEditText.setSelection(chineseOnly.length());
            }
            // The counter shows the filtered length, not the length the user typed.
            numberText.setText(chineseOnly.length() + "/" + maxLength);
        } else {
            numberText.setText("0/" + maxLength);
        }
    }

    public DismissCallback dismissListener;

    public void setOnDismissCallback(DismissCallback callback) {
        this.dismissListener = callback;
    }

    public void setBtnText(String btnText) {
        this.btnText = btnText;
    }

    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setHintTxt(String hintText) {
        this.hintText = hintText;
    }

    public interface OnLabelAddListener {
        void onLabelAdded(String labelContent);
    }
}
