/*
 * Shows the user's list of greeting words and lets them add one through a text dialog or delete
 * one after a long-press and a confirmation. Every change is followed by presenter.loadRecords,
 * whose result arrives in showRecords. showRecords refills the shared words list, updates which
 * views are visible and pushes the list to the adapter. The list is capped at six words: the add
 * button refuses to open the dialog at that count, and updateViewsVisibility greys the button out.
 * The presenter is created and attached in beforeCreate, and every other method depends on it
 * being there.
 */
package com.zy.pelsatec.ui.chat.greet;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.ArrayMap;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.modules.bean.FastMessageBean;
import com.tencent.qcloud.tim.uikit.utils.DoubleClickUtils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.zy.pelsatec.dialogs.CreateCommonWordDialog;
import com.zy.pelsatec.dialogs.DeleteDialog;
import com.zy.pelsatec.feature.chat.R;
import com.zy.pelsatec.feature.chat.databinding.ActivityCommonWordBinding;
import com.zy.pelsatec.model.responseBean.RecordResponse;
import com.zy.pelsatec.utils.ToolbarViews;
import com.zy.gamlib.base.BaseActivity;
import com.zy.gamlib.base.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

import app.greet.CommonWordAdapter;
import app.greet.VoicePresenter;
import app.greet.VoiceRecordView2;

/**
 * @desc : 打招呼内容编辑
 */
public class GreetWordEditActivity extends BaseActivity<ActivityCommonWordBinding, VoicePresenter> implements VoiceRecordView2 {

    /**
     * The backing list that is handed to the adapter in onCreate. showRecords refills it in place,
     * and updateViewsVisibility reads its size to pick the empty, normal or full layout.
     */
    public List<FastMessageBean> words = new ArrayList<>();
    public CommonWordAdapter wordAdapter;
    public CreateCommonWordDialog createWordDialog;

    /**
     * Returning false means the long click is not reported as consumed. The item id is a string
     * and is turned into the int voice id through CommonUtils.parseIntOrMinusTwo before the
     * confirmation dialog opens.
     */
    private boolean onWordLongClick(BaseQuickAdapter adapter, View it, int position) {
        showDeleteConfirm(CommonUtils.parseIntOrMinusTwo(wordAdapter.getData().get(position).getId()), position);
        return false;
    }

    /**
     * The loading indicator shown here is hidden by hideLoading in onVoiceSent or showRecords, not
     * in this method.
     */
    private void deleteWord(int voiceId, int position) {
        showLoading("删除中...");
        presenter.updateVoice(this, voiceId, position);
    }

    public void showDeleteConfirm(int voiceId, int position) {
        DeleteDialog dialog = new DeleteDialog(this);
        // The delete runs only from the dialog's callback, so closing the dialog without
        // confirming leaves the word in place.
        dialog.setCallBack(() -> deleteWord(voiceId, position));
        dialog.setContent("确定删除打招呼语吗？");
        new XPopup.Builder(this).navigationBarColor(Color.BLACK)
                .asCustom(dialog).show();
    }


    public void showCreateWordDialog() {

        // Ignores a rapid second tap so that two create dialogs are not stacked.
        if (DoubleClickUtils.isFastDoubleClick()) {
            return;
        }

        createWordDialog = new CreateCommonWordDialog(this);
        // Limits each greeting word to 20 characters.
        createWordDialog.setMaxLength(20);
        createWordDialog.setCallback(this::submitWordFromDialog);
        createWordDialog.dismissWith(GreetWordEditActivity::onDialogDismiss);
        new XPopup.Builder(this)
                .navigationBarColor(Color.BLACK)
                .autoOpenSoftInput(true)
                .asCustom(createWordDialog)
                .show();
        createWordDialog.show();
    }

    public static void onDialogDismiss() {
    }

    private void submitWordFromDialog(String s) {
        submitWord(s);
    }

    /**
     * Sends the text as a message whose name is empty, whose duration is zero and whose type is 2.
     * For example, "Hi" becomes {messageName:"", messageContent:"Hi", voiceDuration:0,
     * messageType:2}. The loading indicator stays up until showRecords runs after the reload in
     * onSendSuccess.
     */
    public void submitWord(String word) {
        showLoading("提交中...");
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("messageName", "");
        map.put("messageContent", word);
        map.put("voiceDuration", 0);
        map.put("messageType", 2);
        presenter.sendVoice(this,map);
    }


    public static Intent getStartIntent(Context context) {
        return new Intent(context, GreetWordEditActivity.class);
    }

    @Override
    public void beforeCreate() {
        if (presenter == null) presenter=new VoicePresenter();
        presenter.attachView(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_common_word;
    }

    @Override
    public void onVoiceSent(int status, int preferId) {
        hideLoading();
        presenter.loadRecords(this);
        // The preferences are scoped to the current user id and default to -2 when the key is
        // missing. The stored default greeting is cleared only when its id equals preferId.
        if (SPUtils.getInstance(UserInfo.getInstance().getUserId()).getInt("sp_is_greet_default_word", -2) == preferId) {
            SPUtils.getInstance(UserInfo.getInstance().getUserId()).remove("sp_is_greet_default_word");
        }
    }

    @Override
    public void onSendSuccess() {
        presenter.loadRecords(this);
    }

    @Override
    public void showRecords(RecordResponse rp) {
        hideLoading();
        List<FastMessageBean> w = rp.getUserSendWords();
        // Clears and refills the same list instead of assigning a new one, so the field keeps the
        // instance already given to the adapter. A null result leaves the list empty, which shows
        // the empty-state views.
        if (!words.isEmpty()) words.clear();
        if (w != null) words.addAll(w);
        updateViewsVisibility();
        wordAdapter.setList(words);
    }


    @Override
    public void onClick(View view) {
        int id = view.getId();

        if (id == R.id.toolbar_back_all) {
            finish();
        } else if (id == R.id.add_word_btn) {
            // Six matches the limit in updateViewsVisibility. At six or more words only a toast is
            // shown.
            if (wordAdapter.getData().size() >= 6) {
                ToastUtil.toastShortMessage("已达上限，请删除不需要的选项后再添加喔");
            } else {
                showCreateWordDialog();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView textView = ToolbarViews.findTitle(binding.toolBar);
        textView.setText("打招呼语");

        wordAdapter = new CommonWordAdapter();
        wordAdapter.setList(words);
        binding.rcvCommonWord.setLayoutManager(new LinearLayoutManager(this));

        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(getResources().getDrawable(com.zy.pelsatec.general.business.R.drawable.zentetec_bg_divider));
        binding.rcvCommonWord.addItemDecoration(itemDecoration);
        binding.rcvCommonWord.setAdapter(wordAdapter);

        SpannableStringBuilder warnningWord = new SpannableStringBuilder("请遵守文明公约进行填写，若有涉及联系方式、涉黄低俗、语言谩骂等将视为情节予以删除内容、暂时封禁账号、永封账号等处理。每一条内容经人工审核后自动生效。");
        ForegroundColorSpan foregroundSpan = new ForegroundColorSpan(Color.RED);
        // Colours characters 14 through 29 red. The end index 30 is exclusive, and
        // SPAN_EXCLUSIVE_EXCLUSIVE stops the span from growing if text is inserted at its edges.
        warnningWord.setSpan(foregroundSpan, 14, 30, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.wordWarnningTv.setText(warnningWord);

        // Loads the initial list; the views update only once showRecords is called back.
        presenter.loadRecords(this);

        wordAdapter.setOnItemLongClickListener((adapter, view, position) -> {
            return onWordLongClick(adapter, view, position);
        });

        setUpClickEvent(R.id.toolbar_back_all, R.id.add_word_btn);
    }

    /**
     * With no words, the warning text and the empty tip are shown while the list and the delete
     * hint are hidden; any words reverse this. At six or more words the add button gets a grey
     * style, but its label is the same in both branches.
     */
    public void updateViewsVisibility() {
        if (words.size() > 0) {
            binding.wordWarnningTv.setVisibility(View.GONE);
            binding.noWordTipLl.setVisibility(View.GONE);
            binding.rcvCommonWord.setVisibility(View.VISIBLE);
            binding.deleteTipTv.setVisibility(View.VISIBLE);
        } else {
            binding.wordWarnningTv.setVisibility(View.VISIBLE);
            binding.noWordTipLl.setVisibility(View.VISIBLE);
            binding.rcvCommonWord.setVisibility(View.GONE);
            binding.deleteTipTv.setVisibility(View.GONE);
        }

        if (words.size() >= 6) {
            binding.addWordBtn.setBackgroundResource(R.drawable.zentetec_bg_greet_btn);
            binding.addWordBtn.setText("添加常用打招呼语");
            binding.addWordBtn.setTextColor(Color.parseColor("#99141414"));
        } else {
            binding.addWordBtn.setBackgroundResource(com.zy.gamlib.R.drawable.zentetec_bg_add_recorder_btn);
            binding.addWordBtn.setText("添加常用打招呼语");
            binding.addWordBtn.setTextColor(getResources().getColor(R.color.btn_txt));
        }
    }

}
