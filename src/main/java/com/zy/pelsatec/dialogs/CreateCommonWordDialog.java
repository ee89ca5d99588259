/*
 * Centered popup for entering or editing a short text, with a live "n/max" counter, an optional
 * title and hint, and a character filter on the input. On create it binds the layout, fills in
 * oldContent, installs the length and character filters, and routes the cancel and sure buttons to
 * onClick. Sure passes non-empty text to OnWordSubmitListener, and both buttons call
 * onDismissCallback before closing. The setters must be called before the popup is created,
 * because onCreate reads the fields once.
 */
package com.zy.pelsatec.dialogs;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;

import com.lxj.xpopup.core.CenterPopupView;
import com.tencent.qcloud.tim.uikit.utils.DoubleClickUtils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.zy.pelsatec.base.ViewExtKtKt;
import com.zy.pelsatec.feature.chat.R;
import com.zy.pelsatec.feature.chat.databinding.DialogCreateCommonWordBinding;
import com.zy.gamlib.base.utils.CommonUtils;

import callback.DismissCallback;
import callback.EditableCallbackWatcher;

public class CreateCommonWordDialog extends CenterPopupView {

    public String title;
    public String hintText;
    public String oldContent;
    /**
     * Upper bound for the input length and the denominator of the counter; defaults to 20.
     */
    public int maxLength = 20;
    public OnWordSubmitListener callback;
    public DialogCreateCommonWordBinding binding;
    public DismissCallback onDismissCallback;


    public CreateCommonWordDialog(Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_create_common_word;
    }

    public void setCallback(OnWordSubmitListener callback) {
        this.callback = callback;
    }

    public void setHintTxt(String hintTxt) {
        this.hintText = hintTxt;
    }

    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
    }

    public void setOldContent(String oldContent) {
        this.oldContent = oldContent;
    }

    public void setOnDismissCallback(DismissCallback onDismissCallback) {
        this.onDismissCallback = onDismissCallback;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Views are reached through a binding attached to the container view of the inflated
        // layout.
        binding = DialogCreateCommonWordBinding.bind(getRootView().findViewById(R.id.container));
        // 设置禁止长按选择文字
        binding.wordEt.setLongClickable(false);
        binding.wordEt.setTextIsSelectable(false);
        // 设置输入框文字数量
        binding.lengthTv.setText("0/" + maxLength);

        // The prefill runs before setFilters below, so oldContent is shown as given without
        // passing through either filter.
        if(!TextUtils.isEmpty(oldContent)){
            binding.wordEt.setText(oldContent);
            // 指针移到最后面
            binding.wordEt.setSelection(oldContent.length());
            // Example: oldContent "hi there" with maxLength 20 shows "8/20".
            binding.lengthTv.setText(oldContent.length() + "/" + maxLength);
        }
        if(!TextUtils.isEmpty(title)){
            binding.titleTv.setText(title);
        }
        if (!TextUtils.isEmpty(hintText)){
            binding.wordEt.setHint(hintText);
        }
        // 设置EditText最大长度
        InputFilter[] filters = {
                new InputFilter.LengthFilter(maxLength),
                new InputFilter() {
                    @Override
                    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                        // Keeps each inserted character for which CommonUtils.isLetterOrSpace
                        // returns false and drops the others; returning an empty string discards
                        // the whole insertion. It runs after the LengthFilter, which comes first
                        // in the array.
                        StringBuilder builder = new StringBuilder();
                        for (int i = start; i < end; i++) {
                            char c = source.charAt(i);
                            // 跳过不允许输入的字符
                            if (!CommonUtils.isLetterOrSpace(c)) {
                                builder.append(c);
                            }
                        }
                        return builder.toString();
                    }
                }
        };
        // 添加输入限制
        binding.wordEt.setFilters(filters);

        binding.wordEt.addTextChangedListener(new EditableCallbackWatcher(editable -> {
            updateLength(editable);
        }));

        // setClickListeners takes a Kotlin function, so the Java lambda returns null to satisfy
        // its Unit result.
        ViewExtKtKt.setClickListeners(binding.container, new int[]{R.id.cancel_btn, R.id.sure_btn}, view -> {
            onClick(view);
            return null;
        });

    }

    /**
     * Reads the text from the field rather than the editable argument; e.g. 5 characters with
     * maxLength 20 shows "5/20".
     */
    private void updateLength(Editable editable) {
        String word = binding.wordEt.getText().toString();
        if(!TextUtils.isEmpty(word) && word.length() > maxLength){
            ToastUtil.toastShortMessage("最多输入" + maxLength + "个字");
        }
        if(!TextUtils.isEmpty(word)){
            binding.lengthTv.setText(word.length() + "/" + maxLength);
        } else {
            binding.lengthTv.setText("0/" + maxLength);
        }
    }

    public void onClick(View v) {
        int id = v.getId();
        if(id == R.id.sure_btn){
            // A tap that DoubleClickUtils reports as a fast repeat with threshold 400 is ignored,
            // so one quick double tap does not submit twice.
            if (DoubleClickUtils.isFastDoubleClickL(400)) {
                return;
            }
            submit();
        } else if(id == R.id.cancel_btn){
            // onDismissCallback fires only on these button paths; the dismiss override below does
            // not call it.
            if (onDismissCallback != null) {
                onDismissCallback.onDismiss();
            }
            dismiss();
        }
    }
    public void submit(){
        String word = binding.wordEt.getText().toString();
        // Empty input keeps the dialog open with a toast, and nothing is submitted.
        if(TextUtils.isEmpty(word)){
            ToastUtil.toastShortMessage("请输入您想说的招呼语");
        } else {
            if (callback != null) {
                callback.onSubmit(word);
            }
            if (onDismissCallback != null) {
                onDismissCallback.onDismiss();
            }
            dismiss();
        }
    }
    @Override
    public void dismiss() {
        super.dismiss();
    }

    public interface OnWordSubmitListener {
        void onSubmit(String word);

    }
}
