/*
 * Settings screen for one user's notification preferences. Five switches are backed by booleans in
 * an SPUtils store named by the current user ID, each defaulting to true. A sixth switch controls
 * a foreground service and takes its initial state from UserCheckUtils. A label shows whether
 * system notification permission is granted. Tapping a row, or touching its switch (which is
 * forwarded to the row), runs a toggle method. The toggle reads the stored value and hands it to
 * requestSwitchChange: an on setting needs confirmation in a dialog before turnOffSwitch clears
 * it, while an off setting is turned on at once.
 */
package com.zy.pelsatec.ui.mine.setting;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Switch;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.NotificationUtils;
import com.blankj.utilcode.util.SPUtils;
import com.lxj.xpopup.XPopup;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.zy.pelsatec.dialogs.DeleteDialog;
import com.zy.pelsatec.feature.mine.R;
import com.zy.pelsatec.feature.mine.databinding.ActivityNotificationSettingBinding;
import com.zy.pelsatec.general.business.IMineHostService;
import com.zy.pelsatec.utils.UserCheckUtils;
import com.zy.pelsatec.utils.ToolbarViews;
import com.zy.gamlib.base.BaseActivity;
import com.zy.gamlib.base.BasePresenter;
import com.zy.gamlib.base.utils.PermissionHelper;
import service.ServiceLocator2;

/**
 * The ARouter path lets other modules open this screen by path string, as well as through
 * newIntent.
 */
@Route(path = "/mine/notificationSetting")
public class NotificationSettingActivity extends BaseActivity<ActivityNotificationSettingBinding, BasePresenter> {

    public static Intent newIntent(Context context) {
        return new Intent(context, NotificationSettingActivity.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_notification_setting;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title and back button are looked up inside the included toolbar layout, not bound
        // directly.
        ToolbarViews.findTitle(binding.include).setText("消息通知");
        ToolbarViews.findBackButton(binding.include).setOnClickListener((v) -> finish());

        // 初始化各项开关状态
        binding.tvForegroundServiceSwitch.setChecked(UserCheckUtils.shouldOpenForegroundService());
        // Settings are stored per user ID, so each account keeps its own values. A user with no
        // stored value sees the switch on, because the default is true.
        binding.tvMessageRingSwitch.setChecked(SPUtils.getInstance(UserInfo.getInstance().getUserId()).getBoolean("sp_notify_beep", true));

        // 设置点击事件
        binding.rlMessageRing.setOnClickListener(this::toggleMessageRing);
        // Touches on the switch are consumed and replayed as row clicks. The switch therefore
        // changes only through requestSwitchChange and stays in step with the stored value.
        binding.tvMessageRingSwitch.setOnTouchListener(this::onMessageRingTouch);

        binding.tvMessageVibrationSwitch.setChecked(SPUtils.getInstance(UserInfo.getInstance().getUserId()).getBoolean("sp_open_message_vibration", true));
        binding.rlMessageVibration.setOnClickListener(this::toggleMessageVibration);
        binding.tvMessageVibrationSwitch.setOnTouchListener(this::onMessageVibrationTouch);

        binding.tvCallRingSwitch.setChecked(SPUtils.getInstance(UserInfo.getInstance().getUserId()).getBoolean("sp_open_call_ring", true));
        binding.rlCallRing.setOnClickListener(this::toggleCallRing);
        binding.tvCallRingSwitch.setOnTouchListener(this::onCallRingTouch);

        binding.tvCallVibrationSwitch.setChecked(SPUtils.getInstance(UserInfo.getInstance().getUserId()).getBoolean("sp_open_call_vibration", true));
        binding.rlCallVibration.setOnClickListener(this::toggleCallVibration);
        binding.tvCallVibrationSwitch.setOnTouchListener(this::onCallVibrationTouch);

        binding.tvNotifySwitch.setChecked(SPUtils.getInstance(UserInfo.getInstance().getUserId()).getBoolean("sp_open_notify", true));
        binding.rlNotify.setOnClickListener(this::toggleNotify);
        binding.tvNotifySwitch.setOnTouchListener(this::onNotifyTouch);

        // The toggle writes under the key sp_open_foreground_service, but the initial checked
        // state at startup is taken from UserCheckUtils.shouldOpenForegroundService, not read from
        // that key here.
        binding.rlSystemForegroundService.setOnClickListener(this::toggleForegroundService);
        binding.tvForegroundServiceSwitch.setOnTouchListener(this::onForegroundServiceTouch);

        // 设置系统通知状态
        if (NotificationUtils.areNotificationsEnabled()) {
            // Permission is checked only here in onCreate, so the label keeps whatever state it
            // had when the screen was created.
            binding.tvOpenSetting.setText("已开启");
            binding.tvOpenSetting.setTextColor(Color.parseColor("#FB517A"));
        } else {
            binding.tvOpenSetting.setText("已关闭");
            binding.tvOpenSetting.setTextColor(Color.parseColor("#A6000000"));
        }
        // A static method reference works because opening system settings needs no instance state.
        binding.rlSystemNotification.setOnClickListener(NotificationSettingActivity::openSystemNotificationSettings);
    }

    public static void openSystemNotificationSettings(View view) {
        // 打开系统通知设置
        PermissionHelper.openNotificationSettings();
    }

    @Override
    public void beforeCreate() {
    }

    private void toggleMessageRing(View v) {
        // The variable holds the current stored state rather than the target. For example, a
        // stored true shows the dialog and ends as false with the closed-message toast. A stored
        // false turns on at once with the opened-message toast.
        boolean shouldOpenMessageRing = SPUtils.getInstance(UserInfo.getInstance().getUserId()).getBoolean("sp_notify_beep", true);
        requestSwitchChange("sp_notify_beep", shouldOpenMessageRing,
                shouldOpenMessageRing ? "已关闭消息提示音" : "已打开消息提示音", binding.tvMessageRingSwitch, "关闭后，收到消息或呼叫时没有声音提示");
    }

    private void toggleMessageVibration(View v) {
        boolean shouldOpenMessageVibration = SPUtils.getInstance(UserInfo.getInstance().getUserId()).getBoolean("sp_open_message_vibration", true);
        requestSwitchChange("sp_open_message_vibration", shouldOpenMessageVibration,
                shouldOpenMessageVibration ? "已关闭消息震动" : "已打开消息震动", binding.tvMessageVibrationSwitch, "关闭后，收到消息或呼叫时没有震动提示");
    }

    private void toggleCallRing(View v) {
        boolean shouldOpenCallRing = SPUtils.getInstance(UserInfo.getInstance().getUserId()).getBoolean("sp_open_call_ring", true);
        requestSwitchChange("sp_open_call_ring", shouldOpenCallRing,
                shouldOpenCallRing ? "已关闭呼叫铃声" : "已打开呼叫铃声", binding.tvCallRingSwitch, "关闭后，收到消息或呼叫时没有声音提示");
    }

    private void toggleCallVibration(View v) {
        boolean shouldOpenCallVibration = SPUtils.getInstance(UserInfo.getInstance().getUserId()).getBoolean("sp_open_call_vibration", true);
        requestSwitchChange("sp_open_call_vibration", shouldOpenCallVibration,
                shouldOpenCallVibration ? "已关闭呼叫震动" : "已打开呼叫震动", binding.tvCallVibrationSwitch, "关闭后，收到消息或呼叫时没有震动提示");
    }

    private void toggleNotify(View v) {
        boolean shouldOpenNotifyTop = SPUtils.getInstance(UserInfo.getInstance().getUserId()).getBoolean("sp_open_notify", true);
        requestSwitchChange("sp_open_notify", shouldOpenNotifyTop,
                shouldOpenNotifyTop ? "已关闭顶部消息提醒" : "已打开顶部消息提醒", binding.tvNotifySwitch, "关闭后，APP内不再出现横幅弹窗消息提醒");
    }

    private void toggleForegroundService(View v) {
        // Without notification permission, this returns after the toast, so neither the switch nor
        // the store changes.
        if (!NotificationUtils.areNotificationsEnabled()) {
            ToastUtil.toastShortMessage("请先开启通知权限");
            return;
        }

        // 切换后台前台服务
        boolean shouldOpenForegroundService = UserCheckUtils.shouldOpenForegroundService();
        // When the setting is currently off, openLevel runs first if a host service is registered.
        // The switch is then turned on whatever openLevel does. A null host service is skipped.
        if (!shouldOpenForegroundService) {
            IMineHostService h = ServiceLocator2.getMineHostService();
            if (h != null) h.openLevel(this);
        }
        requestSwitchChange("sp_open_foreground_service", shouldOpenForegroundService,
                shouldOpenForegroundService ? "已关闭后台通话提醒" : "已开启后台通话提醒", binding.tvForegroundServiceSwitch, "关闭后，可能收不到消息通知");
    }

    /**
     * shouldOpen means the setting is currently on. Turning off waits for the dialog's callback,
     * and until that callback runs nothing changes. Turning on needs no confirmation.
     */
    public void requestSwitchChange(String key, boolean shouldOpen, String toastText, Switch switchView, String notice) {
        if (shouldOpen) {
            DeleteDialog dialog = new DeleteDialog(this);
            dialog.setTitle("温馨提示");
            dialog.setContent(notice);
            dialog.setCallBack(() -> turnOffSwitch(key, switchView, toastText));
            new XPopup.Builder(this).navigationBarColor(Color.BLACK).asCustom(dialog).show();
            return;
        }
        // The switch, toast and store are updated together, so the UI and the stored value agree
        // afterwards.
        switchView.setChecked(true);
        ToastUtil.toastShortMessage(toastText);
        SPUtils.getInstance(UserInfo.getInstance().getUserId()).put(key, true);
    }

    private void turnOffSwitch(String key, Switch switchView, String toastText) {
        // Only the foreground-service key opens the VIP center before switching off. Every other
        // key goes straight to the update below.
        if (key.equals("sp_open_foreground_service")) {
            IMineHostService h = ServiceLocator2.getMineHostService();
            if (h != null) h.openVipCenter(this);
        }
        switchView.setChecked(false);
        ToastUtil.toastShortMessage(toastText);
        SPUtils.getInstance(UserInfo.getInstance().getUserId()).put(key, false);
    }

    /**
     * Touching the switch itself is forwarded as a click on its row when the touch ends, and the
     * event is consumed so the switch does not toggle itself.
     */
    private boolean onMessageRingTouch(View v, MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_UP) binding.rlMessageRing.performClick();
        return true;
    }

    /**
     * Forwards touch to the message vibration row, as described above.
     */
    private boolean onMessageVibrationTouch(View v, MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_UP) binding.rlMessageVibration.performClick();
        return true;
    }

    private boolean onCallRingTouch(View v, MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_UP) binding.rlCallRing.performClick();
        return true;
    }

    private boolean onCallVibrationTouch(View v, MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_UP) binding.rlCallVibration.performClick();
        return true;
    }

    private boolean onNotifyTouch(View v, MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_UP) binding.rlNotify.performClick();
        return true;
    }

    /**
     * Forwarding to the row means a touch on this switch also goes through the permission guard in
     * toggleForegroundService. Nothing changes while notifications are disabled.
     */
    private boolean onForegroundServiceTouch(View v, MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_UP) binding.rlSystemForegroundService.performClick();
        return true;
    }

}
