/*
 * Runs the login screen, where the user picks WeChat or phone login behind a privacy-agreement
 * gate while one-key login is set up in the background. Click handlers set loginType, and
 * onLoginButtonClick either shows the privacy dialog or calls performSelectedLogin. Meanwhile
 * initOneKeyLogin leads to a phone-info prefetch, and checkGoToOneKeyLogin shows the custom
 * one-key dialog once the prefetch is ready, the screen is resumed and it is the current activity.
 * A one-key token is passed to YDWatchManManager, and the token and that result then go to
 * presenter.login. The overridden LoginFlowView methods then route to home, profile setup, or the
 * banned or closed-account dialogs.
 */
package com.zy.pelsatec.ui.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SPUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.base.OfflineMessageBean;
import com.tencent.qcloud.tim.uikit.utils.ColorTextUtils;
import com.tencent.qcloud.tim.uikit.utils.DoubleClickUtils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.syvadex.tianliao.R;
import com.zy.pelsatec.databinding.ActivityNewLoginBinding;
import com.zy.pelsatec.debug.DebugFlags;
import com.zy.pelsatec.helper.DialogHelper;
import com.zy.pelsatec.manager.YDWatchManManager;
import com.zy.pelsatec.manager.LoginManager;
import com.zy.pelsatec.manager.ScreenAdapter;
import com.zy.pelsatec.model.responseBean.BannedRecord;
import com.zy.pelsatec.model.responseBean.LoginResponse;
import com.zy.pelsatec.ui.home.HomeActivity;
import com.zy.pelsatec.ui.wiget.SessionTracker;
import com.zy.gamlib.base.BaseActivity;
import com.zy.gamlib.base.BaseApplication;
import com.zy.gamlib.base.constant.ConfigProvider;
import com.zy.gamlib.base.popmanager.PopCallback;
import com.zy.gamlib.base.popmanager.PopManager2;
import com.zy.gamlib.base.utils.WebUrlHelper;
import com.zy.gamlib.base.utils.PermissionUtils2;
import com.zy.gamlib.web.WebActivity;

import app.channel.ChannelHelper;
import loading.LoadingDialog;
import event.EventMessage;
import live.LiveConfig;
import app.login.LoginFlowView;
import app.login.LoginPresenter2;
import app.share.PayManager;
import push.OfflineMessageHelper;
import app.state.AppState;
import app.lifecycle.ActivityLifecycleLogger;

import java.util.List;

import me.jessyan.autosize.internal.CancelAdapt;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

 /**
  * Passes itself to LoginPresenter2.attachView, so the LoginFlowView overrides below are the view
  * side of that presenter.
  */
 public class NewLoginActivity extends BaseActivity<ActivityNewLoginBinding, LoginPresenter2>  implements LoginFlowView, CancelAdapt{

    public static final String TAG = NewLoginActivity.class.getSimpleName();

    /**
     * 0 until a button is tapped. The WeChat icon sets 1, and the phone text and icon set 2.
     * performSelectedLogin does nothing for 0.
     */
    public int loginType = 0;

    /**
     * Created in onCreate and nulled in onDestroy, so event 17 handling skips it after
     * destruction.
     */
    public LoadingDialog loadingDialog2;

    /**
     * Kept in step with cbAgree by its listener. onCreate unchecks the box, so every new screen
     * starts with this false.
     */
    public boolean agreed = false;

    /**
     * Starts at 375 and changes only in the fold listener. That happens when the window width in
     * dp exceeds 375.
     */
    public int screenHeight = 375;

    /**
     * Set to true only when the prefetch callback reports 1022. Until then checkGoToOneKeyLogin
     * returns at once.
     */
    public boolean phoneInfoReady = false;

    /**
     * Set by the privacy dialog's cancel and cleared in its dialogDismiss, so a refused WeChat
     * attempt falls back to one-key login once.
     */
    public boolean cancelled = false;

    /**
     * True from onPause until onResume. It keeps the one-key dialog from opening while the screen
     * is in the background.
     */
    public boolean paused = false;

    /**
     * onGranted goes straight to performSelectedLogin with the current loginType. Denial and
     * failure only store sp_denied as true.
     */
    public PermissionUtils2.PermissionCallback permissionCallback = new PermissionUtils2.PermissionCallback() {

        // Each of the three helpers opens this app's system settings page and then finishes this
        // screen.
        private void openStorageSettings() {
            PermissionUtils.launchAppDetailsSettings();
            NewLoginActivity.this.finish();
        }

        private void openLocationSettings() {
            PermissionUtils.launchAppDetailsSettings();
            NewLoginActivity.this.finish();
        }

        private void openPhoneStateSettings() {
            PermissionUtils.launchAppDetailsSettings();
            NewLoginActivity.this.finish();
        }

        @Override
        public void onDeniedForever(List<String> permissions) {
            LogUtils.e("权限申请不再提醒");
            // Each permanently denied permission of the three known kinds gets its own confirm
            // popup. continue skips the remaining comparisons, and any other permission gets no
            // popup.
            for (String permission : permissions) {
                if (permission.equals("android.permission.WRITE_EXTERNAL_STORAGE")) {
                    new XPopup.Builder(NewLoginActivity.this)
                            .asConfirm("权限说明",
                                    "为了保证您正常安全地使用，需获取存储空间权限。",
                                    "", "去设置", () -> openStorageSettings(), null, true, R.layout.base_confim_popup).show();
                    continue;
                }
                if (permission.equals("android.permission.ACCESS_FINE_LOCATION")) {
                    new XPopup.Builder(NewLoginActivity.this)
                            .asConfirm("权限说明",
                                    "为了准确的找到附近的人，需要获取定位权限。",
                                    "", "去设置", () -> openLocationSettings(), null, true, R.layout.base_confim_popup).show();
                    continue;
                }
                if (permission.equals("android.permission.READ_PHONE_STATE")) {
                    new XPopup.Builder(NewLoginActivity.this)
                            .asConfirm("权限说明",
                                    "为了保证您正常安全的使用，需要获取设备信息权限。",
                                    "", "去设置", () -> openPhoneStateSettings(), null, true, R.layout.base_confim_popup).show();
                }
            }
        }

        @Override
        public void onFailed() {
            SPUtils.getInstance().put("sp_denied", true);
            LogUtils.e("权限申请失败");
        }

        @Override
        public void onDenied(List<String> permissions) {
            LogUtils.e("权限申请被拒绝");
            SPUtils.getInstance().put("sp_denied", true);
        }

        @Override
        public void onGranted() {
            LogUtils.e("权限申请成功");
            // Runs the chosen login without checking agreed again.
            performSelectedLogin();
        }
    };

    /**
     * FLAG_ACTIVITY_NEW_TASK lets a non-Activity context, such as the application, start this
     * screen.
     */
    public static void launch(Context context) {
        Intent intent = new Intent(context, NewLoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public final void findViews() {
    }

    /**
     * Enables auto login and clears the session key. If the launch intent carries an offline
     * message, that message is handled and this screen finishes. Otherwise HomeActivity starts and
     * this screen stays in the back stack.
     */
    @Override
    public void onReturningUser() {
        UserInfo userInfo = UserInfo.getInstance();
        userInfo.setAutoLogin(true);
        SessionTracker.INSTANCE.clearSessionKey();
        OfflineMessageBean offlineMessage = OfflineMessageHelper.parseIntent(this.getIntent());
        if (offlineMessage != null) {
            OfflineMessageHelper.handleOfflineMessage(offlineMessage);
            this.finish();
        } else {
            ActivityUtils.startActivity(HomeActivity.class);
        }
    }

    /**
     * Makes the login dialog non-cancelable and resets UserInfo before the presenter continues.
     */
    @Override
    public void onVerifyPassed() {
        LoginManager.getInstance().setDialogCancelable(false);
        UserInfo.getInstance().resetUserInfo();
    }


    /**
     * Uses the top activity, or the first tracked one if there is no top. If nothing is tracked,
     * null is passed to the dialog helper. Cancelling finishes every activity and exits the
     * process.
     */
    @Override
    public void onAccountBanned(BannedRecord record) {
        Activity activity = ActivityUtils.getTopActivity();
        if (activity == null && !ActivityUtils.getActivityList().isEmpty()) {
            activity = (Activity)ActivityUtils.getActivityList().get(0);
        }

        LoginManager.getInstance().setDialogCancelable(false);
        DialogHelper.getInstance().showBannedDialog(activity, record, new PopCallback<Object>() {

            @Override
            public void cancel() {
                ActivityUtils.finishAllActivities();
                System.exit(0);
            }

            @Override
            public void define(Object o) {

            }

            @Override
            public void dialogDismiss() {

            }
        });
    }

    /**
     * Confirming copies the login response into UserInfo and SPUtils and then continues as a
     * returning user. sp_last_login is recorded as one-key whichever button was used.
     */
    @Override
    public void onAccountClosed(String message, final LoginResponse response) {
        LoginManager.getInstance().setDialogCancelable(false);
        DialogHelper.getInstance().showLoggingOutDialog(ActivityUtils.getTopActivity(), message, new PopCallback() {

            @Override
            public void define(Object o) {
                UserInfo.getInstance().setUserId(String.valueOf(response.getUserId()));
                UserInfo.getInstance().setUserSig(response.getSinVal());
                UserInfo.getInstance().setToken(response.getToken());
                UserInfo.getInstance().setRegData(response.getRegDate());
                UserInfo.getInstance().setNewUserFlag(response.getNewUserFlag());
                SPUtils.getInstance().put("sp_is_real_name", response.isRealNameAuthPassed());
                SPUtils.getInstance().put("sp_last_login", ConfigProvider.LOGIN_TYPE_ONEKEY);
                SPUtils.getInstance().put("sp_url_cos_head", response.getCosFileHost());
                SPUtils.getInstance().put("sp_url_cos_source_head", response.getGetSourceHost());
                // A gender of 0 leaves the stored gender unchanged. 1 maps to "man", and any other
                // nonzero value, for example 2, maps to "women".
                if (response.getUserGender() != 0) {
                    UserInfo.getInstance().setGender(response.getUserGender() == 1 ? "man" : "women");
                }
                LiveConfig.liveOpenState = response.isLiveOpenState();
                onReturningUser();
            }

            @Override
            public void cancel() {
                PopManager2.onCancelled(this);
            }

            @Override
            public void dialogDismiss() {
                PopManager2.onDismissed(this);
            }
        });
    }


    /**
     * Creates and attaches a presenter only when none exists, so handleWatchManResult has one to
     * call.
     */
    @Override
    public void beforeCreate() {
        if (this.isPresenterEmpty()) {
            (presenter = new LoginPresenter2()).attachView(this);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With the debug flag on, the returning-user path runs at once, but the rest of onCreate
        // still runs afterwards.
        if (DebugFlags.isDebugEnabled()) {
            onReturningUser();
        }
        //登录界面设置成全屏
        ImmersionBar.with(this).keyboardEnable(true).statusBarDarkFont(true).fitsSystemWindows(false).transparentStatusBar().init();
        // Registering delivers any pending sticky EventMessage to onMessageEvent.
        EventBus.getDefault().register(this);
        // The init result arrives in onOneKeyInitResult, which starts the phone-info prefetch
        // chain.
        initOneKeyLogin();
        loadingDialog2 = new LoadingDialog(this);
        loadingDialog2.setMessage("登录中");
        ScreenAdapter.getInstance().initWindowTracker(this);
        findViews();
        binding.cbAgree.setOnCheckedChangeListener((buttonView, isChecked) -> {
            agreed = isChecked;
        });
        // Together with the listener, this keeps agreed false on every fresh screen.
        binding.cbAgree.setChecked(false);
        binding.tvPrivacy.setMovementMethod(LinkMovementMethod.getInstance());
        // Each click passes the matched span text to openAgreementPage, which compares it with the
        // same two literals. Any wording change must be made in both places.
        binding.tvPrivacy.setText(ColorTextUtils.setSpanClick(
                "登录即同意《隐私政策》和《用户协议》",
                R.color.privacy_txt,
                (position) -> {
                    openAgreementPage(position);
                },
                "《隐私政策》",
                "《用户协议》"));
        binding.tvPhone.setOnClickListener(this::onPhoneTextClick);
        binding.include.ivPhone.setOnClickListener(this::onPhoneIconClick);
        binding.include.ivWechat.setOnClickListener(this::onWechatIconClick);
        // Shows a "last used" badge only for phone or WeChat. A stored one-key type shows neither
        // badge.
        int loginType = SPUtils.getInstance().getInt("sp_last_login");
        if (loginType == ConfigProvider.LOGIN_TYPE_PHONE) {
            binding.include.ivPhoneLast.setVisibility(View.VISIBLE);
        }else if(loginType == ConfigProvider.LOGIN_TYPE_WECHAT){
            binding.include.ivWechatLast.setVisibility(View.VISIBLE);
        }
        // Widths under 100 dp are ignored. For example, 600 dp sets screenHeight to 600, while 360
        // dp leaves it at 375.
        ScreenAdapter.getInstance().registerFoldListener(this, new ScreenAdapter.FoldListener() {
            @Override
            public void onFoldChanged() {
                int screenWidth = ScreenAdapter.getMaxWindowSizeDp(NewLoginActivity.this)[0];
                if (screenWidth < 100){
                    return;
                }
                if (screenWidth > 375 ) {
                    screenHeight = screenWidth;
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        // Drops the reference without dismissing it, and onPause has already dismissed it.
        if (loadingDialog2 != null) {
            loadingDialog2 = null;
        }
        super.onDestroy();
        // Also done in onStop, so this call may run with no listener registered.
        ScreenAdapter.getInstance().unregisterFoldListener();
    }

    public final void initOneKeyLogin() {
        LoginManager.getInstance().startLoginFlow(BaseApplication.getApplication(), (code, content) -> onOneKeyInitResult(code, content));
    }

    private void onPhoneTextClick(View v) {
        loginType = 2;
        onLoginButtonClick();
    }

    private void onPhoneIconClick(View v) {
        loginType = 2;
        onLoginButtonClick();

    }

    private void onWechatIconClick(View v) {
        loginType = 1;
        onLoginButtonClick();
    }

    public final void onLoginButtonClick() {
        // Without agreement, the privacy dialog's confirm path checks the box and then runs the
        // login.
        if (!agreed) {
            showPrivacyDialog2();
            return;
        }
        performSelectedLogin();
    }

    /**
     * Does nothing when loginType is 0. The phone path starts PhoneLoginActivity without finishing
     * this screen, so returning here runs onResume again.
     */
    public final void performSelectedLogin() {
        if (loginType == 1) {
            ChannelHelper.getInstance().reportEvent(this, "wx_login_btn");
            // The dialog stays up until event 17 arrives or onPause dismisses it. Without the
            // WeChat client no request goes out (sendLoginAuth only toasts), so none is shown.
            if (PayManager.getInstance().isWxInstalled()) {
                loadingDialog2.show();
            }
            PayManager.getInstance().sendLoginAuth();
        } else if (loginType == 2) {
            ChannelHelper.getInstance().reportEvent(this, "phone_btn");
            ActivityUtils.startActivity(PhoneLoginActivity.class);
        }
    }

    public void showPrivacyDialog2() {
        // Quick repeated taps open no second dialog.
        if (!DoubleClickUtils.isFastDoubleClick()) {
            DialogHelper.getInstance().showPrivacyDialog(this, this.getString(R.string.dialog_protocol_text1),true, new PopCallback<Object>() {
                @Override
                public void define(Object result) {
                    ChannelHelper.getInstance().reportEvent(NewLoginActivity.this,"agree_protocol");
                    binding.cbAgree.setChecked(true);
                    performSelectedLogin();
                    Log.d(TAG, "fk:define");

                }

                @Override
                public void cancel() {
                    cancelled = true;
                    binding.cbAgree.setChecked(false);
                    ChannelHelper.getInstance().reportEvent(NewLoginActivity.this, "refuse_protocol");
                    Log.d(TAG, "fk:cancel");
                }

                @Override
                public void dialogDismiss() {
                    PopManager2.onDismissed(this);
                    Log.d(TAG, "fk:dialogDismiss: loginType:"+loginType+" isCancel:"+cancelled);
                    // Phone attempts always fall back to the one-key check on dismiss. WeChat does
                    // so only when refused: agreeing leaves cancelled false and no one-key dialog,
                    // while refusing sets it and triggers a single one-key check.
                    if(loginType == 2 || (loginType == 1 && cancelled)){
                        cancelled = false;
                        checkGoToOneKeyLogin("dismiss");
                    }
                }
            });
        }
    }

    public void openOneKeyLoginPage() {
        LogUtils.d(TAG, "openLoginActivity");
        // The first callback reports whether the one-key page opened. The second delivers the
        // login outcome with its token.
        LoginManager.getInstance().requestLogin((code, content) -> onOpenLoginAuthResult(code, content),(code, content) -> onOneKeyLoginResult(code,content));
    }

    private void onOpenLoginAuthResult(int code, String content) {
        LogUtils.d(TAG, String.format("openLoginAuth code=%s, result=%s", code, content));
        try {
            // The content is parsed as JSON only for logging and is caught below, so malformed
            // content only logs an error.
            if (code != 1000) {
                LogUtils.d(TAG, " result!=1000" + new JSONObject(content).optString("innerDesc"));
            } else {
                // Loading is enabled only if the user has already agreed on this screen.
                if (agreed) {
                    Log.d(TAG,"fk:set select");
                    LoginManager.getInstance().setLoading(true);
                }
                Log.d(TAG,"fk:openLoginAuth succ");
                LogUtils.d(TAG, " result==1000" + new JSONObject(content).optString("innerDesc"));
                LoginManager.getInstance().registerResultCallback();
                LoginManager.getInstance().setWebOpener(BaseApplication.getApplication());
            }
        } catch (Exception e) {
            LogUtils.d(TAG, " openLoginActivity getOpenLoginAuthStatus error=" + e.toString());
            e.printStackTrace();
        }
    }

    private void onOneKeyInitResult(int code, String content) {
        LogUtils.d(TAG, "初始化：" + " code==" + code + "   result==" + content);
        // Only 1022 installs the prefetch listener. Any other code is only logged, so
        // phoneInfoReady stays false and one-key login never opens.
        switch (code) {
            case 1022:
                // 初始化成功，开始预取号
                LoginManager.getInstance().setLoginListener((code1, result) -> onGetPhoneInfoResult(code1, result));
                break;
            default:
                break;
        }
    }

    private void onGetPhoneInfoResult(int code, String result1) {
        try {
            Log.d(TAG, "预取号1：" + " code==" + code + "   result1==" + result1);
            switch (code) {
                // This is the only place phoneInfoReady becomes true. The check runs at once, in
                // case the screen is already resumed.
                case 1022:
                    AppState.initialized = true;
                    phoneInfoReady = true;
                    checkGoToOneKeyLogin("getPhoneInfoSucc");
                    break;
                default:
                    Log.d(TAG, "fk:预取号1：" + " code==" + code + "   result1==" + result1);
                    break;
            }
        } catch (Exception e) {
            LogUtils.d(TAG, "getPhoneInfo： error=" + e.toString());
            e.printStackTrace();
        }
    }

    /**
     * Called from prefetch success, onResume and privacy-dialog dismissal. Whichever call finds
     * all three gates open shows the dialog, so each resume while ready shows it again.
     */
    public final void checkGoToOneKeyLogin(String from) {
        Log.d(TAG, "fk:checkGoToOnKeyLogin: "+from);
        if (!phoneInfoReady) {
            Log.d(TAG, "fk:isGetPhoneInfofail");
            return;
        }

        if (paused) {
            Log.d(TAG, "fk:isPaused");
            return;
        }
        String topName = ActivityLifecycleLogger.getCurrentActivityName();
        // Compares the name with this class's simple name. Another activity on top, such as
        // PhoneLoginActivity, blocks the dialog.
        if (!topName.equals(NewLoginActivity.class.getSimpleName())) {
            Log.d(TAG, "fk:current:" + topName);
            return;
        }
        // Clears the agree flag before the one-key dialog is built and shown, and the page request
        // follows.
        LoginManager.getInstance().setAgreeFlag(false);
        LoginManager.getInstance().showCustomDialog(LoginManager.getInstance().buildLoginDialog(BaseApplication.getApplication()));
        openOneKeyLoginPage();
    }

    private void onOneKeyLoginResult(int code, String content){
        try {
            // The token goes through loadWatchManData and then to presenter.login. The token value
            // itself is not logged.
            if (code == 1000) { //获取token后，在这里去执行一键登录
                JSONObject jsonObject = new JSONObject(content);
                final String token = jsonObject.optString("token");
                loadWatchManData(token);
                LogUtils.d(TAG, " result==1000, token received");
            } else if (code == 1011) {
                LoginManager.getInstance().reset();
                EventBus.getDefault().post(new EventMessage(124));
                finish();
                overridePendingTransition(0, 0);
                LogUtils.d(TAG, " result==1011" + new JSONObject(content).optString("innerDesc"));
            } else {
                LogUtils.d(TAG, " result===" + code + new JSONObject(content).optString("innerDesc"));
                // Any other code makes the one-key dialog non-cancelable.
                LoginManager.getInstance().setDialogCancelable(false);
            }
        } catch (Exception e) {
            LogUtils.d(TAG, " openLoginActivity  OneKeyLoginListener error" + e.toString());
            e.printStackTrace();

        }
    }

    public void loadWatchManData(String token) {
        // The chat token request comes first. Its result is then paired with the one-key token for
        // presenter.login.
        YDWatchManManager.requestChatToken(s -> handleWatchManResult(token, s));
    }

    private void handleWatchManResult(String token, String s) {
        presenter.login(NewLoginActivity.this, token, s);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_login;
    }

    /**
     * Sticky delivery on the main thread means events posted before registration still arrive.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage eventMessage) {
        if (eventMessage.getCode() == 17) {
            // Event 17 dismisses the WeChat loading dialog and toasts the event content. After
            // onDestroy the reference is null and nothing is shown.
            if (loadingDialog2 != null) {
                loadingDialog2.dismiss();
                ToastUtil.toastShortMessage(eventMessage.getContent());
            }
        } else if (eventMessage.getCode() == 52) { //退出登录
            DialogHelper.getInstance().showLoginOutTip(this);
        }
        // Every event is removed after handling, unknown codes included, so none is redelivered on
        // the next registration.
        EventBus.getDefault().removeStickyEvent(eventMessage);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Any pending WeChat loading dialog is dismissed whenever the screen leaves the
        // foreground.
        if (loadingDialog2 != null) {
            loadingDialog2.dismiss();
        }
        paused = true;
    }

    @Override
    public void onStop() {
        super.onStop();
        // The listener is registered only in onCreate.
        ScreenAdapter.getInstance().unregisterFoldListener();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clears paused before the check, or the check would return early.
        paused = false;
        checkGoToOneKeyLogin("onResume");
    }

    @Override
    public void onNewUser() {
        ActivityUtils.startActivity(PerfectPersonDataActivity.class);
    }

    @Override
    public void onBackPressed() {
        // Sends the whole task to the background instead of finishing, so the login screen stays
        // alive.
        moveTaskToBack(true);
    }

    private void openAgreementPage(String position) {
        // Exact matches on the span texts passed from the privacy link. Any other text opens
        // nothing.
        if (position.equals("《隐私政策》")) {
            WebActivity.start(this, WebUrlHelper.buildBaseUrl(WebUrlHelper.protocolPrivacy), "隐私政策");
        } else if (position.equals("《用户协议》")) {
            WebActivity.start(this, WebUrlHelper.buildBaseUrl(WebUrlHelper.protocolAgreement), "用户协议");
        }
    }
}
