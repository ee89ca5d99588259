/*
 * Shows the teen mode screen for the current user. The on/off flag is read from an SPUtils store
 * named by the user id and decides the title, the button text and what the confirm button opens.
 * When the mode is on, confirm opens the code-input screen in verify mode. When it is off, confirm
 * opens the setup screen for a result. A successful setup stores the flag, switches the UI to the
 * "on" state, hides back navigation, requests a temporary IM logout and finishes every other
 * activity.
 */
package com.zy.pelsatec.ui.mine.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.zy.pelsatec.feature.api.im.ImLoginResult;
import com.zy.pelsatec.feature.api.im.ImSession;
import com.zy.pelsatec.feature.mine.R;
import com.zy.pelsatec.feature.mine.databinding.ActivityTeenModeBinding;
import com.zy.pelsatec.utils.ToolbarViews;
import com.zy.gamlib.base.BaseActivity;

/**
 * Registered with the router at "/mine/teenMode" besides newIntent.
 */
@Route(path = "/mine/teenMode")
public class TeenModeActivity extends BaseActivity {

    /**
     * Set in createViewBinding; every view access in this class goes through it.
     */
    public ActivityTeenModeBinding binding5;
    /**
     * Mirrors the stored flag and decides which code-input screen the confirm button opens.
     */
    public boolean isModeOpened;

    public static Intent newIntent(Context context) {
        return new Intent(context, TeenModeActivity.class);
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void beforeCreate() {

    }

    @Override
    public ViewBinding createViewBinding() {
        binding5 = ActivityTeenModeBinding.inflate(getLayoutInflater());
        return binding5;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the setup screen started from onClick with request code 1002 and returning
        // RESULT_OK gets here; any other result is ignored.
        if (resultCode == RESULT_OK && requestCode == 1002) {
            ToolbarViews.findTitle(binding5.toolBar).setText("未成年人模式");
            binding5.confirmBtn.setText("关闭未成年人模式");
            ToolbarViews.findBackButton(binding5.toolBar).setVisibility(View.GONE);
            // The flag lives in a per-user SPUtils store, so another user on the same device reads
            // their own value.
            SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("sp_teen_mode_open", true);
            isModeOpened = true;
            // The IM logout result is passed to onImSessionChanged, whose body is empty.
            ImSession.requestTemporaryLogout(this, result -> onImSessionChanged(result));
            ToastUtil.toastShortMessage("未成年人模式已开启");
            // Closes every activity except TeenModeActivity instances, leaving this screen on top.
            ActivityUtils.finishOtherActivities(TeenModeActivity.class);
        }
    }

    public static void onImSessionChanged(ImLoginResult result) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // Defaults to false when this user has no stored value.
        isModeOpened = SPUtils.getInstance(UserInfo.getInstance().getUserId()).getBoolean("sp_teen_mode_open", false);
        if (isModeOpened) {
            ToolbarViews.findTitle(binding5.toolBar).setText("未成年人模式");
            binding5.confirmBtn.setText("关闭未成年人模式");
            ToolbarViews.findBackButton(binding5.toolBar).setVisibility(View.GONE);
        } else {
            ToolbarViews.findTitle(binding5.toolBar).setText("未成年人模式未开启");
            binding5.confirmBtn.setText("开启未成年人模式");
        }
        // The app name resource fills all three %s placeholders in the notice text.
        binding5.contentTv.setText(String.format("未成年人模式中，%s将不会为您提供服务，需输入密码关闭未成年人模式，才能继续使用%s。\n\n%s是交友脱单平台，禁止未满18周岁的未成人注册使用，若您是未成年人，请退出应用，感谢您的配合！", getResources().getString(com.zy.pelsatec.general.business.R.string.app_name), getResources().getString(com.zy.pelsatec.general.business.R.string.app_name), getResources().getString(com.zy.pelsatec.general.business.R.string.app_name)));
        // Routes clicks on the toolbar back button and the confirm button to onClick.
        setUpClickEvent(new int[]{R.id.toolbar_back_all, R.id.confirm_btn});
    }

    @Override
    public void onClick(View v) {
        final int id = v.getId();
        if (id == R.id.toolbar_back_all) {
            finish();
        } else if (id == R.id.confirm_btn) {
            if (isModeOpened) {
                // Verify mode is started without a request code, so onActivityResult plays no part
                // on this path.
                Intent intent = TeenModeInputCodeActivity.createIntent(this, TeenModeInputCodeActivity.CODE_TYPE_VERIFY);
                startActivity(intent);
            } else {
                Intent temIntent = TeenModeInputCodeActivity.createSetupIntent(this);
                startActivityForResult(temIntent, 1002);
            }
        }
    }

}
