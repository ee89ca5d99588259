/*
 * Receives callbacks from the WeChat open SDK and turns them into app actions. An authorization
 * response is dispatched by its state string: one state starts a login and another binds WeChat to
 * the current account. A share response posts a success event. For login, an anti-cheat token is
 * fetched first. The auth code, that token, a root check and the signing-certificate SHA-1 are
 * then sent to the server. A successful reply fills the UserInfo singleton and SharedPreferences,
 * then routes to phone binding, profile completion or the home screen.
 */
package com.zy.pelsatec.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.WindowManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.GsonUtils;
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
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.zentetec.signature.verification.NativeLib;
import com.zy.pelsatec.feature.api.RouteNavigator;
import com.zy.pelsatec.helper.DialogHelper;
import com.zy.pelsatec.manager.LoginManager;
import com.zy.pelsatec.manager.YDWatchManManager;
import com.zy.pelsatec.model.responseBean.BannedRecord;
import com.zy.pelsatec.model.responseBean.LoginResponse;
import com.pelsatec.network.ApiCallback;
import com.pelsatec.network.ApiClient;
import com.zy.pelsatec.ui.home.HomeActivity;
import com.zy.pelsatec.ui.login.PerfectPersonDataActivity;
import com.zy.gamlib.base.BaseApplication;
import com.zy.gamlib.base.constant.ConfigProvider;
import com.zy.gamlib.base.popmanager.PopCallback;
import live.LiveConfig;
import loading.LoadingDialog;
import logging.AppLogger;

import event.EventMessage;

import bus.EventDispatcher;

/**
 * Declared abstract, so only a subclass can be started; all intent handling and response routing
 * for it lives here.
 */
public abstract class BaseWXEntryActivity extends Activity implements IWXAPIEventHandler {

    /** 微信开放平台 - AppID */
    private static final String WX_APP_ID = "YOUR_WECHAT_APP_ID";

    /**
     * Created in onCreate and reused by onNewIntent, which relies on onCreate having already run
     * for this instance.
     */
    public IWXAPI wxApi;

    /**
     * Holds the code from the latest successful auth response; it is set before the login or bind
     * request goes out.
     */
    public String authCode;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Set right after super.onCreate, before any SDK work, so the activity is full screen from
        // its first frame.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        AppLogger.log("WXEntryActivity/onCreate");
        // The third argument turns off the SDK's signature check. The API object must exist before
        // handleIntent, because both intent paths go through it.
        wxApi = WXAPIFactory.createWXAPI(this, WX_APP_ID, false);

        try {
            Intent intent = getIntent();
            // handleIntent parses the launch intent and calls back onReq or onResp on this
            // activity; any exception is only printed.
            wxApi.handleIntent(intent, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent means later getIntent calls see this intent, not the one
        // that first launched the activity.
        setIntent(intent);
        wxApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        AppLogger.log("WXEntryActivity/onReq");
    }

    @Override
    public void onResp(BaseResp baseResp) {
        // Only auth and send-message responses are handled; any other type is ignored and the
        // activity stays open.
        switch (baseResp.getType()) {
            case ConstantsAPI.COMMAND_SENDAUTH:
                // 授权
                if (baseResp.errCode != BaseResp.ErrCode.ERR_OK) {
                    // Any error code other than ERR_OK ends here: event 17 is posted with a
                    // cancel-login message and the activity closes without contacting the server.
                    EventDispatcher.getInstance().post(new EventMessage(17, "取消登录"));
                    finish();
                    return;
                }

                // 授权返回的CODE
                SendAuth.Resp resp = ((SendAuth.Resp) baseResp);
                // The code is single-use input for the server. The state is the string the
                // requester set on its SendAuth request, echoed back here to pick login or
                // binding.
                authCode = resp.code;
                String loginType = resp.state;
                AppLogger.log("WXEntryActivity/code received");

                // Only these two state strings start work; any other state breaks out with no
                // request and no finish().
                if (loginType.equals("my_app_wx_login")) {
                    requestLoginToken(authCode);
                } else if (loginType.equals("app_wx_bind_auth")) {
                    // 微信绑定
                    bindWechat(authCode);
                }
                break;

            // errCode is not checked on this branch, so shareSuccess runs for every share response
            // before the activity closes.
            case ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX:
                // 分享回调
                shareSuccess();
                finish();
                break;
        }
    }

    public void requestLoginToken(String authCode) {
        // The token arrives asynchronously, and the login request is sent from inside this
        // callback with the token it delivers.
        YDWatchManManager.requestChatToken((String loginToken) -> {
            loginAfterVerify(authCode, loginToken);
        });
    }

    private void loginAfterVerify(String code, String loginToken) {
        login(code, loginToken);
    }

    /**
     * 用户分享成功
     */
    public void shareSuccess() {
        // Event 106 carries no payload; listeners learn of the share only from the event code.
        EventMessage message = new EventMessage(106);
        EventDispatcher.getInstance().post(message);

        ToastUtils.showShort("分享成功");
    }

    /**
     * 绑定微信
     *
     * @param authCode 微信登录授权码
     */
    public void bindWechat(String authCode) {
        // The dialog is shown before the request and dismissed in all three callbacks. Each
        // callback toasts and finishes; only success also posts event 72. The request is type 82,
        // named userInfo, and carries just the auth code.
        final LoadingDialog loadingDialog = new LoadingDialog(this);
        loadingDialog.setMessage("绑定中...");
        loadingDialog.show();

        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("code", authCode);

        ApiClient.request(this, 82,
                "userInfo",
                params, LoginResponse.class, new ApiCallback<LoginResponse>() {
                    @Override
                    public void onFailure(int code, String msg) {
                        loadingDialog.dismiss();
                        ToastUtil.toastShortMessage("绑定失败");
                        finish();
                    }

                    @Override
                    public void onWarning(int code, String msg) {
                        loadingDialog.dismiss();
                        // The dialog is dismissed before super.onWarning, so any UI the base
                        // callback shows does not sit under the loading dialog.
                        super.onWarning(code, msg);
                        ToastUtil.toastShortMessage("绑定失败");
                        finish();
                    }

                    @Override
                    public void onData(LoginResponse data) {
                        ToastUtil.toastShortMessage("绑定成功");
                        EventDispatcher.getInstance().post(new EventMessage(72));
                        loadingDialog.dismiss();
                        finish();
                    }
                });
    }

    /**
     * 登录
     *
     * @param code 微信登录授权码
     */
    public void login(String code, String loginToken) {
        final LoadingDialog loadingDialog = new LoadingDialog(this);
        loadingDialog.setMessage("登录中");
        loadingDialog.show();

        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("code", code);

        // 防作弊校验参数
        ArrayMap<String, Object> headParams = new ArrayMap<>();
        // The code map is nested under the userInfo key, with the anti-cheat token beside it at
        // the top level.
        headParams.put("userInfo", params);
        headParams.put("ydAntiCheatToken", loginToken);
        try {
            // Added best-effort: if the root check or the native signature call throws, the
            // request still goes out with only the fields added before the exception.
            headParams.put("isDeviceRooted", DeviceUtils.isDeviceRooted());
            NativeLib nativeLib = new NativeLib();
            String sign = nativeLib.getSignaturesSha1(BaseApplication.getAppContext());
            headParams.put("signaturesSha1", sign);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Request type 3 with an empty name; unlike bindWechat, the body is the wrapping map
        // rather than the bare code map.
        ApiClient.request(this, 3, "", headParams,
                LoginResponse.class, new ApiCallback<LoginResponse>() {

                    @Override
                    public void onFailure(int code, String msg) {
                        loadingDialog.dismiss();
                        // Code 1003 finishes and posts event 52. Code 1001 toasts the deregistered
                        // notice and posts event 17 with the same text. Any other code toasts the
                        // server message. finish() is called again after the branches, including
                        // after 1003.
                        if (code == 1003) {
                            finish();
                            EventDispatcher.getInstance().post(new EventMessage(52));
                        } else if (code == 1001) {
                            // 提示，已经注销
                            ToastUtils.showShort("该账号已经注销");
                            EventDispatcher.getInstance().post(new EventMessage(17, "该账号已经注销"));
                        } else {
                            ToastUtils.showShort(msg);
                        }
                        finish();
                    }

                    @Override
                    public void onFailureDetail(int code, String msg, String response) {
                        super.onFailureDetail(code, msg, response);
                        // Only 1002 is inspected. The raw body is parsed again as LoginResponse,
                        // and if it carries a banned record the banned dialog is shown. A null
                        // parse result returns quietly.
                        if (code == 1002) {
                            LoginResponse loginResponse = GsonUtils.fromJson(response, LoginResponse.class);
                            if (loginResponse == null) {
                                return;
                            }

                            if (loginResponse.getBannedRecord() != null) {
                                showBannedDialog2(loginResponse.getBannedRecord());
                            }
                        }
                    }

                    @Override
                    public void onWarning(int code, String msg) {
                        super.onWarning(code, msg);
                        loadingDialog.dismiss();
                        // Event 17 is posted with a login-failed message, the same event used for
                        // a cancelled authorization.
                        EventDispatcher.getInstance().post(new EventMessage(17, "登录失败"));
                        finish();
                    }

                    @Override
                    public void onData(LoginResponse data) {
                        loadingDialog.dismiss();
                        // The fields used below come from the wrapped bean returned by
                        // getResponseBean(), not from data itself.
                        LoginResponse loginResponse = data.getResponseBean();
                        // Runs before the ban check, so the live flag is updated even for a banned
                        // account.
                        updateLiveOpenState(loginResponse);

                        // A banned record stops the flow. The dialog is shown and finish() is
                        // skipped, so this activity stays underneath it.
                        if (loginResponse.getBannedRecord() != null) {
                            showBannedDialog2(loginResponse.getBannedRecord());
                            return;
                        }
                        // A non-empty closed date posts event 108 with the whole response and
                        // stores no session fields. sp_new_user is cleared in the preference file
                        // named after the user ID already in UserInfo, which this response has not
                        // yet set.
                        if (!TextUtils.isEmpty(loginResponse.getClosedDate())) {
                            //注销账号
                            EventMessage message = new EventMessage(108, loginResponse);
                            EventDispatcher.getInstance().post(message);
                            SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("sp_new_user", false);
                            return;
                        } else {
                            // Session fields go into UserInfo first, so the per-user preference
                            // files opened below use the new user ID.
                            UserInfo.getInstance().setUserId(String.valueOf(loginResponse.getUserId()));
                            UserInfo.getInstance().setUserSig(loginResponse.getSinVal());
                            UserInfo.getInstance().setToken(loginResponse.getToken());
                            UserInfo.getInstance().setRegData(loginResponse.getRegDate());
                            UserInfo.getInstance().setNewUserFlag(loginResponse.getNewUserFlag());
                            SPUtils.getInstance().put("sp_is_real_name", loginResponse.isRealNameAuthPassed());
                            SPUtils.getInstance().put("sp_last_login", ConfigProvider.LOGIN_TYPE_WECHAT);
                            SPUtils.getInstance().put("sp_url_cos_head", loginResponse.getCosFileHost());
                            SPUtils.getInstance().put("sp_url_cos_source_head", loginResponse.getGetSourceHost());
                            // A guide value of 1 stores true; any other value stores false.
                            SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("sp_is_invalid_mode", loginResponse.getGuide() == 1);
                            SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("sp_bind_phone", loginResponse.getBindPhone());
                            LoginManager.getInstance().reset();

                            // Gender 0 leaves the stored gender untouched; 1 becomes "man" and any
                            // other nonzero value "women".
                            if (loginResponse.getUserGender() != 0) {
                                UserInfo.getInstance().setGender(loginResponse.getUserGender() == 1 ? "man" : "women");
                            }

                            // Any newUserFlag other than 2 counts as a first login. Note that the
                            // bindPhone test differs between branches. With newUserFlag 1 and
                            // bindPhone 1, the user goes to phone binding. With newUserFlag 2 and
                            // bindPhone 1, the user goes straight to the home screen.
                            if (loginResponse.getNewUserFlag() != 2) {
                                // 第一次登陆
                                SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("sp_new_user", true);
                                SPUtils.getInstance().put("sp_wx_head", loginResponse.getWechatHeadUrl());
                                SPUtils.getInstance().put("sp_wx_name", loginResponse.getWechatNickName());
                                if (loginResponse.getBindPhone() == 1) {
                                    RouteNavigator.MineRoutes.openLoginBindPhone(BaseWXEntryActivity.this);
                                } else {
                                    // The profile screen is prefilled with the WeChat nickname and
                                    // avatar just stored, plus the bindPhone value.
                                    PerfectPersonDataActivity.startWithInfo(BaseWXEntryActivity.this,
                                            loginResponse.getWechatNickName(),
                                            loginResponse.getWechatHeadUrl(),
                                            loginResponse.getBindPhone());
                                }
                            } else {
                                if (loginResponse.getBindPhone() == 2) {
                                    RouteNavigator.MineRoutes.openLoginBindPhone(BaseWXEntryActivity.this);
                                } else {
                                    // 老用户直接首页
                                    SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("sp_new_user", false);
                                    ActivityUtils.startActivity(HomeActivity.class);
                                }
                            }
                        }
                        // Reached on every non-banned, non-closed path, after the next screen has
                        // been started.
                        finish();
                    }
                });
    }

    public void updateLiveOpenState(LoginResponse loginResponse) {
        // Stored in a static LiveConfig field, so the value is visible app-wide and outlives this
        // activity.
        LiveConfig.liveOpenState = loginResponse.isLiveOpenState();
    }

    /**
     * 封号
     */
    public void showBannedDialog2(final BannedRecord bannedRecord) {
        // Only cancel has an effect: it finishes every activity and then ends the process. define
        // and dialogDismiss do nothing.
        DialogHelper.getInstance().showBannedDialog(this, bannedRecord, new PopCallback<Object>() {
            @Override
            public void cancel() {
                ActivityUtils.finishAllActivities();
                System.exit(0);//退出程序
            }

            @Override
            public void define(Object o) {

            }

            @Override
            public void dialogDismiss() {

            }
        });
    }

}
