/*
 * Requests an SMS code for the view's phone and logs in with phone plus code, reporting each
 * outcome to analytics and to the LoginView. The login body nests the phone, code and channel
 * under userLogin, and adds the anti-cheat token plus device checks. A successful response is
 * checked in this order: empty body, ban record, pending closure. Only after those checks are
 * session fields written to UserInfo and preferences, and the view told whether the user is new.
 */
package app.login;

import live.LiveConfig;

import android.text.TextUtils;
import android.util.ArrayMap;

import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.tencent.liteav.login.UserInfo;
import com.zentetec.signature.verification.NativeLib;
import com.zy.pelsatec.model.responseBean.LoginResponse;
import com.pelsatec.network.ApiCallback;
import com.pelsatec.network.NetUtils;
import com.zy.pelsatec.network.model.responseBean.BaseResponse;
import com.zy.pelsatec.utils.PointReporter;
import com.zy.gamlib.base.BaseApplication;
import com.zy.gamlib.base.BasePresenter;
import com.zy.gamlib.base.constant.ConfigProvider;

import app.channel.ChannelHelper;

public class LoginPresenter extends BasePresenter<LoginView> {

    /**
     * Sends the view's phone to interface 1 of userBase. Failure and warning both end in
     * onSendCodeFailed and a "fail" event carrying the message. Success calls onCodeSent and
     * reports "success" under the same event name.
     */
    public void sendPhoneCode(LifecycleOwner owner) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("phone", view.getPhone());
        NetUtils.requestInterface(owner,
                1,
                "userBase",
                params,
                BaseResponse.class,
                new ApiCallback<BaseResponse>() {
                    @Override
                    public void onFailure(int code, String errMsg) {
                        view.onSendCodeFailed(errMsg);
                        ArrayMap<String, Object> map = new ArrayMap<>();
                        map.put("result", "fail");
                        map.put("result_detail", errMsg);
                        PointReporter.INSTANCE.reportEvent("login_phonecode_click", map);
                    }

                    @Override
                    public void onWarning(int code, String errMsg) {
                        super.onWarning(code, errMsg);
                        view.onSendCodeFailed(errMsg);
                        ArrayMap<String, Object> map = new ArrayMap<>();
                        map.put("result", "fail");
                        map.put("result_detail", errMsg);
                        PointReporter.INSTANCE.reportEvent("login_phonecode_click", map);
                    }

                    @Override
                    public void onData(BaseResponse data) {
                        view.onCodeSent();
                        ArrayMap<String, Object> map = new ArrayMap<>();
                        map.put("result", "success");
                        PointReporter.INSTANCE.reportEvent("login_phonecode_click", map);
                    }
                });
    }

    /**
     * 手机号验证码登录
     *
     * @param antiCheatToken 反作弊 token
     */
    public void loginByPhone(LifecycleOwner owner, String phone, String verifyCode,
                             String antiCheatToken) {
        // userLogin 子对象
        ArrayMap<String, Object> userLogin = new ArrayMap<>();
        userLogin.put("phone", phone);
        userLogin.put("verifyCode", verifyCode);
        userLogin.put("channelId", ChannelHelper.getChannel(BaseApplication.application));

        // 顶层 params
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("userLogin", userLogin);
        params.put("ydAntiCheatToken", antiCheatToken);
        // Values added before an exception stay in params. For example, if getSignaturesSha1
        // throws, isDeviceRooted is still sent without signaturesSha1, and the login request goes
        // out regardless.
        try { // 登录前检测 (root, sign)
            params.put("isDeviceRooted", DeviceUtils.isDeviceRooted());
            NativeLib nativeLib = new NativeLib();
            String sha1 = nativeLib.getSignaturesSha1(BaseApplication.application);
            params.put("signaturesSha1", sha1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        NetUtils.requestInterfaceMapTyped(owner,
                4,
                params,
                LoginResponse.class,
                new ApiCallback<LoginResponse>() {
                    @Override
                    public void onFailure(int code, String errMsg) {
                        ArrayMap<String, Object> map = new ArrayMap<>();
                        map.put("result", "fail");
                        map.put("result_detail", errMsg);
                        PointReporter.INSTANCE.reportEvent("login_phonenext_click", map);
                        // onLoginFailed always runs first, then the code picks what follows: 1003
                        // calls onUnregistered instead of a toast, and 1001 shows a fixed
                        // closed-account text. Any other code shows errMsg, or the request-error
                        // prefix plus the code when errMsg is empty; for example, 500 with empty
                        // text gives 请求异常：500.
                        view.onLoginFailed(errMsg);
                        if (code == 1003) {
                            view.onUnregistered();
                        } else if (code == 1001) {
                            view.showMessage("该账号已经注销");
                        } else {
                            view.showMessage(TextUtils.isEmpty(errMsg) ? "请求异常：" + code : errMsg);
                        }
                    }

                    @Override
                    public void onFailureDetail(int code, String errMsg, String data) {
                        super.onFailureDetail(code, errMsg, data);
                        // Only code 1002 is handled here. The raw data string is parsed as a
                        // LoginResponse, and onAccountBanned fires only if that yields a non-null
                        // ban record.
                        if (code == 1002) {
                            LoginResponse r = GsonUtils.fromJson(data, LoginResponse.class);
                            if (r != null && r.getBannedRecord() != null) {
                                view.onAccountBanned(r.getBannedRecord());
                            }
                        }
                    }

                    @Override
                    public void onWarning(int code, String errMsg) {
                        super.onWarning(code, errMsg);
                        ArrayMap<String, Object> map = new ArrayMap<>();
                        map.put("result", "fail");
                        map.put("result_detail", errMsg);
                        PointReporter.INSTANCE.reportEvent("login_phonenext_click", map);
                        view.onLoginFailed(errMsg);
                        // Warnings report the same fail event, but the toast always shows the
                        // network hint with the code appended rather than errMsg.
                        view.showMessage("登录异常，请检查网络" + code);
                    }

                    @Override
                    public void onData(LoginResponse data) {
                        // A null body or a null inner response bean ends the login here, before
                        // the success event or any stored state.
                        LoginResponse resp = (data == null) ? null : data.getResponseBean();
                        if (resp == null) {
                            view.onLoginFailed("登录响应为空");
                            view.showMessage("登录异常，请稍后重试");
                            return;
                        }
                        ArrayMap<String, Object> map = new ArrayMap<>();
                        map.put("result", "success");
                        PointReporter.INSTANCE.reportEvent("login_phonenext_click", map);
                        // Loading is hidden and the live flag is set before the ban and closure
                        // checks, so both take effect even when those branches return early.
                        view.hideLoading();
                        // 初始化开播相关配置
                        LiveConfig.liveOpenState = resp.isLiveOpenState();

                        // bannedRecord：账号被禁用
                        if (resp.getBannedRecord() != null) {
                            // The ban check comes before the closure check, so a response with
                            // both only reaches onAccountBanned. Neither branch stores session or
                            // user data.
                            view.onAccountBanned(resp.getBannedRecord());
                            return;
                        }

                        // closedDate：待注销账号弹窗
                        if (!TextUtils.isEmpty(resp.getClosedDate())) {
                            view.onAccountClosed(resp.getClosedDate(), resp);
                            return;
                        }

                        // Keyed by the userId from this login's response, since setUserId below has
                        // not run yet.
                        SPUtils.getInstance(String.valueOf(resp.getUserId())).put("sp_bind_phone", 0);
                        // From here on UserInfo holds this login's userId, so the per-user stores
                        // opened below with getUserId() match the one used for sp_bind_phone.
                        UserInfo.getInstance().setUserId(String.valueOf(resp.getUserId()));
                        UserInfo.getInstance().setUserSig(resp.getSinVal());
                        UserInfo.getInstance().setToken(resp.getToken());
                        UserInfo.getInstance().setRegData(resp.getRegDate());
                        UserInfo.getInstance().setNewUserFlag(resp.getNewUserFlag());
                        UserInfo.getInstance().setPhone(phone);

                        SPUtils.getInstance().put("sp_is_real_name", resp.isRealNameAuthPassed());
                        SPUtils.getInstance().put("sp_last_login", ConfigProvider.LOGIN_TYPE_PHONE);
                        SPUtils.getInstance().put("sp_login_phone", phone);
                        SPUtils.getInstance().put("sp_url_cos_head", resp.getCosFileHost());
                        // sp_is_invalid_mode is true only when guide equals 1; for example, guide
                        // 0 or 2 stores false.
                        SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("sp_is_invalid_mode", resp.getGuide() == 1);
                        SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("sp_moment_enter_status", resp.isMomentShow());
                        SPUtils.getInstance().put("sp_url_cos_source_head", resp.getGetSourceHost());

                        // A gender of 0 leaves the stored gender untouched, 1 maps to man, and any
                        // other non-zero value maps to women.
                        if (resp.getUserGender() != 0) {
                            // 1：boy ，其余：girl
                            UserInfo.getInstance().setGender(
                                    resp.getUserGender() == 1 ? "man" : "women");
                        }

                        // For example, newUserFlag 1 or 0 takes the new-user branch: sp_new_user
                        // is set true and the cached sp_wx_head and sp_wx_name are cleared before
                        // onNewUser. Only 2 counts as returning.
                        if (resp.getNewUserFlag() != 2) {
                            //新用户
                            SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("sp_new_user", true);
                            SPUtils.getInstance().remove("sp_wx_head");
                            SPUtils.getInstance().remove("sp_wx_name");
                            view.onNewUser();
                        } else {
                            //老用户
                            SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("sp_new_user", false);
                            view.onReturningUser();
                        }
                    }
                });
    }

    /**
     * Reads phone and code from the view at call time and passes them to loginByPhone.
     */
    public void loginFromView(LifecycleOwner owner, String antiCheatToken) {
        loginByPhone(owner, view.getPhone(), view.getVerifyCode(), antiCheatToken);
    }
}
