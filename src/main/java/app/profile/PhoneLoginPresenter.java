/*
 * Drives phone-number login: sendPhoneCode asks the server for a verification code, and
 * loginByPhone sends phone, code and device details. On success, loginByPhone stores the session
 * in the UserInfo singleton and SPUtils preferences, then routes the view to new-user setup or
 * completion. Both read input from the attached PhoneLoginView through mvpView and report every
 * outcome through PointReporter.
 */
package app.profile;

import android.text.TextUtils;
import android.util.ArrayMap;

import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.SPUtils;
import com.tencent.liteav.login.UserInfo;
import com.zentetec.signature.verification.NativeLib;
import com.zy.pelsatec.App;
import com.pelsatec.base.BasePresenter;
import com.zy.pelsatec.model.responseBean.LoginResponse;
import com.zy.pelsatec.network.NetUtils;
import com.zy.pelsatec.network.ResultCallback;
import com.zy.pelsatec.network.model.responseBean.BaseResponse;
import com.zy.pelsatec.utils.PointReporter;

import live.LiveState;

import com.zy.gamlib.base.constant.ConfigProvider;

import app.login.ChannelUtils;

public class PhoneLoginPresenter extends BasePresenter<PhoneLoginView> {
    /**
     * Posts only the phone number. Every outcome reports login_phonecode_click with result success
     * or fail, and failures add the server message as result_detail.
     */
    public void sendPhoneCode(final LifecycleOwner activity) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("phone", mvpView.getPhone());
        String api = "userBase";
        NetUtils.postRechargeData(activity, 1, api, params, BaseResponse.class, new ResultCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                mvpView.onCodeSent();
                ArrayMap<String, String> params = new ArrayMap<>();
                params.put("result", "success");
                PointReporter.INSTANCE.reportEvent("login_phonecode_click",params);
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.onCodeSendFailed(msg);
                ArrayMap<String, String> params = new ArrayMap<>();
                params.put("result", "fail");
                params.put("result_detail", msg);
                PointReporter.INSTANCE.reportEvent("login_phonecode_click",params);

            }

            // Server-level failures run the base handling first, then follow the same view and
            // tracking path as onFailure.
            @Override
            public void onServerFailure(int code, String msg) {
                super.onServerFailure(code, msg);
                mvpView.onCodeSendFailed(msg);
                ArrayMap<String, String> params = new ArrayMap<>();
                params.put("result", "fail");
                params.put("result_detail", msg);
                PointReporter.INSTANCE.reportEvent("login_phonecode_click",params);
            }
        });
    }

    /**
     * The login fields are nested under userLogin, while deviceId goes beside them as
     * ydAntiCheatToken, together with the root and signature checks at the top level.
     */
    public void loginByPhone(final LifecycleOwner activity, String deviceId) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("phone", mvpView.getPhone());
        params.put("verifyCode", mvpView.getVerifyCode());
        params.put("channelId", ChannelUtils.getChannel(App.getContext()));
        ArrayMap<String, Object> paramss = new ArrayMap<String, Object>();
        paramss.put("userLogin", params);
        paramss.put("ydAntiCheatToken",deviceId);
        // If either check throws, the exception is only printed and the request still goes out. A
        // throw from isDeviceRooted also skips signaturesSha1, so both keys may be missing.
        try {
            paramss.put("isDeviceRooted",DeviceUtils.isDeviceRooted());
            NativeLib nativeLib = new NativeLib();
            paramss.put("signaturesSha1",nativeLib.getSignaturesSha1(App.getContext()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        NetUtils.requestCommonWithMapClass(activity, 4, paramss, LoginResponse.class, new ResultCallback<LoginResponse>() {
            @Override
            public void onSuccess(LoginResponse loginResponse) {
                // The success event is reported and loading is hidden before any outcome checks.
                // liveOpenState is updated even when the account turns out to be banned or closed.
                ArrayMap<String, String> params = new ArrayMap<>();
                params.put("result", "success");
                PointReporter.INSTANCE.reportEvent("login_phonenext_click",params);
                mvpView.hideLoading();
                LoginResponse responseBean = loginResponse.getResponseBean();
                LiveState.liveOpenState = responseBean.isLiveOpenState();
                // A banned or closed account returns early, so no user id, token or preference
                // below is written for it.
                if (responseBean.getBannedRecord() != null) {
                    mvpView.onBanned(responseBean.getBannedRecord());
                    return;
                }
                if (!TextUtils.isEmpty(responseBean.getClosedDate())) {
                    mvpView.onAccountClosed(responseBean.getClosedDate(), responseBean);
                    return;
                }
                // This write uses the user id from this login's response, so it goes to the new
                // user's preferences file.
                SPUtils.getInstance(String.valueOf(responseBean.getUserId())).put("sp_bind_phone", 0);
                UserInfo.getInstance().setUserId(String.valueOf(responseBean.getUserId()));
                UserInfo.getInstance().setUserSig(responseBean.getSinVal());
                UserInfo.getInstance().setToken(responseBean.getToken());
                UserInfo.getInstance().setRegData(responseBean.getRegDate());
                UserInfo.getInstance().setNewUserFlag(responseBean.getNewUserFlag());
                UserInfo.getInstance().setPhone(mvpView.getPhone());
                // Keys written through getInstance() with no name go to the default store shared
                // by every account. Those under getInstance(userId) belong to this user only,
                // which works because setUserId ran above.
                SPUtils.getInstance().put("sp_is_real_name", responseBean.isRealNameAuthPassed());
                SPUtils.getInstance().put("sp_last_login", ConfigProvider.LOGIN_TYPE_PHONE);
                SPUtils.getInstance().put("sp_login_phone", mvpView.getPhone());
                SPUtils.getInstance().put("sp_url_cos_head", responseBean.getCosFileHost());
                SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("sp_is_invalid_mode", responseBean.getGuide()==1);
                SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("sp_moment_enter_status", responseBean.isMomentShow());
                SPUtils.getInstance().put("sp_url_cos_source_head", responseBean.getGetSourceHost());
                // Gender 0 leaves any stored gender untouched. 1 becomes man and every other
                // nonzero value becomes women, e.g. 2 gives women.
                if (responseBean.getUserGender() != 0) {
                    UserInfo.getInstance().setGender(responseBean.getUserGender() == 1 ? "man" : "women");
                }
                // Any flag other than 2 is treated as a new user: the per-user sp_new_user is set,
                // leftover sp_wx_head and sp_wx_name are cleared from the default store, and the
                // view goes to setup instead of finishing login.
                if (responseBean.getNewUserFlag() != 2) {
                    SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("sp_new_user", true);
                    SPUtils.getInstance().remove("sp_wx_head");
                    SPUtils.getInstance().remove("sp_wx_name");
                    mvpView.onNewUserSetup();
                } else {
                    SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("sp_new_user", false);
                    mvpView.onLoginComplete();
                }
            }

            // Reports the failure and calls onLoginFailed before choosing a message. 1003 goes to
            // onAccountCancelled, 1001 shows fixed text, and anything else shows msg. When msg is
            // empty it shows a fixed prefix plus the code, e.g. code 500 with an empty msg shows
            // the prefix followed by 500.
            @Override
            public void onFailure(int code, String msg) {
                ArrayMap<String, String> params = new ArrayMap<>();
                params.put("result", "fail");
                params.put("result_detail", msg);
                PointReporter.INSTANCE.reportEvent("login_phonenext_click",params);
                mvpView.onLoginFailed(msg);
                if (code == 1003) {
                    mvpView.onAccountCancelled();
                } else if (code == 1001) {
                    mvpView.showMessage("该账号已经注销");
                } else {
                    mvpView.showMessage(TextUtils.isEmpty(msg) ? ("请求异常：" + code) : msg);
                }
            }

            // Unlike onFailure, the message shown here ignores msg and always ends with the
            // numeric code.
            @Override
            public void onServerFailure(int code, String msg) {
                super.onServerFailure(code, msg);
                ArrayMap<String, String> params = new ArrayMap<>();
                params.put("result", "fail");
                params.put("result_detail", msg);
                PointReporter.INSTANCE.reportEvent("login_phonenext_click",params);
                mvpView.onLoginFailed(msg);
                mvpView.showMessage("登录异常，请检查网络" + code);
            }
        });
    }

    @Override
    public void handleApiError(Exception e) {
    }
}
