/*
 * Shows and edits the user's privacy and notification settings. On create it reads local per-user
 * preferences, sets the verification row's visibility and asks the presenter for the server
 * settings, which return through showPrivacySetting to fill the switches and the matcher image.
 * Each switch change goes through onCheckedChanged, which updates either a presenter field or a
 * SharedPreferences flag and then submits the configuration. The matcher image toggles the
 * presenter's no-disturb flag and shows a warning dialog before switching it off, while the
 * reward-effect flag is written only locally per user.
 */
package com.zy.pelsatec.ui.mine.setting;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;

import com.blankj.utilcode.util.SPUtils;
import com.lxj.xpopup.XPopup;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.zy.pelsatec.dialogs.DeleteDialog;
import com.zy.pelsatec.feature.api.RouteNavigator;
import com.zy.pelsatec.feature.mine.R;
import com.zy.pelsatec.feature.mine.databinding.ActivityGeneralSettingBinding;
import com.zy.pelsatec.model.responseBean.PrivacySettingResponse;
import com.zy.pelsatec.utils.UserCheckUtils;
import com.zy.gamlib.base.BaseActivity;

import java.util.List;

import org.json.JSONObject;

public class GeneralSettingsActivity extends BaseActivity<ActivityGeneralSettingBinding, PrivacySettingPresenter> implements PrivacySettingView,
        CompoundButton.OnCheckedChangeListener {

    /**
     * Plain launcher with no extras.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, GeneralSettingsActivity.class);
        context.startActivity(starter);
    }


    /**
     * Flips the per-user reward-effect flag, which reads as true when unset. With nothing stored,
     * it reads true, toasts that the effect is off, unchecks the switch and stores false. The
     * switch is driven from here rather than by its own touch handling, so the view and the stored
     * value change together.
     */
    private void toggleRewardVolume(View view) {
        boolean isOpenMessageReward = SPUtils.getInstance(UserInfo.getInstance().getUserId()).getBoolean("sp_open_message_reward_volumn", true);
        if(!isOpenMessageReward){
            ToastUtil.toastShortMessage("已打开牵线奖励动效");
        }else{
            ToastUtil.toastShortMessage("已关闭牵线奖励动效");
        }
        binding.rlCupidEffectRingleSwitch.setChecked(!isOpenMessageReward);
        SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("sp_open_message_reward_volumn", !isOpenMessageReward);
    }

    @Override
    public void beforeCreate() {
        // Reuses an existing presenter and attaches this activity so results reach
        // showPrivacySetting.
        if (presenter == null) presenter = new PrivacySettingPresenter();
        presenter.attachView(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_general_setting;
    }



    /**
     * Each dialog field keeps its last instance so the show methods can refuse to open a second
     * copy while one is showing.
     */
    public DeleteDialog matcherWarningDialog;
    public DeleteDialog infoDialog;

    /**
     * Confirming runs turnOffMatcher; cancelling leaves the no-disturb flag as it was.
     */
    public void showMatcherWarning(boolean isOpen){
        if (matcherWarningDialog != null && matcherWarningDialog.isShow()) return;
        matcherWarningDialog = new DeleteDialog(this);
        matcherWarningDialog.setTitle("温馨提示");
        matcherWarningDialog.setContent("丘比特牵线为您匹配精准交友对象，若关闭将错过有缘人，请谨慎操作");
        matcherWarningDialog.setSureTxt("确定");
        matcherWarningDialog.setCancelTxt("取消");
        matcherWarningDialog.setCallBack(()->turnOffMatcher());
        new XPopup.Builder(this)
                .navigationBarColor(Color.BLACK)
                .asCustom(matcherWarningDialog)
                .show();
    }

    /**
     * No-disturb is set on the presenter before submitPrivacyConf so the submitted configuration
     * carries the new value. The image switches to off at once, without waiting for the server.
     */
    private void turnOffMatcher() {
        presenter.setNoDisturb(true);
        showInfoDialog();
        binding.matcherAidesIv.setImageResource(com.tencent.liteav.showlive.R.drawable.zentetec_ic_toggle_pri_off);
        presenter.submitPrivacyConf(this);
    }

    /**
     * Informational follow-up with only a confirm label and no callback.
     */
    public void showInfoDialog() {
        if (infoDialog != null && infoDialog.isShow()) return;
        infoDialog = new DeleteDialog(this);
        infoDialog.setTitle("温馨提示");
        infoDialog.setContent("丘比特牵线为您匹配精准交友对象，若关闭将错过有缘人，请谨慎操作");
        infoDialog.setSureTxt("我知道了");
        new XPopup.Builder(this)
                .navigationBarColor(Color.BLACK)
                .asCustom(infoDialog)
                .show();
    }

    @Override
    public void showPrivacySetting(PrivacySettingResponse privacySettingResponse) {
        List<PrivacySettingResponse.PrivacyConfListBean> list = privacySettingResponse.getMenuList();
        // The today-fate row is made visible when any menu code contains fateTodayPush; nothing
        // here hides it again.
        for (PrivacySettingResponse.PrivacyConfListBean bean : list) {
            if (bean.getMenuCode().contains("fateTodayPush")) {
                binding.todayFateRl.setVisibility(View.VISIBLE);
            }
        }
        PrivacySettingResponse.PrivacyConfBean bean = privacySettingResponse.getPrivacyConf();
        // Without a privacy conf, the switches keep their layout defaults and get no listeners, so
        // they cannot trigger submissions.
        if (bean == null) return;
        // Personalised push is a global preference, not a per-user one, and defaults to on.
        boolean noiticePush = SPUtils.getInstance().getBoolean("sp_personalise_push", true);
        // The switch shows the negation of the server flag, and onCheckedChanged writes the
        // negation back, so checked means isFateTodayPush is false.
        binding.todayFateSw.setChecked(!bean.isFateTodayPush());
        // Listeners are attached after setChecked so that filling in server values does not run
        // onCheckedChanged and resubmit them.
        binding.todayFateSw.setOnCheckedChangeListener(this);
        binding.pushSw.setChecked(noiticePush);
        binding.pushSw.setOnCheckedChangeListener(this);
        // A no-disturb value of true means the matcher is off, so the image shows on only when the
        // flag is false.
        if (!bean.isNoDisturb()) {
            binding.matcherAidesIv.setImageResource(com.tencent.liteav.showlive.R.drawable.zentetec_ic_toggle_pri_on);
        } else {
            binding.matcherAidesIv.setImageResource(com.tencent.liteav.showlive.R.drawable.zentetec_ic_toggle_pri_off);
        }
        binding.matcherVideoSw.setChecked(bean.isCoverVideo());
        binding.matcherVideoSw.setOnCheckedChangeListener(this);
    }

    @Override
    public void showCallSetting(JSONObject response, boolean success, List<JSONObject> gifts, int rewardAmount) {}

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Shared handler for all four switches. The today-fate and video switches only change a
        // presenter field before the submit. The push switch writes a global preference and the
        // chat-reward switch a per-user one.
        int id = buttonView.getId();
        if (id == R.id.today_fate_sw){
            presenter.setFateTodayPush(!isChecked);
            ToastUtil.toastShortMessage(isChecked ? "已开启今日缘分" : "已关闭今日缘分");
        } else if (id == R.id.push_sw){
            ToastUtil.toastShortMessage(isChecked ? "个性化推送打开" : "个性化推送关闭");
            SPUtils.getInstance().put("sp_personalise_push", isChecked);
        } else if (id == R.id.matcher_video_sw){
            presenter.setCoverVideo(isChecked);
            ToastUtil.toastShortMessage(isChecked ? "视频匹配打开" : "视频匹配关闭");
        } else if (id == R.id.chat_reward_sw){
            ToastUtil.toastShortMessage(isChecked ? "显示打开" : "显示隐藏");
            SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("sp_is_show_chat_reward", isChecked);
        }
        // Runs after every switch branch, including the ones stored only locally.
        presenter.submitPrivacyConf(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back_btn) {
            finish();
        } else if (v.getId() == R.id.verify_fl) {
            RouteNavigator.MineRoutes.openCertification(this);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When unset, this defaults to on for non-male users and off for male users. The listener
        // is attached after setChecked so the initial value is not taken as a user change.
        boolean showReward = SPUtils.getInstance(UserInfo.getInstance().getUserId()).getBoolean("sp_is_show_chat_reward", !UserInfo.getInstance().isMan());
        binding.chatRewardSw.setChecked(showReward);
        binding.chatRewardSw.setOnCheckedChangeListener(this);

        // The verification row is hidden only when both checks pass.
        if (UserCheckUtils.isRealNameVerified() && UserCheckUtils.isRealCertified()) {
            binding.verifyFl.setVisibility(View.GONE);
        } else {
            binding.verifyFl.setVisibility(View.VISIBLE);
        }

        presenter.fetchPrivacySetting(this);

        binding.matcherAidesIv.setOnClickListener(v->{
            // Turning the matcher on needs no confirmation; turning it off goes through the
            // warning dialog.
            if (presenter.isNoDisturb()){
                presenter.setNoDisturb(false);
                ToastUtil.toastShortMessage("丘比特牵线打开");
                binding.matcherAidesIv.setImageResource(com.tencent.liteav.showlive.R.drawable.zentetec_ic_toggle_pri_on);
                presenter.submitPrivacyConf(this);
            } else {
                showMatcherWarning(true);
            }
        });

        setUpClickEvent(new int[]{R.id.back_btn, R.id.fees_setting_btn, R.id.verify_fl});

        // Reads the same per-user key that toggleRewardVolume writes, with the same default of
        // true.
        binding.rlCupidEffectRingleSwitch.setChecked(SPUtils.getInstance(UserInfo.getInstance().getUserId()).getBoolean("sp_open_message_reward_volumn", true));
        binding.rlCupidEffectRingleRl.setOnClickListener(this::toggleRewardVolume);
        // A finished touch toggles the stored flag. Returning true keeps the switch from handling
        // the touch itself.
        binding.rlCupidEffectRingleSwitch.setOnTouchListener(this::onRewardSwitchTouch);
        // For male users, the whole reward-effect row is hidden.
        if(UserInfo.getInstance().isMan()){
            binding.rlCupidEffectRingleRl.setVisibility(View.GONE);
        }
    }

    private boolean onRewardSwitchTouch(View v, MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            toggleRewardVolume(v);
        }
        return true;
    }

}
