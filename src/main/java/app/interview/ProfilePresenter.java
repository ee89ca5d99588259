/*
 * Presenter that sends profile-related requests through ApiClient and hands each result to the
 * attached DailyView through the inherited view field. Each request method builds or takes a
 * parameter map, names an interface number and a response class, and handles the reply in an
 * anonymous ApiCallback, passing the caller's LifecycleOwner along to ApiClient. loadUserStatus
 * does not update the view; it writes the server's account flags into SPUtils preferences, some
 * global and some scoped by the current user id. uploadImage hands a file to CosManager and posts
 * its callbacks back to the UI thread with ThreadUtils.
 */
package app.interview;

import service.ServiceLocator;

import android.util.ArrayMap;

import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.tencent.liteav.login.UserInfo;
import com.zy.pelsatec.business.DailyWholeData;
import com.zy.pelsatec.model.responseBean.CheckTokenBean;
import com.zy.pelsatec.model.responseBean.UserProfileInfoResponse;
import com.zy.pelsatec.network.model.responseBean.BaseResponse;
import com.zy.gamlib.base.BasePresenter;

import com.pelsatec.network.ApiCallback;
import com.pelsatec.network.ApiClient;

import app.cos.CosManager;

import java.io.File;
import java.util.List;

import event.EventMessage;

import org.greenrobot.eventbus.EventBus;

public class ProfilePresenter extends BasePresenter<DailyView> {
    /**
     * Reports the client IP and auth status for the current user and caches the returned flags. On
     * failure nothing is written, so earlier cached values stay as they were.
     */
    public void loadUserStatus(LifecycleOwner lifecycleOwner, String ip, int authStatus) {
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("userId", UserInfo.getInstance().getUserId());
        map.put("ipAddr", ip);
        map.put("regType", authStatus);
        ApiClient.requestInterface(lifecycleOwner,
                37,
                "userBase",
                map,
                CheckTokenBean.class, new ApiCallback<CheckTokenBean>() {
                    @Override
                    public void onData(CheckTokenBean data) {
                        // These seven values go into the default SPUtils file, whichever user is
                        // logged in. Integer switches become booleans by testing ==1, so 0, 2 or
                        // any other value is stored as false.
                        SPUtils.getInstance().put("sp_is_restricted", data.getResponseBean().isUserRestricted());
                        SPUtils.getInstance().put("sp_has_real_certification", data.getResponseBean().isRealityAuth());
                        SPUtils.getInstance().put("sp_is_real_name", data.getResponseBean().isRealNameAuthPassed());
                        SPUtils.getInstance().put("sp_is_phone_verify", data.getResponseBean().isPhoneAuthRestrict());
                        SPUtils.getInstance().put("sp_show_conversation_greet_fun", data.getResponseBean().getSayHelloSwitch()==1);
                        SPUtils.getInstance().put("sp_show_greet_fun", data.getResponseBean().getSayHelloSetting()==1);
                        SPUtils.getInstance().put("sp_model_enable", data.getResponseBean().isUserRestrictedPart());
                        // From here on, values go into a preferences file named by the current
                        // user id, so each account keeps its own invite, mode, box and VIP flags.
                        SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("sp_invite_url", data.getResponseBean().getInviteUrl());
                        SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("sp_show_invite", data.getResponseBean().getShowInvite()==1);
                        SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("sp_is_invalid_mode", data.getResponseBean().getGuide()==1);
                        SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("sp_is_show_bling_box", data.getResponseBean().getNoteOpenSwitch()==1);
                        SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("sp_is_vip", data.getResponseBean().getBaseInfo().isVipChecked());
                        // Event 43 is posted once if either the note switch or the invite switch
                        // is 1, and only after both have been written above.
                        if (data.getResponseBean().getNoteOpenSwitch()==1||data.getResponseBean().getShowInvite()==1){
                            EventBus.getDefault().post(new EventMessage(43));
                        }

                        // The null check skips the logging toggle when ServiceLocator.get()
                        // returns null, instead of throwing NullPointerException.
                        if (ServiceLocator.get() != null) ServiceLocator.get().setLogEnabled(data.getResponseBean().isBadgeNewFlag());
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                    }
                });
    }

    /**
     * A null or missing file fails at once with onError on the caller's thread, without contacting
     * CosManager.
     */
    public void uploadImage(File file) {
        if (file!=null&&file.exists()){
            CosManager.getInstance().uploadUserHead(file, new CosManager.UploadCallback() {
                @Override
                public void onSuccessUrl(String url) {
                    // View calls are wrapped in ThreadUtils.runOnUiThread so they run on the main
                    // thread whatever thread CosManager calls back on. Here the returned URL is
                    // passed to view.onLoadError.
                    ThreadUtils.runOnUiThread(() -> view.onLoadError(url));
                }

                @Override
                public void onSuccessList(List<String> urlList) {

                }

                @Override
                public void onFailure() {
                    // Hiding the loading state and showing the retry message run together in one
                    // UI-thread task.
                    ThreadUtils.runOnUiThread(() -> {
                        view.hideLoading();
                        view.showMessage("图片上传失败,请重新选择图片");
                    });
                }
            });
        }else {
            view.onError("文件不存在");
        }
    }

    /**
     * Sends the caller-built map unchanged, adding no user id itself. Success only hides the daily
     * loading state, and failure shows the server message.
     */
    public void submitInterview(LifecycleOwner lifecycleOwner, ArrayMap<String, Object> map) {
        ApiClient.requestInterface(lifecycleOwner,
                75,
                "userInterview",
                map,
                BaseResponse.class, new ApiCallback<BaseResponse>() {
                    @Override
                    public void onData(BaseResponse data) {
                        view.hideDailyLoading();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        view.showMessage(msg);
                    }
                });

    }

    /**
     * Takes no parameters. It passes the response bean to showDailyData, or the failure message to
     * onError.
     */
    public void loadDailyData(LifecycleOwner lifecycleOwner) {
        ApiClient.requestInterfaceNoParams(lifecycleOwner,
                185,
                DailyWholeData.class, new ApiCallback<DailyWholeData>() {
                    @Override
                    public void onData(DailyWholeData data) {
                        view.showDailyData(data.getResponseBean());
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        view.onError(msg);
                    }
                });
    }

    /**
     * Follows the same pattern as loadDailyData, with a different interface number and response
     * type.
     */
    public void loadProfileInfo(LifecycleOwner lifecycleOwner) {
        ApiClient.requestInterfaceNoParams(lifecycleOwner, 69,
                UserProfileInfoResponse.class, new ApiCallback<UserProfileInfoResponse>() {
                    @Override
                    public void onData(UserProfileInfoResponse data) {
                        view.showUserProfile(data.getResponseBean());
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        view.onError(msg);
                    }
                });
    }

    /**
     * Posts caller-supplied fields to the same userBase interface as loadUserStatus, under another
     * number. Success passes the whole BaseResponse to the view, and a failure message goes to
     * showDailyTitle.
     */
    public void updateUserInfo(LifecycleOwner lifecycleOwner, ArrayMap<String, Object> map) {
        ApiClient.requestInterface(lifecycleOwner,
                10,
                "userBase",
                map,
                BaseResponse.class, new ApiCallback<BaseResponse>() {
                    @Override
                    public void onData(BaseResponse data) {
                        view.onDailyActionDone(data);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        view.showDailyTitle(msg);
                    }

                });
    }


}
