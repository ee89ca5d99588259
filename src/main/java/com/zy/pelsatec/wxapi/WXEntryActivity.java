/*
 * Receives WeChat SDK callbacks for authorization and share results, and turns an authorization
 * code into either a login or an account-binding request. onCreate and onNewIntent pass the
 * incoming intent to the IWXAPI, which calls back onResp. For an auth response, the state string
 * picks the path: "my_app_wx_login" first fetches an anti-cheat token and then logs in, while
 * "app_wx_bind_auth" binds directly. A login stores the session in the UserInfo singleton and
 * SPUtils preferences, then routes to the next screen by the new-user and phone-binding flags.
 * Outcomes reach the rest of the app as EventBus MessageEvents, and most of them finish the
 * activity.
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
import com.zentetec.signature.verification.NativeLib;
import com.zy.pelsatec.App;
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

import callback.DialogCallback;

import app.login.AntiCheatHelper;
import app.login.ChannelUtils;
import com.zy.pelsatec.manager.LoginManager;
import app.login.TrackingManager;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    public static String TAG = "WXEntryActivity";
    /**
     * Created in onCreate; onNewIntent calls it without a null check, so onCreate must have run
     * first.
     */
    public IWXAPI wxApi;
    /**
     * Holds the code from the latest successful auth response; it is only read to pass it on to
     * the login or bind request.
     */
    public String authCode;

    /**
     * @param code 微信授权Code.
     */
    public void bindWechat(String code) {
        // Sends the code wrapped under a "userInfo" key as request 82. Success posts event 72, and
        // every outcome dismisses the dialog and finishes the activity.
        final LoadingDialog loadingDialog = new LoadingDialog(this);
        loadingDialog.setMessage("绑定中...");
        loadingDialog.show();
        ArrayMap<String, Object> infoMap = new ArrayMap<>();
        infoMap.put("code", code);
        NetUtils.postRechargeData(this, 82, "userInfo", infoMap, LoginResponse.class, new ResultCallback<LoginResponse>() {
            @Override
            public void onSuccess(LoginResponse response) {
                ToastUtil.toastShortMessage("绑定成功");
                org.greenrobot.eventbus.EventBus.getDefault().post(new MessageEvent(72));
                loadingDialog.dismiss();
                WXEntryActivity.this.finish();
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                loadingDialog.dismiss();
                ToastUtil.toastShortMessage("绑定失败");
                WXEntryActivity.this.finish();
            }

            @Override
            public void onServerFailure(int errorCode, String errorMsg) {
                loadingDialog.dismiss();
                // The base class handling runs first, then the same cleanup as onFailure.
                super.onServerFailure(errorCode, errorMsg);
                ToastUtil.toastShortMessage("绑定失败");
                WXEntryActivity.this.finish();
            }
        });
    }


    /**
     * 使用微信授权码登录.
     *
     * @param code 微信授权Code.
     */

    public void loginWithCode(String code, String token) {
        final LoadingDialog loadingDialog = new LoadingDialog(this);
        loadingDialog.setMessage("登录中");
        loadingDialog.show();
        // The code is nested one level down under "userInfo", next to the anti-cheat token at top
        // level.
        ArrayMap<String, Object> infoMap = new ArrayMap<>();
        infoMap.put("code", code);
        ArrayMap<String, Object> paramsMap = new ArrayMap<>();
        paramsMap.put("userInfo", infoMap);
        paramsMap.put("ydAntiCheatToken", token);
        // Both device checks are best-effort. If NativeLib throws, the request still goes out
        // without "signaturesSha1", and "isDeviceRooted" stays in the map because it was put
        // first.
        try {
            paramsMap.put("isDeviceRooted", DeviceUtils.isDeviceRooted());//是否在root设备中被使用
            NativeLib nativeLib = new NativeLib();
            String sha1 = nativeLib.getSignaturesSha1(App.getContext());
            paramsMap.put("signaturesSha1", sha1);//获取APP签名的sha1值
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Login is request 3 with an empty name, unlike the bind request's 82 and "userInfo".
        NetUtils.postRechargeData(this, 3, "", paramsMap, LoginResponse.class, new ResultCallback<LoginResponse>() {
            @Override
            public void onSuccess(LoginResponse response) {
                loadingDialog.dismiss();
                LoginResponse loginResponse = response.getResponseBean();
                // The live flag is updated before the ban check, so it changes even for a banned
                // account.
                LiveState.liveOpenState = loginResponse.isLiveOpenState();
                // A banned account only gets the dialog. No session is stored and the activity is
                // not finished here.
                if (loginResponse.getBannedRecord() != null) {
                    showBanned(loginResponse.getBannedRecord());
                } else {
                    // A non-empty closed date ends the flow here without storing the session;
                    // event 108 carries the response to listeners.
                    if (!TextUtils.isEmpty(loginResponse.getClosedDate())) {
                        org.greenrobot.eventbus.EventBus.getDefault().post(new MessageEvent(108, loginResponse));
                        // The preference file is keyed by whatever user id UserInfo already holds,
                        // since this response's id has not been written yet.
                        SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("sp_new_user", false);
                        WXEntryActivity.this.finish();
                        return;
                    }
                    // The session is written before the SPUtils calls keyed by getUserId(), so
                    // those calls use the new id.
                    UserInfo.getInstance().setUserId(String.valueOf(loginResponse.getUserId()));
                    UserInfo.getInstance().setUserSig(loginResponse.getSinVal());
                    UserInfo.getInstance().setToken(loginResponse.getToken());
                    UserInfo.getInstance().setRegData(loginResponse.getRegDate());
                    UserInfo.getInstance().setNewUserFlag(loginResponse.getNewUserFlag());
                    SPUtils.getInstance().put("sp_is_real_name", loginResponse.isRealNameAuthPassed());
                    SPUtils.getInstance().put("sp_last_login", AppConstants.MAX_RETRY_COUNT);
                    SPUtils.getInstance().put("sp_url_cos_head", loginResponse.getCosFileHost());
                    // The source host is read from the outer response, while every other value
                    // comes from getResponseBean().
                    SPUtils.getInstance().put("sp_url_cos_source_head", response.getGetSourceHost());
                    SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("sp_bind_phone", loginResponse.getBindPhone());
                    LoginManager.getInstance().reset();
                    // A gender of 0 leaves the stored gender unchanged, 1 gives "man", and any
                    // other value gives "women"; for example, 2 gives "women".
                    if (loginResponse.getUserGender() != 0) {
                        UserInfo.getInstance().setGender(loginResponse.getUserGender() == 1 ? "man" : "women");
                    }
                    // Any flag other than 2 is handled as a new user: it is marked new, the
                    // registration is reported, and the WeChat avatar and nickname are saved. Here
                    // bindPhone 1 leads to the bind-phone screen, and anything else leads to the
                    // profile screen prefilled with nickname, avatar and bindPhone.
                    if (loginResponse.getNewUserFlag() != 2) {
                        SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("sp_new_user", true);
                        TrackingManager.getInstance().reportRegister(loginResponse.getUserId() + "");

                        //保存头像昵称
                        SPUtils.getInstance().put("sp_wx_head", loginResponse.getWechatHeadUrl());
                        SPUtils.getInstance().put("sp_wx_name", loginResponse.getWechatNickName());
                        ChannelUtils.getInstance().sendEvent(WXEntryActivity.this, "wx_register_success");
                        if (loginResponse.getBindPhone() == 1) {
                            LoginBindPhoneActivity.Companion.start(WXEntryActivity.this);
                        } else {
                            PerfectPersonDataActivity.startWithProfile(WXEntryActivity.this, loginResponse.getWechatNickName(), loginResponse.getWechatHeadUrl(), loginResponse.getBindPhone());
                        }
                    } else {
                        // For a returning user the bind-phone screen is chosen by bindPhone 2, not
                        // 1 as in the new-user branch.
                        if (loginResponse.getBindPhone() == 2) {
                            LoginBindPhoneActivity.Companion.start(WXEntryActivity.this);
                        } else {
                            SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("sp_new_user", false);
                            ActivityUtils.startActivity(HomeActivity.class);
                        }
                    }
                    // The next screen has already been started, so finishing removes this
                    // transparent step from the back stack.
                    WXEntryActivity.this.finish();
                }
            }

            @Override
            public void onFailure(int errorCode, String error) {
                loadingDialog.dismiss();
                // Code 1003 posts event 52, and 1001 shows and posts an account-deregistered
                // message as event 17. Any other code shows the server's text. Every case then
                // reports "wx_register_fail" and finishes.
                if (errorCode == 1003) {
                    WXEntryActivity.this.finish();
                    org.greenrobot.eventbus.EventBus.getDefault().post(new MessageEvent(52));
                } else if (errorCode == 1001) {
                    ToastUtils.showShort("该账号已经注销");
                    org.greenrobot.eventbus.EventBus.getDefault().post(new MessageEvent(17, "该账号已经注销"));
                } else {
                    ToastUtils.showShort(error);
                }
                ChannelUtils.getInstance().sendEventPair(WXEntryActivity.this, "wx_register_fail", error);
                WXEntryActivity.this.finish();
            }

            @Override
            public void onServerFailure(int errorCode, String errorMsg) {
                super.onServerFailure(errorCode, errorMsg);
                loadingDialog.dismiss();
                ChannelUtils.getInstance().sendEventPair(WXEntryActivity.this, "wx_register_fail", errorMsg);
                // Server failures post event 17 with a generic login-failed message instead of the
                // server text.
                org.greenrobot.eventbus.EventBus.getDefault().post(new MessageEvent(17, "登录失败"));
                WXEntryActivity.this.finish();
            }
        });
    }

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        AppLogger.logError(TAG + "/onCreate");
        // The last argument, false, turns off the SDK's signature check on this API instance.
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        // If handleIntent throws, the trace is printed and the activity stays open with no
        // callback.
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
        // setIntent is needed so that later getIntent() calls return this intent, not the one that
        // created the activity.
        setIntent(intent);
        wxApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq arg0) {
        AppLogger.logError(TAG + "/onReq");
    }

    @Override
    public void onResp(BaseResp resp) {
        // code返回
        int result = resp.getType();
        // Only auth and share-to-WeChat responses are handled; other types leave the activity
        // open.
        if (result == ConstantsAPI.COMMAND_SENDAUTH) {
            // Any errCode other than ERR_OK, such as user cancel or denied, posts event 17 with a
            // cancel-login message.
            if (resp.errCode != BaseResp.ErrCode.ERR_OK) {
                org.greenrobot.eventbus.EventBus.getDefault().post(new MessageEvent(17, "取消登录"));
                WXEntryActivity.this.finish();
            } else {
                SendAuth.Resp res = ((SendAuth.Resp) resp);
                authCode = res.code;
                String state = res.state;
                AppLogger.logError(TAG + "/code received");

                // A state matching neither value sends no request and leaves the activity open.
                if (state.equals("my_app_wx_login")) {
                    requestAntiCheatToken(authCode);
                } else if (state.equals("app_wx_bind_auth")) {
                    bindWechat(authCode);
                }
            }
        } else if (result == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) {//分享回调
            org.greenrobot.eventbus.EventBus.getDefault().post(new MessageEvent(106));
            ToastUtils.showShort("分享成功");
            WXEntryActivity.this.finish();
        }
    }

    private void loginWithCodeAndToken(String code, String token) {
        loginWithCode(code, token);
    }

    public void showBanned(BannedRecord bannedRecord) {
        // Only cancel acts. It finishes every activity and ends the process, while confirm and
        // result do nothing.
        DialogHelper.getInstance().showBannedDialog(WXEntryActivity.this, bannedRecord, new DialogCallback<Object>() {
            @Override
            public void onConfirm() {

            }

            @Override
            public void onResult(Object o) {

            }

            @Override
            public void cancel() {
                ActivityUtils.finishAllActivities();
                // 退出虚拟机
                System.exit(0);
            }
        });
    }

    /**
     * The token arrives through a callback, so the login request and its loading dialog only start
     * once AntiCheatHelper calls back.
     */
    public void requestAntiCheatToken(String code) {
        AntiCheatHelper.getSendToken(token -> {
            loginWithCodeAndToken(code, token);
        });
    }
}
