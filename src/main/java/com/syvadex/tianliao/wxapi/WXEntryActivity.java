/*
 * Handles the responses the WeChat SDK returns after authorization or share requests.
 * Authorization codes lead either to a backend login or to binding the WeChat account. The intent
 * from onCreate or onNewIntent goes to IWXAPI.handleIntent, which calls onResp. There, the auth
 * state selects startWxLogin, which fetches an anti-cheat token and then calls loginWithWxCode, or
 * bindWxAccount. After login, session data is written to the UserInfo singleton and
 * SharedPreferences, and the user is sent to phone binding, profile completion or home. Every
 * login, bind or share outcome calls finish() except the ban case, which keeps the activity behind
 * the dialog.
 */
package com.syvadex.tianliao.wxapi;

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

import app.login.TrackingManager;
import app.login.AntiCheatHelper;
import app.login.ChannelUtils;
import app.login.LoginDialog;

import callback.DialogCallback;
import bus.EventDispatcher;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    /**
     * Prefix for this activity's log messages.
     */
    public static String logTag = "WXEntryActivity";
    /**
     * Assigned in onCreate, which the lifecycle always runs before onNewIntent uses it.
     */
    public IWXAPI wxApi;
    /**
     * Replaced by each successful SendAuth response.
     */
    public String authCode;

    /**
     * Sends {"code": code} as request 82 under the key "userInfo" while a loading dialog is shown.
     * Each of the three outcomes closes the dialog, shows a toast and finishes.
     */
    public void bindWxAccount(String code) {
        LoadingDialog loading = new LoadingDialog(this);
        loading.setMessage("绑定中...");
        loading.show();
        ArrayMap<String, String> userInfo = new ArrayMap<>();
        userInfo.put("code", code);

        NetUtils.postRechargeData(this, 82, "userInfo", userInfo, LoginResponse.class, new ResultCallback<LoginResponse>() {
            @Override
            public void onSuccess(LoginResponse response) {
                ToastUtil.toastShortMessage("绑定成功");
                // Event 72 tells bus subscribers that the bind succeeded; the toast and the post
                // both come before the dialog is dismissed.
                EventDispatcher.getInstance().post(new MessageEvent(72));
                loading.dismiss();
                finish();
            }

            @Override
            public void onFailure(int callbackID, String desc) {
                loading.dismiss();
                ToastUtil.toastShortMessage("绑定失败");
                finish();
            }

            @Override
            public void onServerFailure(int callbackID, String msg) {
                loading.dismiss();
                // The base server-failure handling runs before the bind-failed toast.
                super.onServerFailure(callbackID, msg);
                ToastUtil.toastShortMessage("绑定失败");
                finish();
            }
        });
    }

    /**
     * Request 3 is sent with an empty key and the body {"userInfo": {"code": code},
     * "ydAntiCheatToken": token}. For example, code "abc" with token "t1" gives {"userInfo":
     * {"code": "abc"}, "ydAntiCheatToken": "t1"}.
     */
    public void loginWithWxCode(String code, String token) {
        LoadingDialog loading = new LoadingDialog(this);
        loading.setMessage("登录中");
        loading.show();
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("code", code);

        ArrayMap<String, Object> requestMap = new ArrayMap<>();
        requestMap.put("userInfo", params);
        requestMap.put("ydAntiCheatToken", token);

        NetUtils.postRechargeData(this, 3, "", requestMap, LoginResponse.class, new ResultCallback<LoginResponse>() {
            @Override
            public void onSuccess(LoginResponse response) {
                loading.dismiss();
                // Account data is read from the nested bean, but the source host comes from the
                // outer response.
                LoginResponse responseBean = response.getResponseBean();
                // Updated before the early exits, so banned and closed accounts still set it.
                LiveState.liveOpenState = responseBean.isLiveOpenState();
                // A banned account stores nothing and does not finish; what happens next is left
                // to the dialog.
                if (responseBean.getBannedRecord() != null) {
                    showBannedDialog(responseBean.getBannedRecord());
                    return;
                }
                // A non-empty closed date posts event 108 with the bean and stops. UserInfo still
                // holds the previous user id here, so sp_new_user goes to that id's preference
                // file.
                if (!TextUtils.isEmpty(responseBean.getClosedDate())) {
                    EventDispatcher.getInstance().post(new MessageEvent(108, responseBean));
                    SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("sp_new_user", false);
                    finish();
                    return;
                }

                /**
                 * 从响应体中获取我们需要的 Json 数据
                 */
                UserInfo.getInstance().setUserId(String.valueOf(responseBean.getUserId()));
                UserInfo.getInstance().setUserSig(responseBean.getSinVal());
                UserInfo.getInstance().setToken(responseBean.getToken());
                UserInfo.getInstance().setRegData(responseBean.getRegDate());
                UserInfo.getInstance().setNewUserFlag(responseBean.getNewUserFlag());
                SPUtils.getInstance().put("sp_is_real_name", responseBean.isRealNameAuthPassed());
                SPUtils.getInstance().put("sp_last_login", AppConstants.LOGIN_TYPE_WX);
                SPUtils.getInstance().put("sp_url_cos_head", responseBean.getCosFileHost());
                SPUtils.getInstance().put("sp_url_cos_source_head", response.getGetSourceHost());
                // The per-user file is looked up by the id stored from this response above, as are
                // the later sp_new_user writes.
                SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("sp_bind_phone", responseBean.getBindPhone());
                LoginDialog.getInstance().reset();
                // A gender of 0 leaves the stored value alone. 1 becomes "man", and other non-zero
                // values, for example 2, become "women".
                if (responseBean.getUserGender() != 0) {
                    UserInfo.getInstance().setGender(responseBean.getUserGender() == 1 ? "man" : "women");
                }

                // A flag of exactly 2 means a returning user; every other value goes down the
                // new-user path.
                if (responseBean.getNewUserFlag() != 2) { //  是新用户
                    SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("sp_new_user", true);
                    //上报注册，仅上报新用户
                    {
                        // The registration report and WeChat profile caching happen only for new
                        // users. The id becomes a string through "" concatenation.
                        TrackingManager.getInstance().reportRegister("" + responseBean.getUserId());
                        SPUtils.getInstance().put("sp_wx_head", responseBean.getWechatHeadUrl());
                        SPUtils.getInstance().put("sp_wx_name", responseBean.getWechatNickName());
                        ChannelUtils.getInstance().initSdk(WXEntryActivity.this, "wx_register_success");
                    }
                    // For a new user, bindPhone 1 opens phone binding. Otherwise profile
                    // completion opens with the WeChat nickname, head URL and bindPhone value.
                    if (responseBean.getBindPhone() == 1) { // 需要绑定手机号
                        LoginBindPhoneActivity.Companion.start(WXEntryActivity.this);
                    } else {
                        PerfectPersonDataActivity.startWithProfile(WXEntryActivity.this, responseBean.getWechatNickName(), responseBean.getWechatHeadUrl(), responseBean.getBindPhone());
                    }

                } else { // 老用户
                    // For a returning user, phone binding is triggered by 2, not 1.
                    if (responseBean.getBindPhone() == 2) {
                        LoginBindPhoneActivity.Companion.start(WXEntryActivity.this);
                    } else { // 如果已经绑定手机
                        SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("sp_new_user", false);
                        ActivityUtils.startActivity(HomeActivity.class);
                    }
                }

                // The activity finishes once the next screen has been launched.
                finish();
            }

            @Override
            public void onFailure(int callbackID, String desc) {
                loading.dismiss();
                // Callback id 1003 posts event 52; 1001 toasts an account-cancelled message and
                // posts it as event 17; other ids toast desc.
                if (callbackID == 1003) {
                    finish();
                    EventDispatcher.getInstance().post(new MessageEvent(52));
                } else if (callbackID == 1001) {
                    ToastUtils.showShort("该账号已经注销");
                    EventDispatcher.getInstance().post(new MessageEvent(17, "该账号已经注销"));
                } else {
                    ToastUtils.showShort(desc);
                }
                // Whatever the callback id, desc is sent to the channel SDK as a failure event.
                ChannelUtils.getInstance().sendEventPair(WXEntryActivity.this, "wx_register_fail", desc);
                finish();
            }

            @Override
            public void onServerFailure(int callbackID, String msg) {
                // After the base handling, event 17 carries a login-failed message.
                super.onServerFailure(callbackID, msg);
                loading.dismiss();
                ChannelUtils.getInstance().sendEventPair(WXEntryActivity.this, "wx_register_fail", msg);
                EventDispatcher.getInstance().post(new MessageEvent(17, "登录失败"));
                finish();
            }
        });
    }

    /**
     * Switches to fullscreen, creates the API object and hands it the launching intent. Exceptions
     * from handleIntent are printed only, so the activity stays open.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 隐藏状态栏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        AppLogger.e(logTag + "/onCreate");
        // Passing false disables the SDK's signature check.
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false);
        try {
            Intent intent = getIntent();
            wxApi.handleIntent(intent, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * setIntent keeps getIntent in step with the newest intent, and the same wxApi handles it.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        wxApi.handleIntent(intent, this);
    }

    /**
     * Incoming requests are only logged.
     */
    @Override
    public void onReq(BaseReq req) {
        AppLogger.e(logTag + "/onReq");
    }

    /**
     * A failed auth posts event 17 with a login-cancelled message and finishes. A successful auth
     * is cast to SendAuth.Resp, which its type guarantees. An unrecognised state string leaves the
     * activity open.
     */
    @Override
    public void onResp(BaseResp resp) {
        int type = resp.getType();
        switch (type) {
            case ConstantsAPI.COMMAND_SENDAUTH:
                if (resp.errCode != 0) {
                    EventDispatcher.getInstance().post(new MessageEvent(17, "取消登录"));
                    finish();
                    return;
                }
                SendAuth.Resp authResponse = (SendAuth.Resp) resp;
                authCode = authResponse.code;
                String state = authResponse.state;
                AppLogger.e(logTag + "/code received");
                if (state.equals("my_app_wx_login")) {
                    startWxLogin(authCode);
                } else if (state.equals("app_wx_bind_auth")) {
                    bindWxAccount(authCode);
                }
                break;
            // errCode is not checked, so any share response posts event 106 and shows the
            // share-success toast.
            case ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX:
                EventDispatcher.getInstance().post(new MessageEvent(106));
                ToastUtils.showShort("分享成功");
                finish();
                break;
        }
    }

    private void loginWithToken(String code, String token) {
        loginWithWxCode(code, token);
    }

    /**
     * confirm and result are empty. cancel finishes all activities and ends the process.
     */
    public void showBannedDialog(BannedRecord bannedRecord) {
        DialogHelper.getInstance().showBannedDialog(this, bannedRecord, new DialogCallback<Object>() {
            @Override
            public void onConfirm() {

            }

            @Override
            public void onResult(Object o) {

            }

            @Override
            public void cancel() {
                ActivityUtils.finishAllActivities();
                System.exit(0);
            }
        });
    }

    /**
     * AntiCheatHelper.getVideoToken supplies the token to the lambda, which then starts the login
     * with the captured code.
     */
    public void startWxLogin(String code) {
        AntiCheatHelper.getVideoToken(
                token -> loginWithToken(code, token)
        );
    }
}
