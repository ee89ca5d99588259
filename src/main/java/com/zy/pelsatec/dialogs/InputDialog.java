/*
 * A bottom dialog for entering one line of text that calls back with the result. Callers set the
 * title, hint, starting text, maximum length and the lengthOnly flag through setters before the
 * dialog is created, because onCreate reads them once to set up the input's filters and the
 * counter. Typing updates the "n/max" counter; save is debounced and passes the text to
 * saveCallback, then to dismissListener, then closes. Every path that closes the dialog hides the
 * keyboard first.
 */
package com.zy.pelsatec.dialogs;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.blankj.utilcode.util.KeyboardUtils;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.zy.pelsatec.base.ViewExtKtKt;
import com.zy.pelsatec.general.business.R;
import com.zy.pelsatec.general.business.databinding.DialogDeclarationInputBinding;
import com.zy.gamlib.base.utils.ClickUtils2;
import com.zy.gamlib.base.utils.CommonUtils;
import com.zy.gamlib.widgets.BottomDialog;

import callback.DismissCallback;
import callback.EditableCallbackWatcher;

public class InputDialog extends BottomDialog {

    /**
     * Read only in onCreate, so changing it after the dialog is created leaves the filter and the
     * counter as they were.
     */
    public int maxLength = 30; // 默认最大长度30
    public String dialogTitle; // 弹窗标题（可选）
    public String hint;
    public String initialText;
    public SaveCallback saveCallback;
    /**
     * When true, only the length filter is used and the character filter is left out.
     */
    public boolean lengthOnly; // 是否只限制长度，不过滤字符
    public DismissCallback dismissListener; // 监听器
    public DialogDeclarationInputBinding binding;


    public InputDialog(Context context) {
        super(context);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_declaration_input;
    }

    @Override
    public void dismiss() {
        // Closing from any path hides the keyboard; this needs binding, which is set in onCreate.
        KeyboardUtils.hideSoftInput(binding.declarationEt); // 确保哪里调用的 dismiss 都会隐藏键盘
        super.dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 用ViewBinding绑定视图（通过根布局id获取binding）
        binding = DialogDeclarationInputBinding.bind(findViewById(R.id.container));
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(com.zy.gamlib.R.style.BottomDialogAnim);
        // The window fills the screen and is pinned to the bottom, using the bottom-sheet
        // animation.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

        // 禁用复制/粘贴/剪切菜单
        binding.declarationEt.setLongClickable(false);
        // Turning off long-press and selection hides the copy, paste and cut menu, so pasted text
        // cannot skip the typing path.
        binding.declarationEt.setTextIsSelectable(false);
        // 初始化长度计数
        binding.lengthTv.setText("0/" + maxLength);

        // 定义字符过滤器
        InputFilter filterChineseAndSpecial = new InputFilter() {
            // Rebuilds each typed or pasted piece, keeping only characters for which
            // CommonUtils.isLetterOrSpace is false; the returned string replaces the input, even
            // when nothing was removed.
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                StringBuilder sb = new StringBuilder();
                for (int i = start; i < end; i++) {
                    char c = source.charAt(i);
                    // 丢弃被过滤的字符
                    if (!CommonUtils.isLetterOrSpace(c)) {
                        sb.append(c);
                    }
                }
                return sb.toString();
            }
        };
        // The length filter comes first, so a piece is cut to the remaining room before characters
        // are filtered.
        if (lengthOnly) {
            InputFilter lengthFilter = new InputFilter.LengthFilter(maxLength);
            binding.declarationEt.setFilters(new InputFilter[]{lengthFilter});
        }else {
            // 长度限制加字符过滤
            InputFilter lengthFilter = new InputFilter.LengthFilter(maxLength);
            binding.declarationEt.setFilters(new InputFilter[]{lengthFilter, filterChineseAndSpecial});
        }

        // 填充已有文本（如果有）
        if (!TextUtils.isEmpty(initialText)) {
            // Set after the filters, so the starting text goes through them too.
            binding.declarationEt.setText(initialText);
            // The watcher is added only later, so the counter for the starting text is set by hand
            // here.
            int length = binding.declarationEt.getText().length();
            binding.declarationEt.setSelection(length);
            binding.lengthTv.setText(length + "/" + maxLength);
        }
        // 设置弹窗标题（如果有）
        if (!TextUtils.isEmpty(dialogTitle)) {
            binding.titleTv.setText(dialogTitle);
        }
        // 设置提示文案
        if (!TextUtils.isEmpty(hint)) {
            binding.declarationEt.setHint(hint);
        }

        // From here on, every edit refreshes the counter.
        binding.declarationEt.addTextChangedListener(new EditableCallbackWatcher(s -> updateLengthText(s)));

        // 弹出键盘
        binding.declarationEt.postDelayed(this::showKeyboard, 500);
        // The keyboard opens after half a second, by which time the dialog window has been laid
        // out.
        ViewExtKtKt.setClickListeners(binding.container, new int[]{R.id.back_btn, R.id.save_btn}, v -> {
            onViewClick(v);
            return null;
        });
    }

    private void updateLengthText(Editable editable) {
        // Reads the field's current text and ignores the Editable that was passed in.
        String text = binding.declarationEt.getText().toString();
        // A text longer than maxLength only triggers a warning toast; the counter still shows the
        // real length.
        if (!TextUtils.isEmpty(text) && text.length() > maxLength) {
            String message = "最多输入" + maxLength + "个字";
            ToastUtil.toastShortMessage(message);
        }
        if (!TextUtils.isEmpty(text)) {
            binding.lengthTv.setText(text.length()+"/"+maxLength);
        }else {
            binding.lengthTv.setText("0/"+maxLength);
        }
    }

    public void onViewClick(View view) {
        int id = view.getId();
        if (id == R.id.back_btn) {
            KeyboardUtils.hideSoftInput(binding.declarationEt);
            dismiss();
        } else if (id == R.id.save_btn) {
            // 防抖：避免快速重复点击
            boolean fastClick = ClickUtils2.isFastClickWithin(400L);
            // A second tap on save within 400 ms is ignored, so the text is not saved twice.
            if (fastClick) {
                return;
            }
            submit();
        }
    }

    /**
     * Order matters: the text is saved first, then dismissListener runs, then the dialog closes,
     * and both listeners are optional.
     */
    public void submit() {
        String content = binding.declarationEt.getText().toString();
        if (saveCallback != null) {
            saveCallback.onSave(content);
            KeyboardUtils.hideSoftInput(binding.declarationEt);
        }
        if (dismissListener!=null) {
            dismissListener.onDismiss();
        }
        dismiss();
    }

    // 弹出键盘
    private void showKeyboard() {
        KeyboardUtils.showSoftInput(binding.declarationEt);
    }

    // 设置提示词
    public void setHint(String hint) {
        this.hint = hint;
    }

    // 设置最大长度
    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
    }

    // 设置是否只限制长度（true不过滤字符）
    public void setLengthOnly(boolean lengthOnly) {
        this.lengthOnly = lengthOnly;
    }

    public void setInitialText(String initialText) {
        this.initialText = initialText;
    }

    public void setSaveCallback(SaveCallback saveCallback) {
        this.saveCallback = saveCallback;
    }

    public void setDismissListener(DismissCallback dismiss) {
        this.dismissListener = dismiss;
    }

    // 设置弹窗标题
    public void setDialogTitle(String title) {
        this.dialogTitle = title;
    }

    public interface SaveCallback {
        void onSave(String content);
    }

}
