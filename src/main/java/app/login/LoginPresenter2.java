/*
 * Sends a login request and turns the reply into session state and a view callback. login packs
 * the access token, channel id, anti-cheat token and, when they can be obtained, a root flag and
 * the app signature hash into a nested map, then posts it through ApiClient. Failures and warnings
 * end in view.onVerifyPassed, and a 1002 failure detail may report a ban. A successful reply is
 * checked for a ban, then for closure, and only when neither applies is the user stored in
 * UserInfo and preferences before onNewUser or onReturningUser.
 */
package app.login;

import android.text.TextUtils;
import android.util.ArrayMap;

import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.tencent.liteav.login.UserInfo;
import com.zentetec.signature.verification.NativeLib;
import com.zy.pelsatec.model.responseBean.LoginResponse;
import com.pelsatec.network.ApiClient;
import com.pelsatec.network.ApiCallback;
import com.zy.gamlib.base.BaseApplication;
import com.zy.gamlib.base.BasePresenter;
import com.zy.gamlib.base.constant.ConfigProvider;

import app.channel.ChannelHelper;
import live.LiveConfig;
import bus.EventDispatcher;
import event.EventMessage;

public class LoginPresenter2 extends BasePresenter<LoginFlowView> {

    public void login(LifecycleOwner lifecycleOwner, String accessToken
            , String ydAntiCheatToken) {
        // The credentials sit in a nested userLogin map under params, beside the anti-cheat token.
        ArrayMap<String, Object> field = new ArrayMap<>();
        field.put("tokenType", 1);
        field.put("accessToken", accessToken);
        field.put("channelId", ChannelHelper.getChannel(BaseApplication.application));
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("userLogin", field);
        params.put("ydAntiCheatToken", ydAntiCheatToken);

        // Root detection and the native signature lookup are best effort. If either throws, the
        // trace is printed and the request still goes out without the keys not yet added: a
        // failing getSignaturesSha1 leaves isDeviceRooted in but signaturesSha1 out.
        try {
            params.put("isDeviceRooted", DeviceUtils.isDeviceRooted());
            NativeLib nativeLib = new NativeLib();
            String sign = nativeLib.getSignaturesSha1(BaseApplication.application);
            params.put("signaturesSha1", sign);
        } catch (Exception e) {
            e.printStackTrace();
        }

        ApiClient.requestInterfaceMapTyped(lifecycleOwner, 2, params, LoginResponse.class, new ApiCallback<LoginResponse>() {

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                // 1003 only posts EventMessage(52) to the bus and shows nothing; 1001 and every
                // other code show errorMsg. In each case onVerifyPassed follows.
                if (errorCode == 1003) {
                    EventDispatcher.getInstance().post(new EventMessage(52));
                } else if (errorCode == 1001) {
                    view.showMessage(errorMsg);
                } else {
                    view.showMessage(errorMsg);
                }
                view.onVerifyPassed();
            }

            @Override
            public void onWarning(int errorCode, String errorMsg) {
                super.onWarning(errorCode, errorMsg);
                view.onVerifyPassed();
            }

            @Override
            public void onFailureDetail(int errorCode, String errorMsg, String data) {
                super.onFailureDetail(errorCode, errorMsg, data);
                // Only 1002 is parsed: data is read as LoginResponse JSON, and onAccountBanned
                // fires when it holds a banned record. A null parse or a missing record adds
                // nothing.
                if (errorCode == 1002) {
                    LoginResponse responseBean = GsonUtils.fromJson(data, LoginResponse.class);
                    if (responseBean != null && responseBean.getBannedRecord() != null) {
                        view.onAccountBanned(responseBean.getBannedRecord());
                    }
                }
            }

            @Override
            public void onData(LoginResponse data) {
                // The unwrapped bean drives every step below. A ban is checked before closure, and
                // either one returns before any session data is written.
                LoginResponse original = data.getResponseBean();
                //封号了
                if (original.getBannedRecord() != null) {
                    view.onAccountBanned(original.getBannedRecord());
                    return;
                }
                //注销了
                if (!TextUtils.isEmpty(original.getClosedDate())) {
                    view.onAccountClosed(original.getClosedDate(), original);
                    return;
                }
                // This runs before setUserId, so it writes to the store keyed by the user id from
                // this login's response.
                SPUtils.getInstance(String.valueOf(original.getUserId())).put("sp_bind_phone", 0);

                // From here UserInfo holds this login's user id, so the later per-user stores
                // looked up by getUserId() are the same store as the line above.
                UserInfo.getInstance().setUserId(String.valueOf(original.getUserId()));
                UserInfo.getInstance().setUserSig(original.getSinVal());
                UserInfo.getInstance().setToken(original.getToken());
                UserInfo.getInstance().setRegData(original.getRegDate());
                UserInfo.getInstance().setNewUserFlag(original.getNewUserFlag());
                //实名认证
                SPUtils.getInstance().put("sp_is_real_name", original.isRealNameAuthPassed());
                SPUtils.getInstance().put("sp_last_login", ConfigProvider.LOGIN_TYPE_ONEKEY);
                SPUtils.getInstance().put("sp_url_cos_head", original.getCosFileHost());
                SPUtils.getInstance().put("sp_url_cos_source_head", original.getGetSourceHost());
                // getGuide() equal to 1 stores true; any other value stores false.
                SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("sp_is_invalid_mode", original.getGuide() == 1);
                SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("sp_moment_enter_status", original.isMomentShow());
                // Gender 0 leaves the stored gender untouched; 1 maps to "man" and any other
                // nonzero value to "women".
                if (original.getUserGender() != 0) {
                    UserInfo.getInstance().setGender(original.getUserGender() == 1 ? "man" : "women");
                }
                // Only newUserFlag 2 counts as returning. 0, 1 or any other value takes the
                // new-user path, which also drops the cached sp_wx_head and sp_wx_name.
                if (original.getNewUserFlag() != 2) {
                    SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("sp_new_user", true);
                    SPUtils.getInstance().remove("sp_wx_head");
                    SPUtils.getInstance().remove("sp_wx_name");
                    view.onNewUser();
                } else {
                    SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("sp_new_user", false);
                    view.onReturningUser();
                }
                // Set after the view callback, so code that runs synchronously inside onNewUser or
                // onReturningUser still sees the previous value.
                LiveConfig.liveOpenState = original.isLiveOpenState();
            }
        });
    }

}
