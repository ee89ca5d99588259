/*
 * Receives the results WeChat returns for sign-in, account binding and sharing, and drives the
 * matching server calls, stored session state and next screen. The SDK turns the launching intent
 * into an onResp call from onCreate or onNewIntent; a successful authorization is routed by its
 * state string. The login path waits for an anti-cheat token before loginWithCode posts the code
 * and token. On success it fills the UserInfo singleton and SPUtils before navigating. The bind
 * path posts the code alone, and most outcomes close the activity with finish.
 */
package com.evmerel.xiangsi.wxapi;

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

import org.greenrobot.eventbus.EventBus;

import callback.DialogCallback;

/**
 * Acts as the SDK's IWXAPIEventHandler, so both requests (onReq) and responses (onResp) are
 * delivered to this activity.
 */
public class WXEntryActivity extends Activity  implements IWXAPIEventHandler {

    public static String TAG = "WXEntryActivity";

    /**
     * Assigned in onCreate and reused unchecked by onNewIntent, so creation must come first.
     */
    public IWXAPI wxApi;
    // 微信传回来的Code
    public String authCode;


    /**
     * 绑定微信账号接口
     */
    public void bindWechat(String code) {
        // The local dialog is captured by the callback, and each outcome dismisses it before the
        // activity closes.
        LoadingDialog loadingDialog = new LoadingDialog(this);
        loadingDialog.setMessage("绑定中...");
        loadingDialog.show();
        ArrayMap<String, String> params = new ArrayMap();
        params.put("code", code);
        // Request id 82 carries only the code under the name "userInfo"; the success handler does
        // not read the returned LoginResponse.
        NetUtils.postRechargeData(this, 82, "userInfo", params, LoginResponse.class, new ResultCallback<LoginResponse>() {
            @Override
            public void onSuccess(LoginResponse result) {
                ToastUtil.toastShortMessage("绑定成功");
                // Event 72 is posted before finish, so subscribers elsewhere hear of the
                // successful bind.
                EventBus.getDefault().post(new MessageEvent(72));
                loadingDialog.dismiss();
                finish();
            }

            @Override
            public void onFailure(int code, String errMsg) {
                loadingDialog.dismiss();
                ToastUtil.toastShortMessage("绑定失败");
                finish();
            }

            @Override
            public void onServerFailure(int errorCode, String message) {
                loadingDialog.dismiss();
                // The base handler runs before the local failure toast and finish.
                super.onServerFailure(errorCode, message);
                ToastUtil.toastShortMessage("绑定失败");
                finish();
            }
        });
    }

    /**
     * 使用Code登录方法
     */
    public void loginWithCode(String code, String antiCheatToken) {
        LoadingDialog loadingDialog = new LoadingDialog(this);
        loadingDialog.setMessage("登录中");
        loadingDialog.show();
        ArrayMap<String, String> params = new ArrayMap();
        params.put("code", code);

        // Object-valued map so the code map can sit nested under "userInfo" next to the anti-cheat
        // token.
        ArrayMap<String, Object> json = new ArrayMap();
        json.put("userInfo", params);
        json.put("ydAntiCheatToken", antiCheatToken);
        NetUtils.postRechargeData(this, 3, "", json, LoginResponse.class, new ResultCallback<LoginResponse>() {
            @Override
            public void onSuccess(LoginResponse result) {
                loadingDialog.dismiss();
                // Most fields come from this inner bean, though the source host stored below is
                // taken from the outer result.
                LoginResponse responseBean = result.getResponseBean();

                // Updated ahead of the ban and closed-date checks, so it changes even when login
                // stops early.
                LiveState.liveOpenState = responseBean.isLiveOpenState();
                // With a ban record, only the ban dialog is shown; nothing is stored and the
                // activity is left open beneath it.
                if  (responseBean.getBannedRecord() != null){
                    handleBannedRecord(responseBean.getBannedRecord());
                    return;
                }else if (!TextUtils.isEmpty(responseBean.getClosedDate())) {
                    // A non-empty closed date stops login with event 108 carrying the bean. Since
                    // no new id is set on this path, the per-user write is keyed by the id
                    // UserInfo already held.
                    EventBus.getDefault().post(new MessageEvent(108, responseBean));
                    SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("sp_new_user", false);
                    finish();
                    return;
                } else {
                    // The id is set first because the per-user SPUtils writes below are keyed by
                    // UserInfo's current user id.
                    UserInfo.getInstance().setUserId(String.valueOf(responseBean.getUserId()));
                    UserInfo.getInstance().setUserSig(responseBean.getSinVal());
                    UserInfo.getInstance().setToken(responseBean.getToken());
                    UserInfo.getInstance().setRegData(responseBean.getRegDate());
                    UserInfo.getInstance().setNewUserFlag(responseBean.getNewUserFlag());//判斷是否是新用戶
                    SPUtils.getInstance().put("sp_is_real_name", responseBean.isRealNameAuthPassed());
                    SPUtils.getInstance().put("sp_last_login", AppConstants.DEFAULT_RATE);
                    SPUtils.getInstance().put("sp_url_cos_head", responseBean.getCosFileHost());
                    SPUtils.getInstance().put("sp_url_cos_source_head", result.getGetSourceHost());
                    SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("sp_bind_phone", responseBean.getBindPhone());
                    LoginDialog.getInstance().reset();
                    // A gender code of 0 keeps the previous value; 1 becomes "man" and every other
                    // non-zero code "women".
                    if (responseBean.getUserGender() != 0) {
                        UserInfo.getInstance().setGender(responseBean.getUserGender() == 1 ? "man" : "women");
                    }
                }
                // Every flag except 2 is handled as a registration. For example, flag 0 sets
                // sp_new_user true, reports the register and stores the WeChat avatar and
                // nickname.
                if (responseBean.getNewUserFlag() != 2) {
                    SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("sp_new_user", true);
                    TrackingManager.getInstance().reportRegister(responseBean.getUserId() + "");
                    SPUtils.getInstance().put("sp_wx_head", responseBean.getWechatHeadUrl());
                    SPUtils.getInstance().put("sp_wx_name", responseBean.getWechatNickName());
                    ChannelUtils.getInstance().initSdk(WXEntryActivity.this, "wx_register_success");
                    // A new user with bind-phone 1 is sent to phone binding. Other values open the
                    // profile screen prefilled with the WeChat nickname and avatar.
                    if (responseBean.getBindPhone() == 1) {
                        LoginBindPhoneActivity.Companion.start(WXEntryActivity.this);

                    } else {
                        PerfectPersonDataActivity.startWithProfile(WXEntryActivity.this, responseBean.getWechatNickName(), responseBean.getWechatHeadUrl(), responseBean.getBindPhone());
                    }
                } else {
                    //老用户
                    if (responseBean.getBindPhone() == 2) {
                        // For a returning user, bind-phone 2 routes to phone binding rather than
                        // home.
                        LoginBindPhoneActivity.Companion.start(WXEntryActivity.this);

                    } else {
                        // Other bind-phone values clear the new-user mark for this user before the
                        // home screen opens.
                        SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("sp_new_user", false);
                        ActivityUtils.startActivity(HomeActivity.class);
                    }
                }
                // Shared exit for the new and returning paths; the ban and closed-date branches
                // have already returned.
                finish();
            }

            @Override
            public void onFailure(int code, String errMsg) {
                loadingDialog.dismiss();

                // 1003 closes and posts event 52; 1001 toasts the deregistered text and posts it
                // with event 17; any other code shows the server message.
                if (code == 1003) {
                    WXEntryActivity.this.finish();
                    EventBus.getDefault().post(new MessageEvent(52));
                } else if (code == 1001) {
                    //该账号已经注销
                    ToastUtils.showShort("该账号已经注销");
                    EventBus.getDefault().post(new MessageEvent(17, "该账号已经注销"));
                } else {
                    ToastUtils.showShort(errMsg);
                }

                // Failure is reported to the channel SDK for every code, and finish is called here
                // even when the 1003 branch already did.
                ChannelUtils.getInstance().sendEventPair(WXEntryActivity.this, "wx_register_fail", errMsg);
                finish();

            }

            @Override
            public void onServerFailure(int errorCode, String message) {
                super.onServerFailure(errorCode, message);
                loadingDialog.dismiss();
                ChannelUtils.getInstance().sendEventPair(WXEntryActivity.this, "wx_register_fail", message);
                // Posts event 17, the same event used for a cancel, with a generic login-failure
                // message.
                EventBus.getDefault().post(new MessageEvent(17, "登录失败"));
                finish();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        AppLogger.e(TAG + "/" + "onCreate");
        // Passing false as the third argument turns off the SDK's app-signature check.
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);

        // An exception while handling the launch intent is only printed, so no callback follows
        // and the activity remains open.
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
        // Storing the new intent keeps getIntent current; this call has no try around it, unlike
        // onCreate.
        setIntent(intent);
        wxApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        AppLogger.e(TAG + "/" + "onReq");
    }

    @Override
    public void onResp(BaseResp baseResp) {
        switch (baseResp.getType()) {

            case ConstantsAPI.COMMAND_SENDAUTH:

                // A non-zero error code, such as a user cancel or denial, posts event 17 with the
                // cancel text and closes.
                if (baseResp.errCode != 0) {
                    EventBus.getDefault().post(new MessageEvent(17, "取消登录"));
                    finish();
                } else {
                    SendAuth.Resp authResp = (SendAuth.Resp) baseResp;
                    authCode = authResp.code;
                    String state = authResp.state;
                    AppLogger.e(TAG + "/" + "code received");

                    // The state echoed from the original request selects login or bind; any other
                    // state does nothing and leaves the activity open.
                    if (state.equals("my_app_wx_login")) {
                        requestAntiCheatToken(authCode);
                    } else if (state.equals("app_wx_bind_auth")) {
                        bindWechat(authCode);
                    }
                }
                break;
            // Share responses always toast success, post event 106 and close, whatever errCode
            // holds.
            case ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX:
                EventBus.getDefault().post(new MessageEvent(106));
                ToastUtils.showShort("分享成功");
                finish();
                break;

        }
    }

    /**
     * Forwards the code and token from the token callback into loginWithCode.
     */
    private void continueLogin(String authCode, String antiCheatToken) {
        loginWithCode(authCode, antiCheatToken);
    }

    /**
     * Only cancel does anything: it finishes all activities and exits the process. Dismiss and
     * confirm are empty.
     */
    public void handleBannedRecord(BannedRecord bannedRecord) {
        DialogHelper.getInstance().showBannedDialog(this, bannedRecord, new DialogCallback<Object>() {
            @Override
            public void cancel() {
                // 关闭App
                ActivityUtils.finishAllActivities();
                System.exit(0);
            }

            @Override
            public void onDismiss() {
            }

            @Override
            public void onConfirm(Object o) {
            }
        });
    }

    public void requestAntiCheatToken(String code) {
        // The callback uses the code passed to this method rather than the authCode field.
        AntiCheatHelper.getSendToken((antiCheatToken) -> {
            this.continueLogin(code, antiCheatToken);
        });
    }
}
