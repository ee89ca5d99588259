/*
 * First step of writing or editing a story: the user picks a partner in a close-friends dialog and
 * one of four progress stages. The next button checks both, shows loading and calls
 * presenter.updateCpStatus. The presenter's success callback then opens step two with the stage,
 * the partner id and, when editing, the original story. When the screen is opened with a story,
 * the partner and stage are filled in from it and its id is sent with the update; otherwise the id
 * is 0.
 */
package com.zy.pelsatec.ui.dynamic.loveStory;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.lxj.xpopup.XPopup;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.zy.pelsatec.R;
import com.pelsatec.base.BaseActivity;
import com.zy.pelsatec.databinding.NewLoveStoryStepOneDataBinding;
import com.zy.pelsatec.dialogs.CloseFriendsDialog;
import com.zy.pelsatec.model.responseBean.CloseFriendsResponse;
import com.zy.pelsatec.model.responseBean.LoveStoryResponse;
import com.zy.pelsatec.network.WebUrls;
import com.zy.pelsatec.ui.mine.web.WebActivity;
import com.zy.pelsatec.utils.ImageLoader2;

import telrarel.CpStatusPresenter;
import telrarel.CpStatusView;

/**
 * 第一步 投稿
 */
public class NewLoveStoryStepOneActivity extends BaseActivity<NewLoveStoryStepOneDataBinding, CpStatusPresenter> implements CpStatusView {
    /**
     * Partner id as a string; while it is null or empty, the next button only shows a toast.
     */
    public String mateUserId;
    /**
     * 0 means no stage has been chosen yet; values 1 to 4 each select one view in selectCpStatus.
     */
    public int cpStatus;
    public TextView titleView;
    /**
     * Null for a new story; otherwise this is the story passed in, which switches both the update
     * id and the step-two intent.
     */
    public LoveStoryResponse.LoveStory loveStory;
    /**
     * Kept so that tapping again while the dialog is showing does not open a second one.
     */
    public CloseFriendsDialog closeFriendsDialog;

    public static Intent newIntent(Context context) {
        return new Intent(context, NewLoveStoryStepOneActivity.class);
    }

    /**
     * The story travels as a Serializable extra under "data", and onCreate reads it back with the
     * same key.
     */
    public static Intent newIntentWithStory(Context context, LoveStoryResponse.LoveStory story) {
        Intent intent = new Intent(context, NewLoveStoryStepOneActivity.class);
        intent.putExtra("data", story);
        return intent;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_love_story_step_one;
    }

    @Override
    public void preInit() {
        if (presenter == null){
            presenter = new CpStatusPresenter();
        }
        // Attaches on every preInit call, even when the presenter already exists.
        presenter.onAttach(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleView = (TextView) findViewById(R.id.toolbar_title);
        titleView.setText("心动故事投稿");
        loveStory = (LoveStoryResponse.LoveStory) getIntent().getSerializableExtra("data");
        if (loveStory != null) {
            ImageLoader2.loadCircle(this, dataBinding.mateHeadIv, loveStory.getToUserHeadImg());
            dataBinding.mateHeadIv.setVisibility(View.VISIBLE);
            // Appending "" turns the id into the string form that mateUserId holds.
            this.mateUserId = loveStory.getToUserId() + "";
            dataBinding.mateNameTv.setText(loveStory.getToUserNickName());
            cpStatus = loveStory.getCpStatus();
            selectCpStatus(cpStatus);
        }
        // Each id listed here must also have a case in onClick, or its tap falls through to the
        // default branch.
        setClickListeners(new int[]{R.id.toolbar_back_all, R.id.select_mate_rl,
                R.id.select_in_meet_view, R.id.select_in_love_view, R.id.select_in_betrothal_view, R.id.select_in_wedding_view,
                R.id.faq_iv, R.id.next_btn});
    }

    @Override
    public void onClick(View v) {
        final int id = v.getId();
        switch (id) {
            case R.id.toolbar_back_all:
                finish();
                break;
            case R.id.select_mate_rl:
                showCloseFriendsDialog();
                break;
            case R.id.select_in_meet_view:
                // The codes do not follow view order: the meet view sets 2, the love view sets 1,
                // and betrothal and wedding set 3 and 4.
                selectCpStatus(2);
                break;
            case R.id.select_in_love_view:
                selectCpStatus(1);
                break;
            case R.id.select_in_betrothal_view:
                selectCpStatus(3);
                break;
            case R.id.select_in_wedding_view:
                selectCpStatus(4);
                break;
            case R.id.faq_iv:
                WebActivity.startWithUrl(this, WebUrls.withAppParams(WebUrls.telraRelProtocol), "cp故事规则");
                break;
            case R.id.next_btn:
                // The partner is checked before the stage, so with neither chosen only the partner
                // toast appears.
                if (TextUtils.isEmpty(mateUserId)) {
                    ToastUtil.toastShortMessage("请选择您的对象");
                } else if (cpStatus == 0) {
                    ToastUtil.toastShortMessage("请选择您的恋爱进度");
                } else {
                    showLoading();
                    presenter.updateCpStatus(this, mateUserId, cpStatus, loveStory != null ? loveStory.getId() : 0);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Stores the code and marks exactly one of the four views as selected. Any code outside 1 to
     * 4, including 0, clears them all; a prefilled story with code 3 selects the betrothal view.
     */
    public final void selectCpStatus(int cpStatus) {
        this.cpStatus = cpStatus;
        switch (cpStatus) {
            case 1:
                dataBinding.selectInMeetView.setSelected(false);
                dataBinding.selectInLoveView.setSelected(true);
                dataBinding.selectInBetrothalView.setSelected(false);
                dataBinding.selectInWeddingView.setSelected(false);
                break;
            case 2:
                dataBinding.selectInMeetView.setSelected(true);
                dataBinding.selectInLoveView.setSelected(false);
                dataBinding.selectInBetrothalView.setSelected(false);
                dataBinding.selectInWeddingView.setSelected(false);
                break;
            case 3:
                dataBinding.selectInMeetView.setSelected(false);
                dataBinding.selectInLoveView.setSelected(false);
                dataBinding.selectInBetrothalView.setSelected(true);
                dataBinding.selectInWeddingView.setSelected(false);
                break;
            case 4:
                dataBinding.selectInMeetView.setSelected(false);
                dataBinding.selectInLoveView.setSelected(false);
                dataBinding.selectInBetrothalView.setSelected(false);
                dataBinding.selectInWeddingView.setSelected(true);
                break;
            default:
                dataBinding.selectInMeetView.setSelected(false);
                dataBinding.selectInLoveView.setSelected(false);
                dataBinding.selectInBetrothalView.setSelected(false);
                dataBinding.selectInWeddingView.setSelected(false);
                break;
        }
    }

    public final void showCloseFriendsDialog() {
        if (closeFriendsDialog != null && closeFriendsDialog.isShow()) {
            return;
        }
        closeFriendsDialog = new CloseFriendsDialog(this);
        // Passes the current partner id, which may still be null, to the dialog.
        closeFriendsDialog.setUserId(mateUserId);
        closeFriendsDialog.setCallback(netizen -> bindMate(netizen));
        new XPopup.Builder(this)
                .navigationBarColor(Color.BLACK)
                .hasStatusBar(false)
                .asCustom(closeFriendsDialog)
                .show();
    }

    /**
     * Replaces the partner id, avatar and name but leaves the chosen stage unchanged.
     */
    private void bindMate(CloseFriendsResponse.UserNetizen data) {
        ImageLoader2.loadCircle(this, dataBinding.mateHeadIv, data.getToUserImage());
        dataBinding.mateHeadIv.setVisibility(View.VISIBLE);
        mateUserId = data.getToUserId();
        dataBinding.mateNameTv.setText(data.getToUserName());
    }

    @Override
    public void success() {
        hideLoading();
        if (loveStory != null) {
            startActivity(NewLoveStoryStepTwoActivity.createIntentWithStory(this, cpStatus, mateUserId, loveStory));
        } else {
            startActivity(NewLoveStoryStepTwoActivity.createIntent(this, cpStatus, mateUserId));
        }
    }

    @Override
    public void onSubmitRetry() {

    }
}
