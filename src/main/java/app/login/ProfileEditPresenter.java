/*
 * Runs the profile page steps: a token check, saving nickname, gender and birthday with an
 * optional invite code, and storing the avatar. Two save entry points send the same profile
 * request. One uploads a local file through CosManager and then saves the returned URL. The other
 * saves a known URL. onProfileSaved comes only after the last step succeeds.
 */
package app.login;

import android.text.TextUtils;
import android.util.ArrayMap;

import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.tencent.liteav.login.UserInfo;
import com.zy.pelsatec.model.responseBean.CheckTokenBean;
import com.zy.pelsatec.model.responseBean.StoreUserHeadResponse;
import com.zy.pelsatec.model.responseBean.StoreUserInfoResponse;
import com.pelsatec.network.ApiCallback;
import com.pelsatec.network.NetUtils;
import com.zy.gamlib.base.BasePresenter;

import java.io.File;
import java.util.List;

import app.cos.CosManager;
import app.logging.LoginLog;

/**
 * 资料填写页 P 层
 * <p>
 * 使用 3 个接口：
 * - 37 登录 token 校验
 * - 6  保存头像 URL
 * - 5  保存资料（返回 19 时回调 onInviteRequired）
 */
public class ProfileEditPresenter extends BasePresenter<ProfileEditView> {

    /**
     * Prefix for the avatar upload log line.
     */
    public final String tag = ProfileEditPresenter.class.getSimpleName();


    /**
     * 校验登录 token（接口 37）
     */
    public void checkLoginToken(LifecycleOwner owner, String currentIp, int regType) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("userId", UserInfo.getInstance().getUserId());
        params.put("ipAddr", currentIp);
        params.put("regType", regType);
        NetUtils.requestInterface(owner,
                37,
                "userBase",
                params,
                CheckTokenBean.class,
                new ApiCallback<CheckTokenBean>() {
                    @Override
                    public void onData(CheckTokenBean bean) {
                        // A result without baseInfo is dropped with no callback, and failures do
                        // nothing, so onTokenChecked is the only signal the view gets.
                        if (bean.getResponseBean().getBaseInfo() != null) {
                            view.onTokenChecked(bean);
                        }
                    }

                    @Override
                    public void onFailure(int code, String errMsg) {
                    }
                });
    }


    /**
     * 保存头像 URL（接口 6）
     * 成功后标记自动登录并回调 onProfileSaved
     */
    public void saveHeadUrl(LifecycleOwner owner, String headImgUrl) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("userId", UserInfo.getInstance().getUserId());
        params.put("headImgUrl", headImgUrl);
        NetUtils.requestInterface(owner,
                6,
                "userBase",
                params,
                StoreUserHeadResponse.class,
                new ApiCallback<StoreUserHeadResponse>() {
                    @Override
                    public void onFailure(int code, String errMsg) {
                        view.showMessage(errMsg);
                        view.dismissLoading();
                    }

                    @Override
                    public void onData(StoreUserHeadResponse data) {
                        // Success marks auto-login, stores the URL, and writes a save timestamp to
                        // the per-user store keyed by the current userId, then tells the view.
                        UserInfo.getInstance().setAutoLogin(true);
                        UserInfo.getInstance().setAvatar(headImgUrl);
                        SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("sp_sing_time", System.currentTimeMillis());
                        view.onProfileSaved();
                    }
                });
    }


    /**
     * 保存资料（接口 5）
     * 1) 成功后若有头像文件，先上传头像，上传完成后再保存头像 URL
     * 2) 无头像文件则直接回调 onProfileSaved
     * 3) 返回码 19 时触发 onInviteRequired
     */
    public void saveProfileAndUploadHead(final LifecycleOwner owner,
                                         final File uploadFile,
                                         int inviteLock,
                                         String inviteId) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("userId", UserInfo.getInstance().getUserId());
        params.put("gender", view.getGender());
        params.put("nickName", view.getNickName());
        params.put("birthday", view.getBirthday());
        params.put("inviteType", inviteLock);
        // inviteType is always sent; inviteCode only when non-empty.
        if (!TextUtils.isEmpty(inviteId)) {
            params.put("inviteCode", inviteId);
        }
        NetUtils.requestInterface(owner,
                5,
                "userBase",
                params,
                StoreUserInfoResponse.class,
                new ApiCallback<StoreUserInfoResponse>() {
                    @Override
                    public void onData(StoreUserInfoResponse data) {
                        // Gender is read from the view again after the response: 1 maps to man and
                        // any other value to women.
                        UserInfo.getInstance().setGender(view.getGender() == 1 ? "man" : "women");
                        // With a file, onProfileSaved waits for both the upload and the URL save.
                        // Without one, only the timestamp is written and auto-login is not set
                        // here.
                        if (uploadFile != null) {
                            //保存头像
                            uploadAvatar(owner, uploadFile);
                        } else {
                            SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("sp_sing_time", System.currentTimeMillis());
                            view.onProfileSaved();
                        }
                    }

                    @Override
                    public void onFailure(int errCode, String errMsg) {
                        view.dismissLoading();
                        // Code 19 replaces the toast with onInviteRequired, whose flag is true
                        // only when inviteLock is 0; for example, inviteLock 1 passes false with
                        // the same errMsg.
                        if (errCode == 19) {
                            //邀请码有异常
                            view.onInviteRequired(inviteLock == 0, errMsg);
                            return;
                        }
                        view.showMessage(errMsg);
                    }
                });
    }

    /**
     * Sends the same profile request as saveProfileAndUploadHead, but on success saves the given
     * headUrl directly. The view therefore sees onProfileSaved only after both interface 5 and
     * interface 6 succeed.
     */
    public void saveProfileWithHeadUrl(final LifecycleOwner owner,
                                       final String headUrl,
                                       int inviteLock,
                                       String inviteId) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("userId", UserInfo.getInstance().getUserId());
        params.put("gender", view.getGender());
        params.put("nickName", view.getNickName());
        params.put("birthday", view.getBirthday());
        params.put("inviteType", inviteLock);
        if (!TextUtils.isEmpty(inviteId)) {
            params.put("inviteCode", inviteId);
        }
        NetUtils.requestInterface(owner,
                5,
                "userBase",
                params,
                StoreUserInfoResponse.class,
                new ApiCallback<StoreUserInfoResponse>() {
                    @Override
                    public void onData(StoreUserInfoResponse data) {
                        UserInfo.getInstance().setGender(view.getGender() == 1 ? "man" : "women");
                        //保存头像
                        saveHeadUrl(owner, headUrl);
                    }

                    @Override
                    public void onFailure(int errCode, String errMsg) {
                        view.dismissLoading();
                        if (errCode == 19) {
                            //邀请码有异常
                            view.onInviteRequired(inviteLock == 0, errMsg);
                            return;
                        }
                        view.showMessage(errMsg);
                    }
                });
    }

    /**
     * Uploads the file through CosManager, then saves the returned URL through interface 6. If the
     * upload fails, loading is dismissed and a message asks for another picture.
     */
    public void uploadAvatar(LifecycleOwner owner, File uploadFile) {
        CosManager.getInstance().uploadUserHead(uploadFile, new CosManager.UploadCallback() {
            @Override
            public void onSuccessList(List<String> urlList) {

            }

            @Override
            public void onSuccessUrl(String url) {
                LoginLog.info(tag + "/upLoadHead/" + url);
                // The avatar is set locally before the URL save, so it stays set even if that save
                // fails.
                UserInfo.getInstance().setAvatar(url);
                saveHeadUrl(owner, url);
            }

            @Override
            public void onFailure() {
                // Failure UI work is posted to the main thread, while the success path calls
                // saveHeadUrl directly from the callback.
                ThreadUtils.runOnUiThread(() -> {
                    view.dismissLoading();
                    view.showMessage("图片上传失败,请重新选择图片");
                });
            }
        });
    }
}
