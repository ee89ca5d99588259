/*
 * Saves a logged-in user's profile in steps. saveUserInfo or saveUserInfoThenHead sends nickname,
 * birthday, gender and invite data. The flow then either uploads a local avatar file through
 * CosUploader2 and stores the resulting URL with storeHead, or stores a given head address
 * directly. Every request is keyed by the user id held in the UserInfo singleton. Success ends in
 * onProfileSaved; failures end in onRequestEnd or onUpdateFailed.
 */
package app.profile;

import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.Log;

import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.tencent.liteav.login.UserInfo;
import com.pelsatec.base.BasePresenter;
import com.zy.pelsatec.model.responseBean.CheckTokenBean;
import com.zy.pelsatec.model.responseBean.StoreUserHeadResponse;
import com.zy.pelsatec.model.responseBean.StoreUserInfoResponse;
import com.zy.pelsatec.network.NetUtils;
import com.zy.pelsatec.network.ResultCallback;
import com.zy.pelsatec.network.model.responseBean.BaseResponse;
import com.zy.pelsatec.utils.AppLogger;

import java.io.File;
import java.util.List;

import app.login.CosUploader2;

public class UserProfilePresenter extends BasePresenter<UserProfileView> {

    /**
     * Prefix for the log line written when an upload succeeds.
     */
    public final String tag = UserProfilePresenter.class.getSimpleName();

    /**
     * 保存用户头像地址
     */
    public void storeHead(LifecycleOwner activity, final String headImgUrl) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("userId", UserInfo.getInstance().getUserId());
        params.put("headImgUrl", headImgUrl);
        String api = "userBase";
        NetUtils.postRechargeData(activity, 6, api, params, StoreUserHeadResponse.class, new ResultCallback<StoreUserHeadResponse>() {
            @Override
            public void onSuccess(StoreUserHeadResponse userInfo) {
                // On success the user is marked for auto-login and the avatar URL is cached. The
                // current time in milliseconds is saved as per-user sp_sing_time before the view
                // hears onProfileSaved.
                UserInfo.getInstance().setAutoLogin(true);
                UserInfo.getInstance().setAvatar(headImgUrl);
                SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("sp_sing_time", System.currentTimeMillis());
                mvpView.onProfileSaved();
            }

            @Override
            public void onFailure(int code, String msg) {
                // Failure shows the server message and ends the request. An avatar already set by
                // uploadHead stays in UserInfo.
                mvpView.showMessage(msg);
                mvpView.onRequestEnd();
            }
        });
    }

    /**
     * Uploads the file. On a single-URL success, caches the URL as the avatar and hands it to
     * storeHead, which saves it on the server and finishes the profile flow.
     */
    public void uploadHead(final LifecycleOwner activity, File file) {
        final CosUploader2 cosUploader = CosUploader2.getInstance();
        cosUploader.uploadFile(file, new CosUploader2.UploadCallback() {
            @Override
            public void cosUploadSuccess(List<String> list) {

            }

            @Override
            public void cosUploadSuccess(String singleUrl) {
                AppLogger.logError(tag + "/upLoadHead/" + singleUrl);
                UserInfo.getInstance().setAvatar(singleUrl);
                storeHead(activity, singleUrl);
            }

            @Override
            public void cosUploadFail() {
                // Failure is moved onto the UI thread before touching the view, so the view is
                // updated on the main thread whatever thread CosUploader2 calls back on.
                ThreadUtils.runOnUiThread(() -> mvpView.onRequestEnd());
            }
        });
    }

    /**
     * Sends the profile fields. inviteCode is added only when non-empty, so null or an empty
     * string omits the key, while inviteType is always sent.
     */
    public void saveUserInfo(final LifecycleOwner activity, final File file, final int inviteType, final String inviteCode) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("userId", UserInfo.getInstance().getUserId());
        params.put("gender", mvpView.getGender());
        params.put("nickName", mvpView.getNickName());
        params.put("birthday", mvpView.getBirthday());
        params.put("inviteType", inviteType);
        if (!TextUtils.isEmpty(inviteCode)) {
            params.put("inviteCode", inviteCode);
        }
        String api = "userBase";
        NetUtils.postRechargeData(activity, 5, api, params, StoreUserInfoResponse.class, new ResultCallback<StoreUserInfoResponse>() {
            @Override
            public void onSuccess(StoreUserInfoResponse userInfo) {
                // Gender is mapped from the view again: 1 gives man, and any other value,
                // including 0, gives women.
                UserInfo.getInstance().setGender(mvpView.getGender() == 1 ? "man" : "women");
                // With a file, the flow continues through uploadHead and storeHead, which saves
                // sp_sing_time and calls onProfileSaved. Without a file, those two steps are done
                // here.
                if (file != null) {
                    uploadHead(activity, file);
                } else {
                    SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("sp_sing_time", System.currentTimeMillis());
                    mvpView.onProfileSaved();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.onRequestEnd();
                // Code 19 goes to onUpdateFailed, with true when inviteType is 0. Other codes just
                // show the message. onRequestEnd has already run in both cases.
                if (code == 19) {
                    mvpView.onUpdateFailed(inviteType == 0, msg);
                } else {
                    mvpView.showMessage(msg);
                }
            }
        });
    }

    /**
     * Same request as saveUserInfo, but on success headPath goes unchanged to storeHead as
     * headImgUrl without any upload, and onProfileSaved comes from storeHead.
     */
    public void saveUserInfoThenHead(final LifecycleOwner activity, final String headPath, final int inviteType, final String inviteCode) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("userId", UserInfo.getInstance().getUserId());
        params.put("gender", mvpView.getGender());
        params.put("nickName", mvpView.getNickName());
        params.put("birthday", mvpView.getBirthday());
        params.put("inviteType", inviteType);
        if (!TextUtils.isEmpty(inviteCode)) {
            params.put("inviteCode", inviteCode);
        }
        String api = "userBase";
        NetUtils.postRechargeData(activity, 5, api, params, StoreUserInfoResponse.class, new ResultCallback<StoreUserInfoResponse>() {
            @Override
            public void onSuccess(StoreUserInfoResponse userInfo) {
                UserInfo.getInstance().setGender(mvpView.getGender() == 1 ? "man" : "women");
                storeHead(activity, headPath);
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.onRequestEnd();
                if (code == 19) {
                    mvpView.onUpdateFailed(inviteType == 0, msg);
                } else {
                    mvpView.showMessage(msg);
                }
            }
        });
    }

    /**
     * bindSuccess is not sent in the request. It is passed back unchanged to onInviteBound on
     * success or to onUpdateFailed on failure.
     */
    public void bindInviteCode(final LifecycleOwner activity, final String inviteCode, boolean bindSuccess) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("userId", UserInfo.getInstance().getUserId());
        params.put("inviteCode", inviteCode);
        String api = "userBase";
        NetUtils.requestCommonWithParams(activity, 43, api, params, new ResultCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                Log.e("请求成功", "绑定邀请码成功");
                mvpView.onInviteBound(bindSuccess);
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.onUpdateFailed(bindSuccess, msg);
            }
        });
    }

    /**
     * 检查Token是否在失效
     */
    public void checkToken(final LifecycleOwner activity, final String ipAddr, int regType) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("userId", UserInfo.getInstance().getUserId());
        params.put("ipAddr", ipAddr);
        params.put("regType", regType);
        String api = "userBase";
        NetUtils.postRechargeData(activity, 37, api, params, CheckTokenBean.class, new ResultCallback<CheckTokenBean>() {
            @Override
            public void onSuccess(CheckTokenBean checkTokenBean) {
                // The view is notified only when the response carries baseInfo. A missing baseInfo
                // or any failure produces no callback.
                if (checkTokenBean.getResponseBean().getBaseInfo() != null) {
                    mvpView.onTokenChecked(checkTokenBean);
                }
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
