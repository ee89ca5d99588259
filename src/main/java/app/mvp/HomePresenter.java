/*
 * Presenter for a HomeView that turns view requests into NetUtils calls and routes each outcome to
 * one view method. Reads use requestCommonData with a numeric id and a response class; writes use
 * postRechargeData with an id, a section name and a caller-built ArrayMap. Avatar upload goes
 * through the CosUploader2 singleton instead, with its callbacks moved onto the UI thread.
 * checkToken reports nothing to the view: it stores the server's flags in SPUtils and may post an
 * EventBus event.
 */
package app.mvp;

import android.util.ArrayMap;

import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.eventbus.MessageEvent;
import com.pelsatec.base.BasePresenter;
import com.zy.pelsatec.business.DailyWholeData;
import com.zy.pelsatec.model.responseBean.CheckTokenBean;
import com.zy.pelsatec.model.responseBean.UserProfileInfoResponse;
import com.zy.pelsatec.network.NetUtils;
import com.zy.pelsatec.network.ResultCallback;
import com.zy.pelsatec.network.model.responseBean.BaseResponse;

import app.login.CosUploader2;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HomePresenter extends BasePresenter<HomeView> {
    @Override
    public void handleApiError(Exception e) {}
    /**
     * Sends the caller's map to "userInterview" with id 75; failure shows the server message
     * rather than calling onError.
     */
    public void updateInterview(LifecycleOwner lifecycleProvider, ArrayMap<String, Object> paramMap) {
        NetUtils.postRechargeData(lifecycleProvider, 75, "userInterview", paramMap, BaseResponse.class, new ResultCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse data) {
                mvpView.onInterviewUpdated();
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                mvpView.showMessage(errorMsg);
            }
        });
    }
    /**
     * Fetches DailyWholeData with id 185 and hands only its response bean to the view.
     */
    public void loadDailyData(LifecycleOwner lifecycleProvider) {
        NetUtils.requestCommonData(lifecycleProvider, 185, DailyWholeData.class, new ResultCallback<DailyWholeData>() {
            @Override
            public void onSuccess(DailyWholeData data) {
                mvpView.showDailyData(data.getResponseBean());
            }
            @Override
            public void onFailure(int errorCode, String errorMsg) {
                mvpView.onError(errorMsg);
            }
        });
    }
    /**
     * Id 69 with UserProfileInfoResponse is the same pair UserInfoPresenter and
     * UserProfilePresenter use.
     */
    public void loadUserInfo(LifecycleOwner lifecycleProvider) {
        NetUtils.requestCommonData(lifecycleProvider, 69, UserProfileInfoResponse.class, new ResultCallback<UserProfileInfoResponse>() {
            @Override
            public void onSuccess(UserProfileInfoResponse data) {
                mvpView.showProfile(data.getResponseBean());
            }
            @Override
            public void onFailure(int errorCode, String errorMsg) {
                mvpView.onError(errorMsg);
            }
        });
    }

    /**
     * Same id 10 and "userBase" section as the other presenters' saves, but the whole BaseResponse
     * reaches the view and failures go to onUserBaseError.
     */
    public void updateUserBase(LifecycleOwner lifecycleProvider, ArrayMap<String, Object> paramMap) {
        NetUtils.postRechargeData(lifecycleProvider, 10, "userBase", paramMap, BaseResponse.class, new ResultCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse data) {
                mvpView.onUserBaseSaved(data);
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                mvpView.onUserBaseError(errorMsg);
            }
        });
    }
    public void uploadAvatar(File file) {
        // A null or missing file fails fast with onError and never reaches the uploader.
        if (file == null || !file.exists()) {
            mvpView.onError("文件不存在");
            return;
        }
        CosUploader2.getInstance().uploadFile(file, new CosUploader2.UploadCallback() {
            @Override
            public void cosUploadSuccess(String result) {
                // Both outcomes are posted to the UI thread, so the view methods run there
                // whatever thread the uploader calls back on.
                ThreadUtils.runOnUiThread(()-> notifyUploadSuccess(result));
            }

            @Override
            public void cosUploadSuccess(List<String> result) {
                // 此处不需要
            }

            @Override
            public void cosUploadFail() {
                ThreadUtils.runOnUiThread(()->notifyUploadFailed());
            }

            // Only the failure path calls hideLoading; success just forwards the URL.
            private void notifyUploadFailed() {
                mvpView.hideLoading();
                mvpView.showMessage("图片上传失败,请重新选择图片");
            }

            private void notifyUploadSuccess(String url) {
                mvpView.onUploadSuccess(url);
            }
        });
    }
    /**
     * Parameters are built here: the current user id from UserInfo, the given IP string and
     * registration type, posted to "userBase" with id 37.
     */
    public void checkToken(LifecycleOwner lifecycleProvider, String ip, int regType) {
        ArrayMap<String, Object> paramMap = new ArrayMap<>();
        paramMap.put("userId", UserInfo.getInstance().getUserId());
        paramMap.put("ipAddr", ip);
        paramMap.put("regType", regType);
        NetUtils.postRechargeData(lifecycleProvider, 37, "userBase", paramMap, CheckTokenBean.class, new ResultCallback<CheckTokenBean>() {
            @Override
            public void onSuccess(CheckTokenBean response) {
                // These seven keys go to the default SPUtils store; booleans are copied from the
                // bean, while integer switches become true only when equal to 1, so 0 or 2 store
                // false.
                SPUtils.getInstance().put("sp_is_restricted", response.getResponseBean().isUserRestricted());
                SPUtils.getInstance().put("sp_has_real_certification", response.getResponseBean().isRealityAuth());
                SPUtils.getInstance().put("sp_is_real_name", response.getResponseBean().isRealNameAuthPassed());
                SPUtils.getInstance().put("sp_is_phone_verify", response.getResponseBean().isPhoneAuthRestrict());
                SPUtils.getInstance().put("sp_show_conversation_greet_fun", response.getResponseBean().getSayHelloSwitch() == 1);
                SPUtils.getInstance().put("sp_show_greet_fun", response.getResponseBean().getSayHelloSetting() == 1);
                SPUtils.getInstance().put("sp_model_enable", response.getResponseBean().isUserRestrictedPart());
                // These keys go to an SPUtils store named by the current user id, keeping them per
                // user.
                SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("sp_invite_url", response.getResponseBean().getInviteUrl());
                SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("sp_show_invite", response.getResponseBean().getShowInvite()==1);
                SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("sp_is_invalid_mode", response.getResponseBean().getGuide() == 1);
                SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("sp_is_show_bling_box", response.getResponseBean().getNoteOpenSwitch() == 1);
                SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("sp_is_vip", response.getResponseBean().getBaseInfo().isVipChecked());
                // All keys are written before the event is posted, so a subscriber reading them on
                // receipt sees new values; code 43 fires when either the note switch or the invite
                // flag is 1.
                if(response.getResponseBean().getNoteOpenSwitch() == 1 || response.getResponseBean().getShowInvite() == 1) {
                    EventBus.getDefault().post(new MessageEvent(43));
                }
            }

            // Failure is ignored: no stored flag changes and the view is not told.
            @Override
            public void onFailure(int errorCode, String errorMsg) {}
        });
    }
}
