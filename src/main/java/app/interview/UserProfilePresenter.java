/*
 * Checks the current session and fetches the user profile for a UserProfileView. checkToken sends
 * the user id, IP address and registration type. It then stores the returned flags in shared
 * preferences, some in the default store and some in a store named after the user id. After that
 * it posts an event when certain switches are on, sets logging on the service locator and finally
 * notifies the view. requestUserProfile only hands the profile bean to the view or reports the
 * error.
 */
package app.interview;

import service.ServiceLocator;

import android.util.ArrayMap;

import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.SPUtils;
import com.tencent.liteav.login.UserInfo;
import com.zy.pelsatec.model.responseBean.CheckTokenBean;
import com.zy.pelsatec.model.responseBean.UserProfileInfoResponse;
import com.zy.gamlib.base.BasePresenter;
import com.pelsatec.network.ApiCallback;
import com.pelsatec.network.NetUtils;

import event.EventMessage;

import org.greenrobot.eventbus.EventBus;

public class UserProfilePresenter extends BasePresenter<UserProfileView> {

    public void checkToken(LifecycleOwner lifecycleOwner, String ipAddr, int regType) {
        ArrayMap params = new ArrayMap();
        // userId is read from the UserInfo singleton when the request is built.
        params.put("userId", UserInfo.getInstance().getUserId());
        params.put("ipAddr", ipAddr);
        params.put("regType", Integer.valueOf(regType));
        NetUtils.requestInterface(lifecycleOwner, 37, "userBase", params, CheckTokenBean.class, new ApiCallback<CheckTokenBean>() {
            // Failures are dropped: nothing is stored and the view gets no call.
            @Override
            public void onFailure(int code, String msg) {
            }

            // Everything is stored before onTokenChecked runs, so the view can read the new
            // preferences from inside that callback.
            @Override
            public void onData(CheckTokenBean checkTokenBean) {
                // App-wide flags go to the default preference store, so later reads see the values
                // from the most recent successful check.
                SPUtils.getInstance().put("sp_is_restricted", checkTokenBean.getResponseBean().isUserRestricted());
                SPUtils.getInstance().put("sp_has_real_certification", checkTokenBean.getResponseBean().isRealityAuth());
                SPUtils.getInstance().put("sp_is_real_name", checkTokenBean.getResponseBean().isRealNameAuthPassed());
                SPUtils.getInstance().put("sp_is_phone_verify", checkTokenBean.getResponseBean().isPhoneAuthRestrict());
                // Integer switches become booleans by comparing with 1, so a value of 0 or 2
                // stores false.
                SPUtils.getInstance().put("sp_show_conversation_greet_fun", checkTokenBean.getResponseBean().getSayHelloSwitch() == 1);
                SPUtils.getInstance().put("sp_show_greet_fun", checkTokenBean.getResponseBean().getSayHelloSetting() == 1);
                SPUtils.getInstance().put("sp_model_enable", checkTokenBean.getResponseBean().isUserRestrictedPart());
                // These keys go to a store named after the user id, which keeps them separate for
                // each account; the id is read again on each line.
                SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("sp_invite_url", checkTokenBean.getResponseBean().getInviteUrl());
                SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("sp_show_invite", checkTokenBean.getResponseBean().getShowInvite() == 1);
                SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("sp_is_invalid_mode", checkTokenBean.getResponseBean().getGuide() == 1);
                SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("sp_is_show_bling_box", checkTokenBean.getResponseBean().getNoteOpenSwitch() == 1);
                SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("sp_is_vip", checkTokenBean.getResponseBean().getBaseInfo().isVipChecked());
                // Posts the event when either switch equals 1; the event code is passed through as
                // it is.
                if (checkTokenBean.getResponseBean().getNoteOpenSwitch() == 1 || checkTokenBean.getResponseBean().getShowInvite() == 1) {
                    EventBus.getDefault().post(new EventMessage(43));
                }
                // Skipped when ServiceLocator.get returns null; the locator is looked up twice on
                // this line.
                if (ServiceLocator.get() != null) ServiceLocator.get().setLogEnabled(checkTokenBean.getResponseBean().isBadgeNewFlag());
                ((UserProfileView) UserProfilePresenter.this.view).onTokenChecked();
            }
        });
    }

    public void requestUserProfile(LifecycleOwner lifecycleOwner) {
        // Errors go to onError; on success only the response bean goes to showUserProfile.
        NetUtils.requestInterfaceNoParams(lifecycleOwner, 69, UserProfileInfoResponse.class, new ApiCallback<UserProfileInfoResponse>() {
            @Override
            public void onFailure(int code, String msg) {
                ((UserProfileView) UserProfilePresenter.this.view).onError(msg);
            }

            @Override
            public void onData(UserProfileInfoResponse userProfileInfoResponse) {
                ((UserProfileView) UserProfilePresenter.this.view).showUserProfile(userProfileInfoResponse.getResponseBean());
            }
        });
    }
}
