/*
 * Presenter that sends phone-related login requests through NetUtils and reports each outcome to
 * the attached LoginPhoneView through mvpView. Both login methods build a nested userLogin map
 * plus the anti-cheat token. On success they check for a ban record first, then a closed date, and
 * only otherwise copy the response into the UserInfo singleton and SPUtils preferences before
 * picking the profile screen or onLoginSuccess by newUserFlag. bindPhone and sendVerifyCode post
 * maps built by the caller and pass success or failure to the view. loginWithPhone, bindPhone and
 * sendVerifyCode also report PointReporter events with a success or fail result.
 */
package app.login.phone;

import android.text.TextUtils;
import android.util.ArrayMap;

import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.SPUtils;
import com.tencent.qcloud.tim.uikit.eventbus.MessageEvent;
import com.zentetec.signature.verification.NativeLib;
import com.zy.pelsatec.App;
import com.pelsatec.base.BasePresenter;
import com.zy.pelsatec.model.responseBean.LoginResponse;
import com.zy.pelsatec.network.NetUtils;
import com.zy.pelsatec.network.ResultCallback;
import com.zy.pelsatec.network.model.responseBean.BaseResponse;
import com.zy.pelsatec.ui.login.PerfectPersonDataActivity;
import com.zy.pelsatec.utils.PointReporter;

import live.LiveState;

import app.settings.AppConstants;

import org.greenrobot.eventbus.EventBus;

import app.login.ChannelUtils;

public class LoginPhonePresenter extends BasePresenter<LoginPhoneView> {

    /**
     * Token login: unlike loginWithPhone, it sends no root or signature fields and reports no
     * analytics events.
     */
    public void loginWithToken(LifecycleOwner lifecycleOwner, String ydToken, String antiToken) {

        ArrayMap<String, Object> userLogin = new ArrayMap<>();

        userLogin.put("tokenType", 1);
        userLogin.put("accessToken", ydToken);
        userLogin.put("channelId", ChannelUtils.getChannel(App.getContext()));

        // userLogin is nested as one value, so the anti-cheat token sits beside it at the top
        // level rather than inside it.
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("userLogin", userLogin);
        params.put("ydAntiCheatToken", antiToken);


        NetUtils.requestCommonWithMapClass(lifecycleOwner, 2, params, LoginResponse.class, new ResultCallback<LoginResponse>() {
            @Override
            public void onSuccess(LoginResponse bean) {

                // The payload is read from getResponseBean() of the delivered object rather than
                // from bean itself.
                LoginResponse responseBean = bean.getResponseBean();


                // This is written under the user id from this response, the one set below.
                SPUtils.getInstance(String.valueOf(responseBean.getUserId())).put("sp_bind_phone",0);

                // A ban record takes precedence over a closed date, and only an account with
                // neither gets its session stored; both earlier branches leave UserInfo and
                // liveOpenState untouched.
                if (responseBean.getBannedRecord() != null) {
                    mvpView.onAccountBanned(responseBean.getBannedRecord());
                } else if (!TextUtils.isEmpty(responseBean.getClosedDate())) {
                    mvpView.onAccountClosed(responseBean.getClosedDate(), responseBean);
                } else {
                    // UserInfo is filled first because the per-user preferences below are keyed by
                    // UserInfo.getUserId(), which is the id set here.
                    com.tencent.liteav.login.UserInfo.getInstance().setUserId(String.valueOf(responseBean.getUserId()));
                    com.tencent.liteav.login.UserInfo.getInstance().setUserSig(responseBean.getSinVal());
                    com.tencent.liteav.login.UserInfo.getInstance().setToken(responseBean.getToken());
                    com.tencent.liteav.login.UserInfo.getInstance().setRegData(responseBean.getRegDate());
                    com.tencent.liteav.login.UserInfo.getInstance().setNewUserFlag(responseBean.getNewUserFlag());

                    SPUtils.getInstance().put("sp_is_real_name", responseBean.isRealNameAuthPassed());

                    // Stores DEFAULT_PAGE as the last-login marker; loginWithPhone writes
                    // PAGE_SIZE to the same key, so the stored value shows which of the two paths
                    // ran last.
                    SPUtils.getInstance().put("sp_last_login", AppConstants.DEFAULT_PAGE);

                    //记录cos头信息
                    SPUtils.getInstance().put("sp_url_cos_head", responseBean.getCosFileHost());
                    SPUtils.getInstance().put("sp_url_cos_source_head", responseBean.getGetSourceHost());


                    // Gender 0 leaves any earlier stored gender as it was; 1 maps to man and every
                    // other non-zero value maps to women, so 2 gives women.
                    if (responseBean.getUserGender() != 0) {
                        com.tencent.liteav.login.UserInfo.getInstance().setGender(responseBean.getUserGender() == 1 ? "man" : "women");
                    }


                    // Any newUserFlag other than 2 counts as new: sp_new_user is set true and the
                    // profile screen opens without onLoginSuccess being called; only 2 clears the
                    // flag and tells the view.
                    if (responseBean.getNewUserFlag() != 2) {
                        //新账号跳转完善资料界面
                        SPUtils.getInstance(com.tencent.liteav.login.UserInfo.getInstance().getUserId()).put("sp_new_user", true);
                        ActivityUtils.startActivity(PerfectPersonDataActivity.class);
                    } else {
                        SPUtils.getInstance(com.tencent.liteav.login.UserInfo.getInstance().getUserId()).put("sp_new_user", false);
                        mvpView.onLoginSuccess();
                    }

                    //记录当前开播状态
                    LiveState.liveOpenState = responseBean.isLiveOpenState();
                }

            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                // Error 1003 shows nothing here; a sticky MessageEvent is posted instead, so a
                // subscriber that registers later still receives it.
                if (errorCode == 1003) {
                    EventBus.getDefault().postSticky(new MessageEvent(52));
                    return;
                }


                // Both branches show errorMsg exactly as received, so 1001 and every code other
                // than 1003 look the same to the user.
                if (errorCode == 1001) {
                    mvpView.showMessage(errorMsg);
                } else {
                    mvpView.showMessage(errorMsg);
                }
            }

            @Override
            public void onServerFailure(int statusCode, String errorMsg) {
                // Adds nothing to the base ResultCallback handling; no view method is called for
                // server failures in this method.
                super.onServerFailure(statusCode, errorMsg);
            }
        });

    }

    /**
     * Phone and verification-code login, sent as NetUtils request id 4. isHistory only picks the
     * event name, phone_used_login_click when true and phone_quick_click when false; being a boxed
     * Boolean, it must not be null, since it is unboxed in every callback.
     */
    public void loginWithPhone(LifecycleOwner lifecycleOwner, String phone, String code, String antiToken, Boolean isHistory) {

        ArrayMap<String, Object> userLogin = new ArrayMap<>();
        userLogin.put("phone", phone);
        userLogin.put("verifyCode", code);
        userLogin.put("channelId", ChannelUtils.getChannel(App.getContext()));

        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("userLogin", userLogin);
        params.put("ydAntiCheatToken", antiToken);

        // The root flag and signature digest are optional extras: if a call throws, the trace is
        // printed and the request still goes out, without signaturesSha1 or, if the first call
        // threw, without isDeviceRooted too.
        try {
            params.put("isDeviceRooted", DeviceUtils.isDeviceRooted());
            NativeLib nativeLib = new NativeLib();
            String signaturesSha1 = nativeLib.getSignaturesSha1(App.getContext());
            params.put("signaturesSha1", signaturesSha1);
        } catch (Exception e) {
            e.printStackTrace();
        }


        NetUtils.requestCommonWithMapClass(lifecycleOwner, 4, params, LoginResponse.class, new ResultCallback<LoginResponse>() {
            @Override
            public void onSuccess(LoginResponse bean) {
                // The success event is reported before the ban and closed checks, so a banned or
                // closed account still counts as a successful login here.
                ArrayMap<String, Object> map = new ArrayMap<>();
                map.put("result", "success");
                if (isHistory) {
                    PointReporter.INSTANCE.reportEvent("phone_used_login_click", map);
                } else {
                    PointReporter.INSTANCE.reportEvent("phone_quick_click", map);
                }

                // hideLoading is called only in this success callback; the failure callbacks of
                // this method do not call it.
                mvpView.hideLoading();
                LoginResponse responseBean = bean.getResponseBean();

                //记录当前开播状态
                LiveState.liveOpenState = responseBean.isLiveOpenState();
                // The checks return early, with a ban record again taking precedence over a closed
                // date. liveOpenState has already been stored above for every outcome, including
                // these two.
                if (responseBean.getBannedRecord() != null) {
                    mvpView.onAccountBanned(responseBean.getBannedRecord());
                    return;
                }

                if (!TextUtils.isEmpty(responseBean.getClosedDate())) {
                    mvpView.onAccountClosed(responseBean.getClosedDate(), responseBean);
                    return;
                }

                com.tencent.liteav.login.UserInfo.getInstance().setUserId(String.valueOf(responseBean.getUserId()));
                com.tencent.liteav.login.UserInfo.getInstance().setUserSig(responseBean.getSinVal());
                com.tencent.liteav.login.UserInfo.getInstance().setToken(responseBean.getToken());
                com.tencent.liteav.login.UserInfo.getInstance().setRegData(responseBean.getRegDate());
                com.tencent.liteav.login.UserInfo.getInstance().setNewUserFlag(responseBean.getNewUserFlag());
                // Unlike loginWithToken, the entered phone is also kept, in UserInfo and below
                // under sp_login_phone.
                com.tencent.liteav.login.UserInfo.getInstance().setPhone(phone);

                SPUtils.getInstance().put("sp_is_real_name", responseBean.isRealNameAuthPassed());

                SPUtils.getInstance().put("sp_last_login", AppConstants.PAGE_SIZE);

                SPUtils.getInstance().put("sp_login_phone", phone);

                //记录cos头信息
                SPUtils.getInstance().put("sp_url_cos_head", responseBean.getCosFileHost());
                SPUtils.getInstance().put("sp_url_cos_source_head", responseBean.getGetSourceHost());

                // Written only after UserInfo holds the new id, so it lands in this user's
                // preferences; banned and closed accounts return before reaching it.
                SPUtils.getInstance(com.tencent.liteav.login.UserInfo.getInstance().getUserId()).put("sp_bind_phone",0);

                if (responseBean.getUserGender() != 0) {
                    com.tencent.liteav.login.UserInfo.getInstance().setGender(responseBean.getUserGender() == 1 ? "man" : "women");
                }

                // Same rule as loginWithToken: any flag other than 2, for example 0 or 1, opens
                // the profile screen instead of calling onLoginSuccess.
                if (responseBean.getNewUserFlag() != 2) {
                    //新账号跳转完善资料界面
                    SPUtils.getInstance(com.tencent.liteav.login.UserInfo.getInstance().getUserId()).put("sp_new_user", true);
                    ActivityUtils.startActivity(PerfectPersonDataActivity.class);
                } else {
                    //老账号，通知登录成功
                    SPUtils.getInstance(com.tencent.liteav.login.UserInfo.getInstance().getUserId()).put("sp_new_user", false);
                    mvpView.onLoginSuccess();

                }
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                // Failures carry the server message as result_detail, so the event keeps the
                // reason alongside the fail result.
                ArrayMap<String, Object> map = new ArrayMap<>();
                map.put("result", "fail");
                map.put("result_detail", errorMsg);
                if (isHistory) {
                    PointReporter.INSTANCE.reportEvent("phone_used_login_click", map);
                } else {
                    PointReporter.INSTANCE.reportEvent("phone_quick_click", map);
                }
                // 1003 shows the message and then calls onTokenExpired, while loginWithToken
                // handles the same code with a sticky event and no message.
                if (errorCode == 1003) {
                    mvpView.showMessage(errorMsg);
                    mvpView.onTokenExpired();
                    return;
                }

                // 1001 replaces the server message with a fixed text, 1015 shows nothing and calls
                // onAccountMissing, and any other code shows errorMsg as received.
                if (errorCode == 1001) {
                    mvpView.showMessage("该账号已经注销");
                } else if (errorCode == 1015) { //账号不存在
                    mvpView.onAccountMissing();
                } else {
                    mvpView.showMessage(errorMsg);
                }
            }

            @Override
            public void onServerFailure(int statusCode, String errorMsg) {
                super.onServerFailure(statusCode, errorMsg);
                ArrayMap<String, Object> map = new ArrayMap<>();
                map.put("result", "fail");
                map.put("result_detail", errorMsg);
                if (isHistory) {
                    PointReporter.INSTANCE.reportEvent("phone_used_login_click", map);
                } else {
                    PointReporter.INSTANCE.reportEvent("phone_quick_click", map);
                }

                // The status code is appended straight after the fixed text with no separator, so
                // status 500 ends the message in 500.
                mvpView.showMessage("登录异常，请检查网络" + statusCode);
            }
        });

    }


    /**
     * The body is empty, so errors delivered here reach neither the view nor the event reporter.
     */
    @Override
    public void handleApiError(Exception exception) {

    }


    /**
     * Posts the caller's params under the userLogin key as postRechargeData request id 67; nothing
     * is added to params here, so the caller must supply every field.
     */
    public void bindPhone(LifecycleOwner lifecycleOwner, ArrayMap<String, Object> params) {
        NetUtils.postRechargeData(lifecycleOwner, 67, "userLogin", params, BaseResponse.class, new ResultCallback<BaseResponse>() {
            @Override
            public void onFailure(int errorCode, String errorMsg) {
                // The view is told first and the phone_next_click fail event is reported
                // afterwards, with errorMsg as its detail.
                mvpView.onBindFailed(errorCode, errorMsg);
                ArrayMap<String, Object> map = new ArrayMap<>();
                map.put("result", "fail");
                map.put("result_detail", errorMsg);
                PointReporter.INSTANCE.reportEvent("phone_next_click", map);

            }

            @Override
            public void onSuccess(BaseResponse bean) {
                mvpView.onBindSuccess();
                ArrayMap<String, Object> map = new ArrayMap<>();
                map.put("result", "success");
                PointReporter.INSTANCE.reportEvent("phone_next_click", map);


            }

            // The overload with a requestId runs the base handling first, then passes all three
            // values to onBindFailedDetail; it reports no event itself.
            @Override
            public void onFailure(int errorCode, String errorMsg, String requestId) {
                super.onFailure(errorCode, errorMsg, requestId);

                mvpView.onBindFailedDetail(errorCode, errorMsg, requestId);
            }
        });
    }


    /**
     * Requests a verification code by posting params under userBase as request id 1; onCodeSent or
     * onCodeFailed informs the view, and both outcomes report phone_code_click.
     */
    public void sendVerifyCode(LifecycleOwner lifecycleOwner, ArrayMap<String, Object> params) {
        NetUtils.postRechargeData(lifecycleOwner, 1, "userBase", params, BaseResponse.class, new ResultCallback<BaseResponse>() {
            @Override
            public void onFailure(int errorCode, String errorMsg) {
                mvpView.onCodeFailed(errorMsg);
                ArrayMap<String, Object> map = new ArrayMap<>();
                map.put("result", "fail");
                map.put("result_detail", errorMsg);
                PointReporter.INSTANCE.reportEvent("phone_code_click", map);
            }

            @Override
            public void onSuccess(BaseResponse bean) {
                mvpView.onCodeSent();
                ArrayMap<String, Object> map = new ArrayMap<>();
                map.put("result", "success");
                PointReporter.INSTANCE.reportEvent("phone_code_click", map);
            }
        });
    }
}
