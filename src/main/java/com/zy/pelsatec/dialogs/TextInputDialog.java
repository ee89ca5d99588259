/*
 * A bottom popup with one text field, a live length counter and a save button that passes the text
 * to a PopCallback and closes. The values set through the setters are read only in onCreate, so
 * they must be set before the popup is first shown. Input is capped at maxLength, and when
 * filterEmoji is on, any inserted chunk containing a matched character is rejected.
 */
package com.zy.pelsatec.dialogs;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.lxj.xpopup.core.BottomPopupView;
import com.zy.pelsatec.general.business.R;
import com.zy.pelsatec.databinding.DialogTextInputBinding;
import com.zy.gamlib.base.popmanager.PopCallback;
import com.zy.gamlib.base.utils.CommonUtils;

import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TextInputDialog extends BottomPopupView {

    /**
     * Default cap of 5 characters, used by both the field's length filter and the counter.
     */
    public int maxLength=5;
    /**
     * Initial text; onCreate may filter and trim it and writes the result back here.
     */
    public String content;
    // 弹窗点击事件
    public PopCallback clickCallback;

    public DialogTextInputBinding binding;

    public int inputType=InputType.TYPE_CLASS_TEXT;

    public boolean filterEmoji;

    public TextInputDialog(Context context) {
        super(context);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        binding = DialogTextInputBinding.bind(getPopupImplView());
        binding.etContent.setInputType(inputType);
        String regex ="[\\ud83c\\udc00-\\ud83c\\udfff]|[\\ud83d\\udc00-\\ud83d\\udfff]|[\\u2600-\\u27ff]|\\s|[&*]";
        Pattern emoji = Pattern.compile(regex);
        // If any character in the inserted chunk matches, the whole chunk is dropped by returning
        // an empty string, and null keeps the input as typed; pasting "ab c" inserts nothing
        // because of the space.
        InputFilter inputFilter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                Matcher m = emoji.matcher(source);
                if (m.find()) {
                    return "";
                }
                return null;
            }
        };

        if(filterEmoji){
            binding.etContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength),inputFilter});
            content= CommonUtils.regexReplace(content,emoji,"");
        }else {
            binding.etContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        }

        // Trims the preset text to the cap, e.g. "abcdefg" with maxLength 5 becomes "abcde" and
        // the counter reads 5/5.
        if (!TextUtils.isEmpty(content)&&content.length()>maxLength) {
            content = content.substring(0, maxLength);
        }
        if (!TextUtils.isEmpty(content)) {
            binding.etContent.setText(content);
            // Puts the cursor at the end of the preset text.
            binding.etContent.setSelection(content.length());
        }
        int length=TextUtils.isEmpty(content)?0:content.length();
        // Shows the current length over the cap, 0/5 when there is no preset and the cap is 5.
        binding.tvMaxLength.setText(length+"/"+maxLength);

        // 确认按钮
        binding.btnSave.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                // Debounced so fast repeat taps are dropped; the text is read at tap time, and the
                // popup closes even with no callback.
                String editContent = binding.etContent.getText().toString();
                if (clickCallback != null) {
                    clickCallback.define(editContent);
                }
                dismiss();
            }
        });

        binding.etContent.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                // Keeps the counter in step with edits made after onCreate; the preset count is
                // set above, before this watcher is added.
                binding.tvMaxLength.setText(s.length()+"/"+maxLength);
            }
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });

        ThreadUtils.executeByCpuWithDelay(new ThreadUtils.SimpleTask<String>() {
            @Override
            public String doInBackground() throws Throwable {


                return null;
            }

            @Override
            public void onSuccess(String result) {

            }
        },100, TimeUnit.MILLISECONDS);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_text_input;
    }

    // 弹窗点击事件
    public void setClickCallBack(PopCallback clickCallback) {
        this.clickCallback = clickCallback;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setFilterEmoji(boolean filterEmoji) {
        this.filterEmoji = filterEmoji;
    }

    public void setInputType(int inputType) {
        this.inputType = inputType;
    }

    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
    }
}
