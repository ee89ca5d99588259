/*
 * Settings hub screen. onCreate sets the toolbar title, asks the presenter for the user's base
 * info and wires each row to a handler that opens another screen, a web page or the system
 * app-details page. Privacy and fee settings open only when UserCheckUtils.checkAccess allows it.
 * Beauty settings are blocked during a call or while watching a live stream. refreshPage is the
 * RefreshCallback hook: it shows the certification row only when the profile is complete.
 */
package com.zy.pelsatec.ui.mine.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.AppUtils;
import com.tencent.liteav.login.UserInfo;
import com.tencent.liteav.model.BeautyUtils;
import com.tencent.liteav.showlive.ui.common.LiveConstants;
import com.tencent.qcloud.tim.uikit.config.CallConfig;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.zy.pelsatec.feature.api.RouteNavigator;
import com.zy.pelsatec.feature.mine.R;
import com.zy.pelsatec.feature.mine.databinding.ActivitySettingBinding;
import com.zy.pelsatec.general.business.IMineHostService;
import com.zy.pelsatec.utils.UserCheckUtils;
import com.zy.pelsatec.utils.ToolbarViews;
import com.zy.gamlib.base.BaseActivity;
import com.zy.gamlib.base.utils.WebUrlHelper;
import com.zy.gamlib.web.WebActivity;

import service.ServiceLocator2;

/**
 * The screen is reachable through the router at "/mine/setting" as well as through newIntent.
 */
@Route(path = "/mine/setting")
public class SettingActivity extends BaseActivity<ActivitySettingBinding, UserTokenPresenter> implements RefreshCallback {

    public static Intent newIntent(Context context) {
        return new Intent(context, SettingActivity.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    public void refreshPage() {
        // Called through RefreshCallback; the auth row follows the current profile state each time
        // it runs.
        if (!UserCheckUtils.isProfileComplete()) {
            binding.authSettingBtn.setVisibility(View.GONE);
        } else {
            binding.authSettingBtn.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void beforeCreate() {
        // An existing presenter is kept; otherwise a new one is made, then attached to this
        // activity.
        if (presenter == null) {
            presenter = new UserTokenPresenter();
        }
        presenter.attachView(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ToolbarViews.findTitle(binding.toolBar).setText("设置");

        // The fees row is made visible here whatever the layout says.
        binding.feesSettingBtn.setVisibility(View.VISIBLE);
        IMineHostService mineHostService = ServiceLocator2.getService();
        // When no host service is registered, channelId stays empty and fetchUserBase is still
        // called with it.
        String channelId = "";
        if (mineHostService != null) {
            channelId = mineHostService.getIp();
        }
        presenter.fetchUserBase(this, channelId, 0);

        // The toolbar back button goes through goBack, which only finishes this activity.
        ToolbarViews.findBackButton(binding.toolBar).setOnClickListener(v -> goBack());
        binding.rlInfoList.setOnClickListener(this::onInfoListClick);
        binding.rlSdkList.setOnClickListener(this::onSdkListClick);
        binding.notificationBtn.setOnClickListener(this::onNotificationClick);
        binding.generalSettingBtn.setOnClickListener(this::onGeneralClick);
        binding.permissionSettingBtn.setOnClickListener(this::onPermissionClick);
        binding.feesSettingBtn.setOnClickListener(this::onFeesClick);
        binding.beautySettingBtn.setOnClickListener(this::onBeautyClick);
        binding.authSettingBtn.setOnClickListener(this::onAuthClick);
        binding.rlAbout.setOnClickListener(this::onAboutClick);
        binding.privacySettingBtn.setOnClickListener(this::onPrivacyClick);
        binding.signOutBtn.setOnClickListener(this::onSignOutClick);
        // The account row uses onViewClicked, which checks the view id itself instead of a
        // dedicated handler.
        binding.rlAccount.setOnClickListener(this::onViewClicked);
        binding.blacklistBtn.setOnClickListener(this::onBlacklistClick);
        binding.applicationSettingBtn.setOnClickListener(this::onAppSettingClick);
        binding.rlTeenMode.setOnClickListener(this::onTeenModeClick);

        // The debug network panel is always hidden on this screen.
        binding.debugNetworkPanelSetting.setVisibility(View.GONE);
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        // Only the account row id is handled; any other view passed in does nothing.
        if (id == R.id.rl_account) {
            startActivity(new Intent(this, AccountSettingActivity.class));
        }
    }

    private void onInfoListClick(View v) {
        openPersonalInfoList();
    }

    private void onPrivacyClick(View v) {
        openPrivacySettings();
    }

    private void onSignOutClick(View v) {
        signOut();
    }

    private void onBlacklistClick(View v) {
        openBlacklist();
    }

    private void onAppSettingClick(View v) {
        openAppDetailsSettings();
    }

    private void onTeenModeClick(View v) {
        openTeenMode();
    }

    private void onSdkListClick(View v) {
        openThirdPartyShareList();
    }

    private void onNotificationClick(View v) {
        openNotificationSettings();
    }

    private void onGeneralClick(View v) {
        openGeneralSettings();
    }

    private void onPermissionClick(View v) {
        openPermissionSettings();
    }

    private void onFeesClick(View v) {
        openFeeSettings();
    }

    private void onBeautyClick(View v) {
        openBeautySettings();
    }

    private void onAuthClick(View v) {
        openAuthSettings();
    }

    private void onAboutClick(View v) {
        openAbout();
    }

    /**
     * 进入隐私设置页
     */
    public void openPrivacySettings() {
        // When checkAccess returns false the method returns without navigating.
        boolean isCertified = UserCheckUtils.checkAccess(this);
        if (!isCertified) {
            return;
        }
        PrivacySettingsActivity.start(this);
    }

    /**
     * 进入个人信息收集与使用清单
     */
    public void openPersonalInfoList() {
        // Opens an in-app web page whose address is built from WebUrlHelper.useMsgCollect.
        WebActivity.startWithUrlAndTitle(this, WebUrlHelper.buildBaseUrl(WebUrlHelper.useMsgCollect),
                "个人信息手机与使用清单");
    }

    /**
     * 未成年人模式
     */
    public void openTeenMode() {
        Intent intent = TeenModeActivity.newIntent(this);
        startActivity(intent);
    }

    /**
     * 系统与权限
     */
    public void openPermissionSettings() {
        Intent intent = PermissionSettingActivity.getStartIntent(this);
        startActivity(intent);
    }

    /**
     * 进入第三方sdk列表
     */
    public void openThirdPartyShareList() {
        // Same pattern as the personal info list, but built from useMsgShare.
        WebActivity.startWithUrlAndTitle(this, WebUrlHelper.buildBaseUrl(WebUrlHelper.useMsgShare),
                "个人信息第三方共享清单");
    }

    /**
     * 通知设置
     */
    public void openNotificationSettings() {
        Intent intent = NotificationSettingActivity.newIntent(this);
        startActivity(intent);
    }

    /**
     * 通用设置
     */
    public void openGeneralSettings() {
        GeneralSettingsActivity.start(this);
    }

    /**
     * 系统应用详情
     */
    public void openAppDetailsSettings() {
        // Opens the Android system app-details settings page for this app.
        AppUtils.launchAppDetailsSettings();
    }

    /**
     * 关于
     */
    public void openAbout() {
        startActivity(AboutActivity.getStartIntent(this));
    }

    /**
     * 黑名单
     */
    public void openBlacklist() {
        RouteNavigator.MineRoutes.openBlacklist(this);
    }

    /**
     * 收费设置
     */
    public void openFeeSettings() {
        // Uses the same checkAccess gate as openPrivacySettings before opening the fee web page.
        boolean certified = UserCheckUtils.checkAccess(this);
        if (!certified) {
            return;
        }
        WebActivity.startWithUrlAndTitle(this, WebUrlHelper.buildBaseUrl(WebUrlHelper.settingToll), "收费设置");
    }

    /**
     * 认证设置
     */
    public void openAuthSettings() {
        RouteNavigator.MineRoutes.openCertification(this);
    }

    /**
     * 美颜美妆
     */
    public void openBeautySettings() {
        // The call check runs first, then the live check. Either one stops with a toast before a
        // beauty screen is chosen.
        if (CallConfig.isCalling) {
            ToastUtil.toastShortMessage("通话中不可设置美颜");
            return;
        }
        if (LiveConstants.isInLive) {
            ToastUtil.toastShortMessage("正在观看直播中，暂无法设置");
            return;
        }
        // XXBeautySettingActivity opens only when the user is not male and BeautyUtils.isHasBeauty
        // is true. For example, a male user always gets BeautySettingActivity.
        if (!UserInfo.getInstance().isMan() && BeautyUtils.isHasBeauty()) {
            Intent intent = XXBeautySettingActivity.createIntent(this);
            startActivity(intent);
        } else {
            startActivity(BeautySettingActivity.getStartIntent(this));
        }
    }

    /**
     * 返回
     */
    public void goBack() {
        finish();
    }

    /**
     * 退出
     */
    public void signOut() {
        // Hands off to the host service. When none is registered, the tap does nothing.
        IMineHostService mineHostService = ServiceLocator2.getService();
        if (mineHostService != null) {
            mineHostService.openCoinCenter(this);
        }
    }
}
