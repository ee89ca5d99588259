/*
 * Shows interview questions fetched through the presenter and lets the user answer or edit each
 * one in a popup dialog. The caller passes earlier answers under "interview_data", and they seed
 * answerList, while questionList holds what the presenter delivers and backs the adapter.
 * Submitting a dialog sends the answer to the presenter, whose save callback reloads the questions
 * and merges the answer into answerList by question id. Leaving the screen returns answerList and
 * the hasChanged flag to the caller with RESULT_OK.
 */
package com.zy.pelsatec.ui.home.editprofile;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lxj.xpopup.XPopup;
import com.zy.pelsatec.dialogs.InterviewAnswerInputDialog;
import com.zy.pelsatec.feature.profile.R;
import com.zy.pelsatec.feature.profile.databinding.ActivityInterviewBinding;
import com.zy.pelsatec.model.responseBean.InterviewBean;
import com.zy.gamlib.base.BaseActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.interview.InterviewPresenter;
import app.interview.InterviewView;

@Route(path = "/profile/interview")
public class InterviewActivity extends BaseActivity<ActivityInterviewBinding, InterviewPresenter> implements InterviewView {

    public TextView toolbarTitle;
    /**
     * The adapter is given this same list through setList, so clearing and refilling it changes
     * the rows shown, and click positions index into it.
     */
    public List<InterviewBean.Interview> questionList = new ArrayList<>();
    /**
     * Answers handed back to the caller. They start from the intent extra and are updated on each
     * saved non-blank answer.
     */
    public List<InterviewBean.Interview> answerList = new ArrayList<>();
    public InterviewActivity.InterviewAdapter interviewAdapter;
    public RecyclerView interviewRcv;
    /**
     * Set to true only when a non-blank answer is saved, and never reset here.
     */
    public boolean hasChanged;


    /**
     * The list is cast to Serializable, so callers must pass a serializable list such as an
     * ArrayList, or the cast throws ClassCastException.
     */
    public static Intent createIntent(Context context, List<InterviewBean.Interview> objs) {
        Intent intent = new Intent(context, InterviewActivity.class);
        intent.putExtra("interview_data", (Serializable) objs);
        return intent;
    }

    /**
     * Only the answer button is registered as a child click view in the adapter, so this is the
     * one view that opens the dialog.
     */
    private void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        if (view.getId() == R.id.answer_btn) {
            showAnswerDialog(position);
        }
    }


    /**
     * Builds the request map with keys questionsId and content, plus a local Interview carrying
     * the question text that the presenter hands back to onInterviewSaved. The loading indicator
     * is hidden again in onError or onInterviewSaved.
     */
    private void submitAnswer(int position, String inputText) {
        int questionId = questionList.get(position).getQuestionId();
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("questionsId", questionId);
        map.put("content", inputText);

        InterviewBean.Interview answeredInterview = new InterviewBean.Interview();
        answeredInterview.setQuestionId(questionId);
        answeredInterview.setContent(inputText);
        answeredInterview.setQuestions(questionList.get(position).getQuestions());

        presenter.updateInterview(this, map, answeredInterview);
        showLoading();
    }

    private void onBackClick(View view) {
        finishWithResult();
    }

    public void finishWithResult() {
        Intent intent = new Intent();
        intent.putExtra("interview_data", (Serializable) answerList);
        intent.putExtra("interview_has_change", hasChanged);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * The dialog is prefilled with the row's question and current answer. The lambda captures
     * position, so the submit goes to that row.
     */
    public void showAnswerDialog(int position) {
        InterviewAnswerInputDialog dialog = new InterviewAnswerInputDialog(this);
        dialog.setTitle(questionList.get(position).getQuestions());
        dialog.setAnswer(questionList.get(position).getContent());
        dialog.setOnAnswerListener(inputText -> submitAnswer(position, inputText));
        new XPopup.Builder(this)
                .autoOpenSoftInput(true)
                .asCustom(dialog)
                .show();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_interview;
    }

    /**
     * onCreate calls presenter.requestInterviews, so the presenter must already exist and be
     * attached to this view by then.
     */
    @Override
    public void beforeCreate() {
        if (presenter == null) {
            presenter = new InterviewPresenter();
        }
        presenter.attachView(this);
    }

    /**
     * Uses interviewRcv, so bindViews has to run first, as onCreate does.
     */
    public final void initView() {
        interviewAdapter = new InterviewActivity.InterviewAdapter();
        interviewAdapter.setList(questionList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        interviewRcv.setLayoutManager(linearLayoutManager);
        interviewRcv.setAdapter(interviewAdapter);
        interviewAdapter.setOnItemChildClickListener((adapter, view, position) -> onItemChildClick(adapter, view, position));
    }

    @Override
    public void showInterviews(List<InterviewBean.Interview> interviews) {
        // A null or empty result keeps the current rows rather than clearing them.
        if (interviews == null || interviews.isEmpty()) {
            return;
        }
        questionList.clear();
        questionList.addAll(interviews);
        interviewAdapter.setList(questionList);
        interviewAdapter.notifyDataSetChanged();
    }


    /**
     * Sets the same result extras as finishWithResult, so back press and the toolbar back button
     * report identically.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        intent.putExtra("interview_data", (Serializable) answerList);
        intent.putExtra("interview_has_change", hasChanged);
        setResult(RESULT_OK, intent);
        finish();
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindViews();
        bindToolbarBack();
        toolbarTitle.setText("小编专访");
        Intent intent = getIntent();
        // The cast is unchecked. If the extra is missing, answerList stays empty.
        List<InterviewBean.Interview> intentData = (List<InterviewBean.Interview>) intent.getSerializableExtra("interview_data");
        if (intentData != null) {
            answerList.clear();
            answerList.addAll(intentData);
        }
        initView();
        presenter.requestInterviews(this);
    }

    @Override
    public void onError(String s) {
        hideLoading();
        ToastUtils.showShort(s);
    }

    public final void bindViews() {
        toolbarTitle = findViewById(R.id.toolbar_title);
        interviewRcv = findViewById(R.id.interview_rcv);
    }

    /**
     * Reloads the questions first so the list shows the saved content, then merges into
     * answerList. Content that trims to blank returns early and leaves hasChanged and answerList
     * unchanged. For example, with stored ids [3, 5], saving id 5 replaces index 1, while saving
     * id 7 appends to give [3, 5, 7].
     */
    @Override
    public void onInterviewSaved(InterviewBean.Interview answeredInterview) {
        presenter.requestInterviews(this);
        hideLoading();
        if (TextUtils.isEmpty(answeredInterview.getContent().trim())) {
            return;
        } else {
            hasChanged = true;
        }
        // When the list is empty the answer is added here, then the loop finds it at index 0 and
        // sets it again, so it ends up stored once.
        if (answerList.isEmpty()) {
            answerList.add(answeredInterview);
        }
        // Replace the stored answer for the same question, or append a new one
        int insertPosition = -1;
        for (int i = 0; i < answerList.size(); i++) {
            InterviewBean.Interview interview = answerList.get(i);
            if (answeredInterview.getQuestionId() == interview.getQuestionId()) {
                insertPosition = i;
                break;
            }
        }

        if (insertPosition != -1) {
            answerList.set(insertPosition, answeredInterview);
        } else {
            answerList.add(answeredInterview);
        }
    }

    public final void bindToolbarBack() {
        findViewById(R.id.toolbar_back_all).setOnClickListener(view -> onBackClick(view));
    }

    public static class InterviewAdapter extends BaseQuickAdapter<InterviewBean.Interview, BaseViewHolder> {

        public InterviewAdapter() {
            super(R.layout.item_interview_ask);
            addChildClickViewIds(R.id.answer_btn);
        }

        @Override
        public void convert(BaseViewHolder baseViewHolder, InterviewBean.Interview interview) {
            baseViewHolder.setText(R.id.question_tv, interview.getQuestions());
            baseViewHolder.setText(R.id.answer_tv, interview.getContent());
            // The button label depends on whether the row already has content: the first label for
            // an empty answer, the second for an existing one.
            if (TextUtils.isEmpty(interview.getContent())) {
                baseViewHolder.setText(R.id.answer_btn, "回答");
            } else {
                baseViewHolder.setText(R.id.answer_btn, "编辑");
            }
        }
    }
}
