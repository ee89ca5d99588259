/*
 * Handles WeChat Open SDK callbacks for sign-in and sharing. An approved authorisation is routed
 * by its state string to a server login or an account bind. onCreate and onNewIntent feed each
 * intent to the SDK, which calls onResp. The login path waits for an anti-cheat token, posts the
 * code with it, then writes the returned session into UserInfo and SharedPreferences before
 * choosing the next screen. Results are announced through EventDispatcher as MessageEvent posts.
 */
package com.zy.zentetec.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.WindowManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.liteav.login.UserInfo;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.qcloud.tim.uikit.eventbus.MessageEvent;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.zy.pelsatec.helper.DialogHelper;
import com.zy.pelsatec.model.responseBean.BannedRecord;
import com.zy.pelsatec.model.responseBean.LoginResponse;
import com.zy.pelsatec.network.NetUtils;
import com.zy.pelsatec.network.ResultCallback;
import com.zy.pelsatec.ui.home.HomeActivity;
import com.zy.pelsatec.ui.login.PerfectPersonDataActivity;
import com.zy.pelsatec.ui.mine.bindphone.LoginBindPhoneActivity;
import com.zy.pelsatec.utils.AppLogger;

import live.LiveState;

import app.settings.AppConstants;

import app.dialog.LoadingDialog;

import bus.EventDispatcher;

import callback.DialogCallback;

import app.login.AntiCheatHelper;
import app.login.ChannelUtils;
import app.login.LoginDialog;
import app.login.TrackingManager;

/**
 * Pass-through activity without its own layout. It closes itself on most handled paths, but stays
 * open for a ban dialog, an unknown auth state or an unhandled response type.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    /**
     * Public, non-final log prefix.
     */
    public static String TAG = "WXEntryActivity";

    /**
     * Assigned in onCreate and used again by onNewIntent, which does not check it for null.
     */
    public IWXAPI wxApi;
    /**
     * Holds the code from the latest approved authorisation before it is passed on.
     */
    public String authCode;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Full-screen flag so no status bar shows over this transient screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        AppLogger.e(TAG + "/onCreate");
        // With false as the last argument, the SDK factory skips its signature check.
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        // If parsing the intent throws, the error is only printed and the activity remains open.
        try {
            Intent intent = getIntent();
            wxApi.handleIntent(intent, this);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so later getIntent() calls see the one that reused this
        // instance.
        setIntent(intent);
        wxApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        // WeChat-initiated requests are only logged.
        AppLogger.e(TAG + "/onReq");
    }

    @Override
    public void onResp(BaseResp baseResp) {
        // The switch covers only authorisation and send-message types; for anything else nothing
        // runs and the activity is not finished.
        int type = baseResp.getType();
        switch (type) {
            // A non-OK errCode, such as a cancelled authorisation, posts event 17 with a cancel
            // text and closes before any code is read.
            case ConstantsAPI.COMMAND_SENDAUTH:
                //这里的BaseResp是微信终端返回给第三方的关于网页授权的回调
                if (baseResp.errCode != BaseResp.ErrCode.ERR_OK) {
                    EventDispatcher.getInstance().post(new MessageEvent(17,"取消登录"));
                    finish();
                } else {
                    // Safe to cast because responses of type COMMAND_SENDAUTH are SendAuth.Resp.
                    SendAuth.Resp resp = ((SendAuth.Resp) baseResp);
                    authCode = resp.code;
                    String state = resp.state;
                    AppLogger.e(TAG + "/code received");
                    // The state is returned as the app sent it. "my_app_wx_login" logs in and
                    // "app_wx_bind_auth" binds. Other states neither call anything nor close the
                    // screen.
                    if (state.equals("my_app_wx_login")) {//判断是不是自己app的的回调
                        loginByWechatCode(authCode);
                    } else if (state.equals("app_wx_bind_auth")){
                        bindWechat(authCode);
                    }
                }
                break;
            // No errCode check here: every send-message response posts event 106, shows the share
            // toast and closes.
            case ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX:
                EventDispatcher.getInstance().post(new MessageEvent(106));
                ToastUtils.showShort("分享成功");
                finish();
                break;
        }
    }

    /**
     * Nothing is sent until AntiCheatHelper delivers a token to the lambda.
     */
    public void loginByWechatCode(String code) {
        AntiCheatHelper.getSendToken(token -> {
            loginWithCodeAndToken(code, token);
        });
    }

    /**
     * Passes its arguments straight through to requestLogin.
     */
    private void loginWithCodeAndToken(String code, String antiCheatToken) {
        requestLogin(code, antiCheatToken);
    }

    /**
     * After showing a loading dialog, sends request 3 with {"userInfo": {"code": code},
     * "ydAntiCheatToken": token}. Each callback dismisses the dialog.
     */
    public void requestLogin(String code, String antiCheatToken) {

        LoadingDialog loadingDialog = new LoadingDialog(this);
        loadingDialog.setMessage("登录中");
        loadingDialog.show();
        ArrayMap<String, String> requestMap = new ArrayMap<>();

        requestMap.put("code", code);
        ArrayMap<String, Object> arrayMap = new ArrayMap<>();
        arrayMap.put("userInfo", requestMap);
        arrayMap.put("ydAntiCheatToken", antiCheatToken);
        NetUtils.postRechargeData(this, 3, "", arrayMap, LoginResponse.class, new ResultCallback<LoginResponse>() {
            @Override
            public void onSuccess(LoginResponse loginResponse) {
                loadingDialog.dismiss();
                LoginResponse responseBean = loginResponse.getResponseBean();
                // Copied before any early return, so even banned or closed accounts update the
                // live flag.
                LiveState.liveOpenState = responseBean.isLiveOpenState();
                // Banned accounts stop here. Nothing is stored and the activity stays open beneath
                // the dialog.
                if (responseBean.getBannedRecord() != null) {
                    showBanned(responseBean.getBannedRecord());
                    return;
                }
                //注销的弹窗
                if (!TextUtils.isEmpty(responseBean.getClosedDate())) {
                    // For a closed account, event 108 carries the response. The new-user flag is
                    // written under UserInfo's existing id, because the new id is only set below.
                    EventDispatcher.getInstance().post(new MessageEvent(108, responseBean));
                    SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("sp_new_user", false);
                    finish();
                    return;
                }
                // The user id is set before any per-user store is used, since those SPUtils
                // instances are keyed by UserInfo.getUserId().
                UserInfo.getInstance().setUserId(String.valueOf(responseBean.getUserId()));
                UserInfo.getInstance().setUserSig(responseBean.getSinVal());
                UserInfo.getInstance().setToken(responseBean.getToken());
                UserInfo.getInstance().setRegData(responseBean.getRegDate());
                UserInfo.getInstance().setNewUserFlag(responseBean.getNewUserFlag());
                SPUtils.getInstance().put("sp_is_real_name", responseBean.isRealNameAuthPassed());
                // lastLoginType is taken from AppConstants when the response arrives, not from the
                // server.
                SPUtils.getInstance().put("sp_last_login", AppConstants.lastLoginType);
                SPUtils.getInstance().put("sp_url_cos_head", responseBean.getCosFileHost());
                // Taken from the outer response rather than the inner bean.
                SPUtils.getInstance().put("sp_url_cos_source_head", loginResponse.getGetSourceHost());
                // Stored per user, and true only when getGuide() returns exactly 1; for example, 0
                // or 2 store false.
                SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("sp_is_invalid_mode", responseBean.getGuide() == 1);
                SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("sp_bind_phone",responseBean.getBindPhone());

                LoginDialog.getInstance().reset();
                // 0 keeps the current gender; 1 gives "man" and every other non-zero value gives
                // "women".
                if (responseBean.getUserGender() != 0) {
                    UserInfo.getInstance().setGender(responseBean.getUserGender() == 1 ? "man" : "women");
                }

                // A flag of 2 takes the second branch; anything else registers. Traced: flag 0
                // with bindPhone 1 opens phone binding, flag 0 with bindPhone 0 opens the profile
                // screen with the WeChat name and avatar, flag 2 with bindPhone 2 opens phone
                // binding, and flag 2 with bindPhone 0 goes home.
                if (responseBean.getNewUserFlag() != 2) {
                    SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("sp_new_user", true);
                    TrackingManager.getInstance().reportRegister(responseBean.getUserId() + "");
                    SPUtils.getInstance().put("sp_wx_head", responseBean.getWechatHeadUrl());
                    SPUtils.getInstance().put("sp_wx_name", responseBean.getWechatNickName());
                    ChannelUtils.getInstance().initSdk(WXEntryActivity.this, "wx_register_success");

                    if (responseBean.getBindPhone() == 1) {
                        LoginBindPhoneActivity.Companion.start(WXEntryActivity.this);
                    } else {
                        // 注册
                        PerfectPersonDataActivity.startWithProfile(WXEntryActivity.this, responseBean.getWechatNickName(), responseBean.getWechatHeadUrl(), responseBean.getBindPhone());
                    }

                } else {
                    if (responseBean.getBindPhone() == 2) {
                        LoginBindPhoneActivity.Companion.start(WXEntryActivity.this);
                    } else {
                        SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("sp_new_user", false);
                        ActivityUtils.startActivity(HomeActivity.class);
                    }
                }
                // Closes this screen once the chosen next screen has been started.
                finish();
            }

            @Override
            public void onFailure(int code, String reason) {
                // Every failure reports "wx_register_fail" with the reason and finishes. 1003
                // additionally posts event 52, and 1001 shows the closed-account toast and posts
                // event 17.
                loadingDialog.dismiss();
                if (code == 1003) {
                    finish();
                    EventDispatcher.getInstance().post(new MessageEvent(52));
                } else if (code == 1001) {
                    ToastUtils.showShort("该账号已经注销");
                    EventDispatcher.getInstance().post(new MessageEvent(17, "该账号已经注销"));
                } else {
                    ToastUtils.showShort(reason);
                }
                ChannelUtils.getInstance().sendEventPair(WXEntryActivity.this, "wx_register_fail", reason);
                finish();
            }

            @Override
            public void onServerFailure(int code, String errorMsg) {
                // The base class handles the server failure before the dialog is dismissed, the
                // failure is reported, and event 17 carries a generic login-failed text.
                super.onServerFailure(code, errorMsg);
                loadingDialog.dismiss();
                ChannelUtils.getInstance().sendEventPair(WXEntryActivity.this, "wx_register_fail", errorMsg);
                EventDispatcher.getInstance().post(new MessageEvent(17, "登录失败"));
                finish();
            }
        });
    }

    /**
     * Cancelling the ban dialog finishes every activity and exits the process. confirm and
     * onResult are empty.
     */
    public void showBanned(BannedRecord bannedRecord) {
        DialogHelper.getInstance().showBannedDialog(this, bannedRecord, new DialogCallback<Object>() {
            @Override
            public void cancel() {
                ActivityUtils.finishAllActivities();
                System.exit(0);
            }

            @Override
            public void confirm() {}

            @Override
            public void onResult(Object o) {}
        });
    }

    /**
     * Sends request 82 with a flat map holding just the code and "userInfo" as the third argument.
     * No anti-cheat token is involved.
     */
    public void bindWechat(String wechatCode) {//微信绑定
        LoadingDialog loadingDialog = new LoadingDialog(this);
        loadingDialog.setMessage("绑定中...");
        loadingDialog.show();
        ArrayMap<String, String> arrayMap = new ArrayMap<>();
        arrayMap.put("code", wechatCode);
        // On success: toast, event 72, close. Both failure callbacks show the same bind-failed
        // toast and close regardless of code.
        NetUtils.postRechargeData(this, 82, "userInfo", arrayMap, LoginResponse.class, new ResultCallback<LoginResponse>() {
            @Override
            public void onSuccess(LoginResponse result) {
                ToastUtil.toastShortMessage("绑定成功");
                EventDispatcher.getInstance().post(new MessageEvent(72));
                loadingDialog.dismiss();
                finish();
            }

            @Override
            public void onFailure(int code, String reason) {
                loadingDialog.dismiss();
                ToastUtil.toastShortMessage("绑定失败");
                finish();
            }

            @Override
            public void onServerFailure(int code, String msg) {
                loadingDialog.dismiss();
                super.onServerFailure(code, msg);
                ToastUtil.toastShortMessage("绑定失败");
                finish();
            }
        });
    }
}
