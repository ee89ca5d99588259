/*
 * Logs in with a third-party access token, using the same request shape as phone login but with
 * tokenType 1 and the openId as accessToken. On success it stores the session in UserInfo and
 * SPUtils. Unlike phone login, it reports no tracking events, stores no phone and records the
 * one-key login type. For new users it opens PerfectPersonDataActivity itself rather than asking
 * the view.
 */
package app.profile;

import android.text.TextUtils;
import android.util.ArrayMap;

import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.SPUtils;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.eventbus.MessageEvent;
import com.zentetec.signature.verification.NativeLib;
import com.zy.pelsatec.App;
import com.pelsatec.base.BasePresenter;
import com.zy.pelsatec.model.responseBean.LoginResponse;
import com.zy.pelsatec.network.NetUtils;
import com.zy.pelsatec.network.ResultCallback;
import com.zy.pelsatec.ui.login.PerfectPersonDataActivity;

import live.LiveState;

import com.zy.gamlib.base.constant.ConfigProvider;

import app.login.ChannelUtils;

import org.greenrobot.eventbus.EventBus;

public class ThirdPartyLoginPresenter extends BasePresenter<ThirdPartyLoginView> {
    public void loginByToken(final LifecycleOwner activity, String openId,String deviceId) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("tokenType", 1);
        params.put("accessToken", openId);
        params.put("channelId", ChannelUtils.getChannel(App.getContext()));
        ArrayMap<String, Object> paramss = new ArrayMap<String, Object>();
        paramss.put("userLogin", params);
        paramss.put("ydAntiCheatToken",deviceId);
        // A throw from either check is printed and swallowed. The request is sent anyway, possibly
        // without isDeviceRooted and signaturesSha1.
        try {
            paramss.put("isDeviceRooted",DeviceUtils.isDeviceRooted());
            NativeLib nativeLib = new NativeLib();
            paramss.put("signaturesSha1",nativeLib.getSignaturesSha1(App.getContext()));
        } catch (Exception e) {
            e.printStackTrace();
        }

        NetUtils.requestCommonWithMapClass(activity, 2, paramss, LoginResponse.class, new ResultCallback<LoginResponse>() {
            @Override
            public void onSuccess(LoginResponse loginResponse) {
                // Banned and closed accounts return before anything is stored. Because
                // liveOpenState is set only at the end of this method, it also stays unchanged for
                // them.
                LoginResponse responseBean = loginResponse.getResponseBean();
                if (responseBean.getBannedRecord() != null) {
                    mvpView.onBanned(responseBean.getBannedRecord());
                    return;
                }
                if (!TextUtils.isEmpty(responseBean.getClosedDate())) {
                    mvpView.onAccountClosed(responseBean.getClosedDate(), responseBean);
                    return;
                }
                // This is written under the user id from this login's response, before setUserId.
                SPUtils.getInstance(responseBean.getUserId() + "").put("sp_bind_phone", 0);
                UserInfo.getInstance().setUserId(responseBean.getUserId() + "");
                UserInfo.getInstance().setUserSig(responseBean.getSinVal());
                UserInfo.getInstance().setToken(responseBean.getToken());
                UserInfo.getInstance().setRegData(responseBean.getRegDate());
                UserInfo.getInstance().setNewUserFlag(responseBean.getNewUserFlag());
                SPUtils.getInstance().put("sp_is_real_name",responseBean.isRealNameAuthPassed());
                SPUtils.getInstance().put("sp_last_login", ConfigProvider.LOGIN_TYPE_ONEKEY);
                SPUtils.getInstance().put("sp_url_cos_head", responseBean.getCosFileHost());
                SPUtils.getInstance().put("sp_url_cos_source_head", responseBean.getGetSourceHost());
                // These per-user writes rely on setUserId having run above, so getUserId returns
                // this response's id.
                SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("sp_is_invalid_mode", responseBean.getGuide()==1);
                SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("sp_moment_enter_status", responseBean.isMomentShow());

                // Gender 0 keeps the stored value. 1 maps to man and any other nonzero code maps
                // to women.
                if (responseBean.getUserGender() != 0) {
                    UserInfo.getInstance().setGender(responseBean.getUserGender() == 1 ? "man" : "women");
                }
                // Any flag except 2 counts as new: per-user sp_new_user becomes true, the
                // sp_wx_head and sp_wx_name defaults are removed, and the profile-completion
                // screen is started directly. onLoginComplete is not called on this path.
                if (responseBean.getNewUserFlag() != 2) {
                    SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("sp_new_user", true);
                    SPUtils.getInstance().remove("sp_wx_head");
                    SPUtils.getInstance().remove("sp_wx_name");
                    ActivityUtils.startActivity(PerfectPersonDataActivity.class);
                } else {
                    SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("sp_new_user", false);
                    mvpView.onLoginComplete();
                }
                LiveState.liveOpenState = responseBean.isLiveOpenState();
            }

            @Override
            public void onFailure(int code, String msg) {
                // Code 1003 posts a MessageEvent with id 52 on the default EventBus instead of
                // showing text. Every other code shows the server message. onLoginFailed runs last
                // in all cases.
                if (code == 1003) {
                    EventBus.getDefault().post(new MessageEvent(52));
                } else if (code == 1001) {
                    mvpView.showMessage(msg);
                } else {
                    mvpView.showMessage(msg);
                }
                mvpView.onLoginFailed();
            }

            // Server failures show no message here. After the base handling, the view only gets
            // onLoginFailed.
            @Override
            public void onServerFailure(int code, String msg) {
                super.onServerFailure(code, msg);
                mvpView.onLoginFailed();
            }
        });
    }

    @Override
    public void handleApiError(Exception e) {
    }
}
