package com.zy.pelsatec.ui.login;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.SPUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.utils.DoubleClickUtils;
import com.syvadex.tianliao.R;
import com.zy.pelsatec.databinding.ActivityPhoneLoginBinding;
import com.zy.pelsatec.helper.DialogHelper;
import com.zy.pelsatec.model.responseBean.BannedRecord;
import com.zy.pelsatec.model.responseBean.LoginResponse;
import com.zy.pelsatec.ui.home.HomeActivity;
import com.zy.pelsatec.ui.wiget.SessionTracker;
import com.zy.gamlib.base.BaseActivity;
import com.zy.gamlib.base.constant.ConfigProvider;
import com.zy.gamlib.base.popmanager.PopCallback;
import com.zy.gamlib.base.popmanager.PopManager2;

import app.login.AntiCheatHelper;
import app.profile.PhoneLoginPresenter;
import app.profile.PhoneLoginView;
import live.LiveConfig;

/**
 * SMS code login: the user types a phone number, asks for a code (the button then counts down),
 * and logging in with the 4-digit code goes through PhoneLoginPresenter. A new account continues
 * to PerfectPersonDataActivity, a returning one to HomeActivity.
 */
public class PhoneLoginActivity extends BaseActivity<ActivityPhoneLoginBinding, PhoneLoginPresenter>
        implements PhoneLoginView {

    /** Length of the SMS verify code. */
    public static final int CODE_LENGTH = 4;

    /** Seconds before another code may be requested. */
    public static final int RESEND_SECONDS = 60;

    public CountDownTimer countDownTimer;

    @Override
    public void beforeCreate() {
        presenter = new PhoneLoginPresenter();
        presenter.attachView(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_phone_login;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).keyboardEnable(true).statusBarDarkFont(true).fitsSystemWindows(false).transparentStatusBar().init();
        // The last phone used for login is filled in, so a returning user only needs a new code.
        String lastPhone = SPUtils.getInstance().getString("sp_login_phone");
        if (!TextUtils.isEmpty(lastPhone)) {
            binding.edPhone.setText(lastPhone);
            binding.edPhone.setSelection(lastPhone.length());
        }
        binding.btnGetCode.setOnClickListener(this::onGetCodeClick);
        binding.btnLogin.setOnClickListener(v -> login());
        // Typing the last digit of the code logs in at once.
        binding.edCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() == CODE_LENGTH) {
                    login();
                }
            }
        });
    }

    private void onGetCodeClick(View v) {
        if (!RegexUtils.isMobileSimple(getPhone())) {
            showMessage("请输入正确的手机号");
            return;
        }
        // Disabled until the request answers, so a second tap cannot send another code.
        binding.btnGetCode.setEnabled(false);
        presenter.sendPhoneCode(this);
    }

    public final void login() {
        if (DoubleClickUtils.isFastDoubleClick()) {
            return;
        }
        if (!RegexUtils.isMobileSimple(getPhone())) {
            showMessage("请输入正确的手机号");
            return;
        }
        if (getVerifyCode().length() != CODE_LENGTH) {
            showMessage("请输入验证码");
            return;
        }
        hideKeyboard();
        showLoading("登录中");
        // The anti-cheat token goes with the login request; on failure it carries an error code
        // instead, and the server decides.
        AntiCheatHelper.getSmsToken(token -> runOnUiThread(() -> presenter.loginByPhone(this, token)));
    }

    public final void startCountDown() {
        cancelCountDown();
        binding.btnGetCode.setEnabled(false);
        countDownTimer = new CountDownTimer(RESEND_SECONDS * 1000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                binding.btnGetCode.setText((millisUntilFinished / 1000 + 1) + "s");
            }

            @Override
            public void onFinish() {
                binding.btnGetCode.setEnabled(true);
                binding.btnGetCode.setText("重新获取");
            }
        };
        countDownTimer.start();
    }

    public final void cancelCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    public void showMessage(int resId) {
        showMessageRes(resId);
    }

    @Override
    public void onError(int resId) {
        onErrorRes(resId);
    }

    @Override
    public String getVerifyCode() {
        return binding.edCode.getText().toString().trim();
    }

    @Override
    public String getPhone() {
        return binding.edPhone.getText().toString().trim();
    }

    @Override
    public void onCodeSent() {
        showMessage("验证码已发送");
        startCountDown();
        binding.edCode.requestFocus();
    }

    @Override
    public void onCodeSendFailed(String msg) {
        binding.btnGetCode.setEnabled(true);
        showMessage(msg);
    }

    @Override
    public void onLoginFailed(String msg) {
        // The presenter shows the message itself where one is due.
        hideLoading();
    }

    /**
     * Confirming the closed-account dialog keeps the account: the response is stored as the
     * session and login completes as for a returning user.
     */
    @Override
    public void onAccountClosed(String date, LoginResponse response) {
        hideLoading();
        DialogHelper.getInstance().showLoggingOutDialog(this, date, new PopCallback<Object>() {
            @Override
            public void define(Object o) {
                UserInfo.getInstance().setUserId(String.valueOf(response.getUserId()));
                UserInfo.getInstance().setUserSig(response.getSinVal());
                UserInfo.getInstance().setToken(response.getToken());
                UserInfo.getInstance().setRegData(response.getRegDate());
                UserInfo.getInstance().setNewUserFlag(response.getNewUserFlag());
                UserInfo.getInstance().setPhone(getPhone());
                SPUtils.getInstance().put("sp_is_real_name", response.isRealNameAuthPassed());
                SPUtils.getInstance().put("sp_last_login", ConfigProvider.LOGIN_TYPE_PHONE);
                SPUtils.getInstance().put("sp_login_phone", getPhone());
                SPUtils.getInstance().put("sp_url_cos_head", response.getCosFileHost());
                SPUtils.getInstance().put("sp_url_cos_source_head", response.getGetSourceHost());
                if (response.getUserGender() != 0) {
                    UserInfo.getInstance().setGender(response.getUserGender() == 1 ? "man" : "women");
                }
                LiveConfig.liveOpenState = response.isLiveOpenState();
                onLoginComplete();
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

    @Override
    public void onBanned(BannedRecord bannedRecord) {
        hideLoading();
        DialogHelper.getInstance().showBannedDialog(this, bannedRecord, new PopCallback<Object>() {
            @Override
            public void define(Object o) {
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

    @Override
    public void onNewUserSetup() {
        PerfectPersonDataActivity.start(this);
        finish();
    }

    /**
     * Code 1003: the login was refused for this account, shown with the same tip as a forced
     * logout.
     */
    @Override
    public void onAccountCancelled() {
        hideLoading();
        DialogHelper.getInstance().showLoginOutTip(this);
    }

    @Override
    public void onLoginComplete() {
        UserInfo.getInstance().setAutoLogin(true);
        SessionTracker.INSTANCE.clearSessionKey();
        ActivityUtils.startActivity(HomeActivity.class);
        // The login screen behind this one is no longer needed once the user is in.
        ActivityUtils.finishActivity(NewLoginActivity.class);
        finish();
    }

    @Override
    public void onDestroy() {
        cancelCountDown();
        super.onDestroy();
    }
}
