/*
 * Sends the current user's id, the given IP address and a registration type to the "userBase"
 * endpoint through NetUtils.postRechargeData, using request code 37. On success it copies the
 * response's flags into SPUtils preference stores. Some go to the default store and others to a
 * store named after the user id. If the note or invite switch is on, it then posts MessageEvent 43
 * on the default EventBus, and finally calls the view's onCheckComplete. The failure callback does
 * nothing, so the view is notified only after a successful response.
 */
package app.settings2;

import android.util.ArrayMap;

import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.SPUtils;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.eventbus.MessageEvent;
import com.pelsatec.base.BasePresenter;
import com.zy.pelsatec.model.responseBean.CheckTokenBean;
import com.zy.pelsatec.network.NetUtils;
import com.zy.pelsatec.network.ResultCallback;

import org.greenrobot.eventbus.EventBus;

public class CheckTokenPresenter extends BasePresenter<CheckTokenView> {
    public void checkToken(LifecycleOwner owner, String ipAddress, int type) {
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("userId", UserInfo.getInstance().getUserId());
        map.put("ipAddr", ipAddress);
        map.put("regType", type);
        // The map keys are the request's field names; type is sent as "regType" without any
        // checking.
        NetUtils.postRechargeData(owner, 37, "userBase", map, CheckTokenBean.class, new ResultCallback<CheckTokenBean>() {
            @Override
            public void onSuccess(CheckTokenBean data) {
                // These first values go into the default preference store, so they are shared by
                // every account on the device.
                SPUtils.getInstance().put("sp_is_restricted", data.getResponseBean().isUserRestricted());
                SPUtils.getInstance().put("sp_has_real_certification", data.getResponseBean().isRealityAuth());
                SPUtils.getInstance().put("sp_is_real_name", data.getResponseBean().isRealNameAuthPassed());
                SPUtils.getInstance().put("sp_is_phone_verify", data.getResponseBean().isPhoneAuthRestrict());
                // Integer switches become booleans by an exact match with 1. For example,
                // getSayHelloSwitch() == 2 stores false, the same as 0.
                SPUtils.getInstance().put("sp_show_conversation_greet_fun", data.getResponseBean().getSayHelloSwitch() == 1);
                SPUtils.getInstance().put("sp_show_greet_fun", data.getResponseBean().getSayHelloSetting() == 1);
                SPUtils.getInstance().put("sp_model_enable", data.getResponseBean().isUserRestrictedPart());
                // From here on the store is named by the user id, so each account keeps these
                // values in its own preferences file.
                SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("sp_invite_url", data.getResponseBean().getInviteUrl());
                SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("sp_show_invite", data.getResponseBean().getShowInvite() == 1);
                SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("sp_is_invalid_mode", data.getResponseBean().getGuide() == 1);
                SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("sp_is_show_bling_box", data.getResponseBean().getNoteOpenSwitch() == 1);
                SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("sp_is_vip", data.getResponseBean().getBaseInfo().isVipChecked());
                // The event is posted only after all preferences are written, so any subscriber
                // that reads them sees the new values.
                if (data.getResponseBean().getNoteOpenSwitch() == 1 || data.getResponseBean().getShowInvite() == 1) {
                    EventBus.getDefault().post(new MessageEvent(43));
                }
                // The view is notified last, after the writes and the possible event, so
                // onCheckComplete can rely on the stored flags.
                mvpView.onCheckComplete();
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    @Override
    public void handleApiError(Exception e) {

    }
}
