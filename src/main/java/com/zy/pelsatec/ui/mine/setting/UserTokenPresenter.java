/*
 * Fetches the user's base status with the userBase request, sending user id, IP address and
 * registration type, and persists the returned flags to SharedPreferences for other screens to
 * read. Restriction, verification and greeting flags go to the default store. Invite, guide,
 * note-switch and VIP values go to a store named after the current user id. After storing, it may
 * post an EventBus message, sets log output through the app service when one is registered, and
 * asks the RefreshCallback view to refresh.
 */
package com.zy.pelsatec.ui.mine.setting;

import service.ServiceLocator;

import android.util.ArrayMap;

import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.SPUtils;
import com.tencent.liteav.login.UserInfo;
import com.zy.pelsatec.general.business.IAppDependencyService;
import com.zy.pelsatec.model.responseBean.CheckTokenBean;
import com.pelsatec.network.ApiCallback;
import com.pelsatec.network.NetUtils;
import com.zy.gamlib.base.BasePresenter;

import event.EventMessage;

import org.greenrobot.eventbus.EventBus;

public class UserTokenPresenter extends BasePresenter<RefreshCallback> {

    public void fetchUserBase(LifecycleOwner owner, String ipAddress, int regType) {
        ArrayMap<String, Object> bodys = new ArrayMap<>();
        // The user id comes from the UserInfo singleton, so it must be set before this call to
        // identify the right account.
        bodys.put("userId", UserInfo.getInstance().getUserId());
        bodys.put("ipAddr", ipAddress);
        bodys.put("regType", regType);
        NetUtils.requestInterface(owner, 37, "userBase", bodys,
                CheckTokenBean.class, new ApiCallback<CheckTokenBean>() {
                    @Override
                    public void onData(CheckTokenBean baseResponse) {
                        // Boolean fields from the response bean are stored as they are, while
                        // integer switches below are turned into booleans.
                        SPUtils.getInstance().put("sp_is_restricted", baseResponse.getResponseBean().isUserRestricted());
                        SPUtils.getInstance().put("sp_has_real_certification", baseResponse.getResponseBean().isRealityAuth());//否有真人认证，false 无，true 有
                        SPUtils.getInstance().put("sp_is_real_name", baseResponse.getResponseBean().isRealNameAuthPassed());//实名认证状态，false 未认证，true 已认证
                        SPUtils.getInstance().put("sp_is_phone_verify", baseResponse.getResponseBean().isPhoneAuthRestrict());
                        // Integer switches are stored as true only when equal to 1, so 0 or any
                        // other value stores false.
                        SPUtils.getInstance().put("sp_show_conversation_greet_fun", baseResponse.getResponseBean().getSayHelloSwitch() == 1);//是否展示发送打招呼消息
                        SPUtils.getInstance().put("sp_show_greet_fun", baseResponse.getResponseBean().getSayHelloSetting() == 1);//打招呼开关，0 表示 关闭，1 表示 开启
                        SPUtils.getInstance().put("sp_model_enable", baseResponse.getResponseBean().isUserRestrictedPart());
                        // These keys go to a store named by the current user id, so each account
                        // on the device keeps its own values.
                        SPUtils.getInstance(UserInfo.getInstance().getUserId())
                                .put("sp_invite_url", baseResponse.getResponseBean().getInviteUrl());
                        SPUtils.getInstance(UserInfo.getInstance().getUserId())
                                .put("sp_show_invite", baseResponse.getResponseBean().getShowInvite() == 1);
                        SPUtils.getInstance(UserInfo.getInstance().getUserId())
                                .put("sp_is_invalid_mode", baseResponse.getResponseBean().getGuide() == 1);
                        SPUtils.getInstance(UserInfo.getInstance().getUserId())
                                .put("sp_is_show_bling_box", baseResponse.getResponseBean().getNoteOpenSwitch() == 1);
                        SPUtils.getInstance(UserInfo.getInstance().getUserId())
                                .put("sp_is_vip", baseResponse.getResponseBean().getBaseInfo().isVipChecked());
                        // Event 43 is posted when either the note switch or the invite flag equals
                        // 1; otherwise no event goes out.
                        if (baseResponse.getResponseBean().getNoteOpenSwitch() == 1 || baseResponse.getResponseBean().getShowInvite() == 1) {
                            EventBus.getDefault().post(new EventMessage(43));
                        }

                        // When ServiceLocator has no app service, logging is left unchanged and
                        // the refresh still happens.
                        IAppDependencyService appService = ServiceLocator.getAppService();
                        if (appService != null) {
                            appService.setLogEnabled(baseResponse.getResponseBean().isBadgeNewFlag());
                        }
                        // refreshPage runs only after every preference is written, so the page
                        // reads the new values.
                        view.refreshPage();
                    }

                    @Override
                    public void onFailure(int code, String msg) {

                    }
                });
    }

}
