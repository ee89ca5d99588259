/*
 * Runs the first step of submitting a love story. The user picks a partner from a close-friends
 * popup and one of four relationship stages, then the screen asks the presenter to update the
 * pair's status. On success it routes to the step-two screen. The fields `toUserId` and `cpStatus`
 * are shared by several paths: they are pre-filled from a story passed in as the "data" extra,
 * changed by the popup callback and the stage clicks, checked by the next button, and forwarded by
 * `success()`. `beforeCreate` must attach the presenter before any request, because results come
 * back through the view callbacks.
 */
package com.zy.pelsatec.feature.dynamic.loveStory;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lxj.xpopup.XPopup;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.zy.pelsatec.dialogs.CloseFriendsDialog;
import com.zy.pelsatec.feature.dynamic.R;
import com.zy.pelsatec.feature.dynamic.databinding.ActivityNewLoveStoryStepOneBinding;
import com.zy.pelsatec.model.responseBean.CloseFriendsResponse;
import com.zy.pelsatec.model.responseBean.LoveStoryResponse;
import com.zy.pelsatec.utils.GlideImageLoader;
import com.zy.gamlib.base.BaseActivity;
import com.zy.gamlib.base.utils.UrlConfig;
import com.zy.gamlib.web.WebActivity;

import app.story.LoveStoryStepTwoPresenter;
import app.story.LoveStoryStepTwoView;
import router.Router;

@Route(path = "/dynamic/loveStoryCreate")
public class NewLoveStoryStepOneActivity extends BaseActivity<ActivityNewLoveStoryStepOneBinding, LoveStoryStepTwoPresenter> implements LoveStoryStepTwoView {

    public TextView toolbarTitle;

    /**
     * Partner id kept as a string; it stays null until a partner is picked or pre-filled, and the
     * next button refuses to proceed while it is empty.
     */
    public String toUserId;
    /**
     * Stage code where 0 means nothing is chosen yet and 1 to 4 each highlight one stage view; the
     * next button refuses to proceed on 0.
     */
    public int cpStatus;
    /**
     * Kept as a field so a second popup is not opened while the first is still showing.
     */
    public CloseFriendsDialog closeFriendsDialog;

    /**
     * Non-null only when editing an existing story; its id goes to the update request, and a new
     * story sends 0 instead.
     */
    public LoveStoryResponse.LoveStory loveStory;

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_love_story_step_one;
    }

    @Override
    public void beforeCreate() {
        // A presenter is created only if none was set, and `attachView` lets the presenter call
        // `success()` on this activity.
        if (presenter == null) {
            presenter = new LoveStoryStepTwoPresenter();
        }
        presenter.attachView(this);
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.toolbar_back_all) {
            finish();
        } else if (viewId == R.id.select_mate_rl) {
            showCloseFriendsDialog();
        } else if (viewId == R.id.select_in_meet_view) {
            // View-to-code mapping is not in layout order: the meet view is 2 and the love view is
            // 1. These codes must match the cases in `selectCpStatus`.
            selectCpStatus(2);
        } else if (viewId == R.id.select_in_love_view) {
            selectCpStatus(1);
        } else if (viewId == R.id.select_in_betrothal_view) {
            selectCpStatus(3);
        } else if (viewId == R.id.select_in_wedding_view) {
            selectCpStatus(4);
        } else if (viewId == R.id.faq_iv) {
            WebActivity.startWithUrlAndTitle(this, UrlConfig.buildUrl(UrlConfig.CP_STORY_PROTOCOL_URL), "cp故事规则");
        } else if (viewId == R.id.next_btn) {
            // Both checks return early with a toast, so no request is sent and the loading state
            // is never shown for incomplete input.
            if (TextUtils.isEmpty(toUserId)) {
                ToastUtil.toastShortMessage("请选择您的对象");
                return;
            }
            if (cpStatus == 0) {
                ToastUtil.toastShortMessage("请选择您的恋爱进度");
                return;
            }
            showLoading();
            // The result arrives asynchronously through `success()`, which also hides the loading
            // state shown just above.
            presenter.updateCpStatus(this, toUserId, cpStatus, loveStory != null ? loveStory.getId() : 0);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toolbarTitle = (TextView) findViewById(R.id.toolbar_title);
        toolbarTitle.setText("心动故事投稿");
        Intent intent = getIntent();
        // A missing extra yields null, which selects the new-story flow; when present, the fields
        // below are pre-filled.
        loveStory = (LoveStoryResponse.LoveStory) intent.getSerializableExtra("data");
        if (loveStory != null) {
            GlideImageLoader.loadCircle(this, binding.mateHeadIv, loveStory.getToUserHeadImg());
            binding.mateHeadIv.setVisibility(View.VISIBLE);
            // Appending an empty string turns the story's partner id into the string form that
            // `toUserId` and the dialog use.
            toUserId = loveStory.getToUserId() + "";

            binding.mateNameTv.setText(loveStory.getToUserNickName());
            cpStatus = loveStory.getCpStatus();
            // Re-applies the highlight so the views match the stored stage; a stored value outside
            // 1 to 4 leaves every view unselected.
            selectCpStatus(cpStatus);
        }
        setUpClickEvent(new int[]{R.id.toolbar_back_all, R.id.select_mate_rl, R.id.select_in_meet_view, R.id.select_in_love_view,
                R.id.select_in_betrothal_view, R.id.select_in_wedding_view, R.id.faq_iv, R.id.next_btn});

    }

    @Override
    public void success() {
        hideLoading();
        // The existing story is forwarded only when editing, so step two can tell an edit from a
        // new story by the presence of "data".
        if (loveStory != null) {
            Router.getInstance().build("/dynamic/loveStoryCreateStepTwo")
                    .withInt("cpStatus", cpStatus)
                    .withString("toUserId", toUserId)
                    .withSerializable("data", loveStory)
                    .navigation(this);
        } else {
            Router.getInstance().build("/dynamic/loveStoryCreateStepTwo")
                    .withInt("cpStatus", cpStatus)
                    .withString("toUserId", toUserId)
                    .navigation(this);
        }
    }

    @Override
    public void showTelraRelAdded() {

    }

    /**
     * Stores the code, then marks exactly one stage view as selected. For example, 3 selects only
     * the betrothal view, while 0 or any unknown value clears all four.
     */
    public final void selectCpStatus(int cpStatus) {
        this.cpStatus = cpStatus;
        switch (cpStatus) {
            case 2:
                binding.selectInMeetView.setSelected(true);
                binding.selectInLoveView.setSelected(false);
                binding.selectInBetrothalView.setSelected(false);
                binding.selectInWeddingView.setSelected(false);
                break;
            case 1:
                binding.selectInMeetView.setSelected(false);
                binding.selectInLoveView.setSelected(true);
                binding.selectInBetrothalView.setSelected(false);
                binding.selectInWeddingView.setSelected(false);
                break;
            case 3:
                binding.selectInMeetView.setSelected(false);
                binding.selectInLoveView.setSelected(false);
                binding.selectInBetrothalView.setSelected(true);
                binding.selectInWeddingView.setSelected(false);
                break;
            case 4:
                binding.selectInMeetView.setSelected(false);
                binding.selectInLoveView.setSelected(false);
                binding.selectInBetrothalView.setSelected(false);
                binding.selectInWeddingView.setSelected(true);
                break;
            default:
                binding.selectInMeetView.setSelected(false);
                binding.selectInLoveView.setSelected(false);
                binding.selectInBetrothalView.setSelected(false);
                binding.selectInWeddingView.setSelected(false);
                break;
        }
    }

    public final void showCloseFriendsDialog() {
        // Guards against stacking popups on repeated taps.
        if (closeFriendsDialog != null && closeFriendsDialog.isShow()) {
            return;
        }
        closeFriendsDialog = new CloseFriendsDialog(this);
        // Passes the current partner id, which may still be null.
        closeFriendsDialog.setUserId(toUserId);
        closeFriendsDialog.setCallback(netizen -> showMate(netizen));
        new XPopup.Builder(this)
                .navigationBarColor(Color.BLACK)
                .hasStatusBar(false)
                .asCustom(closeFriendsDialog)
                .show();
    }

    /**
     * Replaces the partner id and its avatar and name, but leaves `cpStatus` unchanged, so a stage
     * chosen earlier carries over.
     */
    private void showMate(CloseFriendsResponse.UserNetizen netizen) {
        GlideImageLoader.loadCircle(this, binding.mateHeadIv, netizen.getToUserImage());
        binding.mateHeadIv.setVisibility(View.VISIBLE);
        toUserId = netizen.getToUserId();

        binding.mateNameTv.setText(netizen.getToUserName());
    }

}
