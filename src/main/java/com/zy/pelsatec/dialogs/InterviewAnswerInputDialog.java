/*
 * A bottom popup for answering one interview question with a short text. The question and a
 * previous answer are set before creation and shown in onCreate. Each edit goes through
 * updateCounter, which keeps only Chinese characters, updates the "n/15" counter and switches the
 * save button's background. Saving passes the text to answerListener and closes, but only when a
 * listener is set.
 */
package com.zy.pelsatec.dialogs;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.core.BottomPopupView;
import com.zy.pelsatec.feature.profile.R;
import com.zy.gamlib.base.utils.CommonUtils;

import callback.EditableCallbackWatcher;

/**
 * 面试问题回答输入
 */
public class InterviewAnswerInputDialog extends BottomPopupView {

    /**
     * Read once in onCreate, so setTitle and setAnswer have to be called before the popup is
     * created.
     */
    public String question;
    public String answer;
    public TextView questionTv, lengthTv;
    public EditText answerEt;
    public Button saveBtn;

    public AnswerListener answerListener;

    public InterviewAnswerInputDialog(Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_interview_answer_input;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        bindViews();
        bindSaveButton();
        // An empty question keeps the layout's own text.
        if (!TextUtils.isEmpty(question)) {
            questionTv.setText(question);
        }
        // The previous answer is placed before the watcher is added, so it is not filtered and the
        // counter is not updated for it.
        if (!TextUtils.isEmpty(answer)) {
            answerEt.setText(answer);
            answerEt.setSelection(answer.length());
        }
        answerEt.addTextChangedListener(new EditableCallbackWatcher(s -> updateCounter(s)));
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public int getMaxWidth() {
        return super.getMaxWidth();
    }

    public void setOnAnswerListener(AnswerListener answerListener) {
        this.answerListener = answerListener;
    }

    public void setTitle(String title) {
        this.question = title;
    }

    public void setAnswer(String ans) {
        this.answer = ans;
    }

    public final void bindViews() {
        questionTv = findViewById(R.id.question_tv);
        answerEt = findViewById(R.id.answer_et);
        lengthTv = findViewById(R.id.length_tv);
        saveBtn = findViewById(R.id.save_btn);
    }

    private void onSaveClick(View view) {
        submitAnswer();
    }

    public final void bindSaveButton() {
        findViewById(R.id.save_btn).setOnClickListener(this::onSaveClick);
    }

    private void updateCounter(Editable editable) {
        // Removes everything keepChineseOnly does not keep; for example, typing a Latin letter
        // after two Chinese characters puts back the two characters.
        if (editable != null && !StringUtils.isEmpty(editable.toString())) {
            String editStr = editable.toString();
            String filtered = CommonUtils.keepChineseOnly(editStr);
            if (!editStr.equals(filtered)) {    // 内容发生变化才更新
                // setText calls this watcher again, and the equality check above stops that second
                // pass, so the method does not keep calling itself.
                answerEt.setText(filtered);
                answerEt.setSelection(filtered.length()); // 光标移到末尾
            }
        }
        String answerStr = answerEt.getText().toString();
        // Going over 15 characters only shows a toast; the counter still shows the real length.
        if (!TextUtils.isEmpty(answerStr) && answerStr.length() > 15) {
            ToastUtils.showShort("最多输入15个字");
        }
        if (!TextUtils.isEmpty(answerStr)) {
            lengthTv.setText(answerStr.length()+"/15");
        }else {
            lengthTv.setText("0/15");
        }
        // The background only shows whether there is text; saving stays possible either way.
        if (!TextUtils.isEmpty(answerStr)) {
            saveBtn.setBackground(getContext().getResources().getDrawable(com.zy.pelsatec.feature.mine.R.drawable.zentetec_bg_save_btn_en));
        }else {
            saveBtn.setBackground(getContext().getResources().getDrawable(com.zy.pelsatec.feature.dynamic.R.drawable.zentetec_bg_save_btn_dis));
        }
    }

    public void submitAnswer() {
        String content = answerEt.getText().toString();
        // With no listener set, tapping save does nothing and the popup stays open.
        if (answerListener != null) {
            answerListener.onAnswer(content);
            dismiss();
        }
    }

    // 回答回调接口
    public interface AnswerListener {
        void onAnswer(String answer);
    }
}
