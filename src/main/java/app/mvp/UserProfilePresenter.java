/*
 * Presenter for a UserProfileView that loads the profile with id 69, saves user base fields with
 * id 10 and runs the token check with id 37, all through NetUtils. The token check sends the same
 * parameters and writes the same SPUtils keys as HomePresenter.checkToken, then adds one step:
 * after the flags are stored and any event is posted, it calls onTokenChecked so the view can act
 * on the new values. A save failure bypasses the view and toasts directly through ToastUtil.
 */
package app.mvp;

import android.util.ArrayMap;

import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.SPUtils;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.eventbus.MessageEvent;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.pelsatec.base.BasePresenter;
import com.zy.pelsatec.model.responseBean.CheckTokenBean;
import com.zy.pelsatec.model.responseBean.UserProfileInfoResponse;
import com.zy.pelsatec.network.NetUtils;
import com.zy.pelsatec.network.ResultCallback;
import com.zy.pelsatec.network.model.responseBean.BaseResponse;

import org.greenrobot.eventbus.EventBus;

/**
 * 用户属性presenter
 */
public class UserProfilePresenter extends BasePresenter<UserProfileView> {

    /**
     * 加载用户属性
     * @param lifecycleProvider 生命周期感知组件，用于网络请求管理
     */
    public void loadUserProfile(LifecycleOwner lifecycleProvider) {
        NetUtils.requestCommonData(lifecycleProvider, 69, UserProfileInfoResponse.class, new ResultCallback<UserProfileInfoResponse>() {
            @Override
            public void onSuccess(UserProfileInfoResponse data) {
                mvpView.showUserProfile(data.getResponseBean());
            }
            @Override
            public void onFailure(int errorCode, String errorMsg) {
                mvpView.onError(errorMsg);
            }
        });
    }

    public void updateUserBase(LifecycleOwner lifecycleProvider, ArrayMap<String, Object> paramMap) {
        NetUtils.postRechargeData(lifecycleProvider, 10, "userBase", paramMap, BaseResponse.class, new ResultCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse data) {
                mvpView.onUserBaseUpdated();
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                // The error goes straight to a toast, so the view gets no failure callback and
                // this path does not call hideLoading.
                ToastUtil.toastShortMessage(errorMsg);
            }
        });
    }
    public void checkToken(LifecycleOwner lifecycleProvider, String ip, int regType) {
        ArrayMap<String, Object> paramMap = new ArrayMap<>();
        // userId is whatever the UserInfo singleton holds when checkToken is called.
        paramMap.put("userId", UserInfo.getInstance().getUserId());
        paramMap.put("ipAddr", ip);
        paramMap.put("regType", regType);
        NetUtils.postRechargeData(lifecycleProvider, 37, "userBase", paramMap, CheckTokenBean.class, new ResultCallback<CheckTokenBean>() {
            @Override
            public void onSuccess(CheckTokenBean response) {
                // Global flags: booleans are copied from the bean, integer switches stored as true
                // only when equal to 1, so a getSayHelloSwitch() of 1 gives true while 0 or 2 give
                // false.
                SPUtils.getInstance().put("sp_is_restricted", response.getResponseBean().isUserRestricted());
                SPUtils.getInstance().put("sp_has_real_certification", response.getResponseBean().isRealityAuth());
                SPUtils.getInstance().put("sp_is_real_name", response.getResponseBean().isRealNameAuthPassed());
                SPUtils.getInstance().put("sp_is_phone_verify", response.getResponseBean().isPhoneAuthRestrict());
                SPUtils.getInstance().put("sp_show_conversation_greet_fun", response.getResponseBean().getSayHelloSwitch() == 1);
                SPUtils.getInstance().put("sp_show_greet_fun", response.getResponseBean().getSayHelloSetting() == 1);
                SPUtils.getInstance().put("sp_model_enable", response.getResponseBean().isUserRestrictedPart());
                // These keys go to an SPUtils store named by the current user id, so each user
                // keeps separate values.
                SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("sp_invite_url", response.getResponseBean().getInviteUrl());
                SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("sp_show_invite", response.getResponseBean().getShowInvite()==1);
                SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("sp_is_invalid_mode", response.getResponseBean().getGuide() == 1);
                SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("sp_is_show_bling_box", response.getResponseBean().getNoteOpenSwitch() == 1);
                SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("sp_is_vip", response.getResponseBean().getBaseInfo().isVipChecked());
                // Code 43 is posted when the note switch or the invite flag is 1, after every key
                // is written.
                if(response.getResponseBean().getNoteOpenSwitch() == 1 || response.getResponseBean().getShowInvite() == 1) {
                    EventBus.getDefault().post(new MessageEvent(43));
                }
                // Called last, after all flags are stored; it is not called on failure.
                mvpView.onTokenChecked();
            }

            // Failures leave the stored flags and the view untouched.
            @Override
            public void onFailure(int errorCode, String errorMsg) {}
        });
    }
    @Override
    public void handleApiError(Exception e) {}
}
