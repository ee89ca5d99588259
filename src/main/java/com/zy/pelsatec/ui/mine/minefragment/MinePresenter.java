/*
 * Drives the mine page. It sends network requests for the profile, the VIP task, the sign-in
 * activity and the medal wall, uploads a chosen image, and routes each result to MineView. A
 * successful profile load also spreads the server data into UserInfo, per-user SPUtils storage, a
 * JSON cache and the runtime UserExt through updateCurrentUser. The refresh method starts the
 * profile, VIP task, props and activity loads one after another, and each load reports to the view
 * through its own callback. Two broadcasts, MessageEvent 127 after sign-in and 107 after a task
 * reward, let other screens react.
 */
package com.zy.pelsatec.ui.mine.minefragment;

import android.text.TextUtils;
import android.util.ArrayMap;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.eventbus.MessageEvent;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.pelsatec.base.BasePresenter;
import com.zy.gamlib.bean.DressUp;
import com.zy.pelsatec.base.ToastResponseObserver;
import com.zy.pelsatec.model.responseBean.MedalWallGallery;
import com.zy.pelsatec.model.responseBean.MineResponse;
import com.zy.pelsatec.model.responseBean.SignInResponse;
import com.zy.pelsatec.model.responseBean.VipTaskResponse;
import com.zy.pelsatec.network.NetUtils;
import com.zy.pelsatec.network.ResultCallback;
import com.zy.pelsatec.utils.AppConfigUtils;
import com.zy.gamlib.base.constant.AppRuntimeKt;
import com.zy.gamlib.base.core.Decorate;
import com.zy.gamlib.base.core.UserExt;
import com.zy.gamlib.base.ktx.CoroutineKt;
import app.login.CosUploader2;
import app.storage.SharedPreferencesEditor;
import org.greenrobot.eventbus.EventBus;

import com.zy.pelsatec.network.model.GamResponse;
import com.zy.pelsatec.ui.mine.medalwall.MedalWallDetailViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MinePresenter extends BasePresenter<MineView> {

    public MinePresenter() {

    }

    @Override
    public void handleApiError(Exception e) {

    }

    /**
     * Converts each DressUp in the response's user base info into a Decorate with the same url,
     * type, font color and name, keeping server order. Every entry is stamped with the current
     * user's id rather than an id from the response. An empty decorate list gives an empty result.
     */
    @NonNull
    public static List<Decorate> buildDecorateList(MineResponse response) {
        List<Decorate> decorateInfoList = new ArrayList<>();
        for (DressUp dressUp: response.getUserBaseInfo().getDecorateList()){
            Decorate decorate = new Decorate();
            decorate.setUrl(dressUp.getUrl());
            decorate.setType(dressUp.getType());
            decorate.setFontColor(dressUp.getFontColor());
            decorate.setName(dressUp.getName());
            decorate.setUserId(UserInfo.getInstance().getUserId());
            decorateInfoList.add(decorate);
        }
        return decorateInfoList;
    }

    /**
     * Asks for activity type 78 for the current user with request kind 1. On success the inner
     * response bean goes to showSignIn; on failure the code and message go to showActivityError.
     */
    public void loadActivity(LifecycleOwner lifecycleOwner){
        ArrayMap<String,Object> map = new ArrayMap<>();
        map.put("userId",UserInfo.getInstance().getUserId());
        map.put("activityType",78);
        NetUtils.postActivityData(lifecycleOwner, 1,"activityReq", map, SignInResponse.class, new ResultCallback<SignInResponse>() {
            @Override
            public void onSuccess(SignInResponse data) {
                mvpView.showSignIn(data.getResponseBean());
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                mvpView.showActivityError(errorCode,errorMsg);
            }
        });
    }

    /**
     * Copies the server profile into the shared runtime user object. It returns without changing
     * anything unless the inner bean's result code is 0.
     */
    public final void updateCurrentUser(MineResponse response) {
        MineResponse responseBean = response.getResponseBean();
        if (responseBean.getResultCode() != 0) {
            return;
        }
        // An empty original birthday sets age 0. Otherwise getBirthday is parsed as an integer, so
        // "25" gives age 25, and any parse failure also falls back to 0 instead of propagating.
        if (TextUtils.isEmpty(responseBean.getUserBaseInfo().getBirthdayOrigin())) {
            AppRuntimeKt.getCurrentUserExt().setAge(0);
        } else {
            try {
                AppRuntimeKt.getCurrentUserExt().setAge(Integer.parseInt(responseBean.getUserBaseInfo().getBirthday()));
            } catch (Throwable error) {
                error.printStackTrace();
                AppRuntimeKt.getCurrentUserExt().setAge(0);
            }
        }
        UserExt selfUser = AppRuntimeKt.getCurrentUserExt();
        selfUser.setNickname(response.getResponseBean().getUserBaseInfo().getNickName());
        selfUser.setAvatar(response.getResponseBean().getUserBaseInfo().getHeadImgUrl());
        selfUser.setCrystalLevel(responseBean.getCrystalLevel());
        selfUser.setDecorateCardLevel(responseBean.getDecorateCardLevel());
        selfUser.setFullCardLevel(responseBean.getFullCardLevel());
        selfUser.setLeftFreeBulletMsgCount(responseBean.getLeftFreeBulletMsgCount());
        selfUser.setGender(responseBean.getUserBaseInfo().getGender());
        selfUser.setHideMyself(responseBean.isHideMyself());
        selfUser.setVip(responseBean.getUserBaseInfo().isVipChecked());
        selfUser.setNewUser(responseBean.isNewUser());
        // City and family province are overwritten only when non-empty, so a blank server value
        // keeps what the runtime user already held.
        if (!TextUtils.isEmpty(responseBean.getUserBaseInfo().getCity())) {
            selfUser.setCity(responseBean.getUserBaseInfo().getCity());
        }
        if (!TextUtils.isEmpty(responseBean.getUserBaseInfo().getFamilyProvince())) {
            selfUser.setFamilyProvince(responseBean.getUserBaseInfo().getFamilyProvince());
        }

        // Family id and name are set only when a family object is present; without one, the
        // earlier values remain.
        if (responseBean.getFamily() != null) {
            selfUser.setFamilyId(responseBean.getFamily().getId());
            selfUser.setFamilyName(responseBean.getFamily().getFamilyName());
        }

        // Charm and rich levels are stored as strings. A null level becomes an empty string, and
        // otherwise the number is concatenated, so 5 becomes "5".
        if (responseBean.getUserInfo().getCharmLevel() == null) {
            selfUser.setCharmLevel("");
        } else {
            selfUser.setCharmLevel("" + responseBean.getUserInfo().getCharmLevel());
        }
        selfUser.setHideLevel(responseBean.getUserBaseInfo().isHideLevel());
        if (responseBean.getUserInfo().getRichLevel() == null) {
            selfUser.setRichLevel("");
        } else {
            selfUser.setRichLevel("" + responseBean.getUserInfo().getRichLevel());
        }
    }

    /**
     * Submits the sign-in for the given seq with request kind 2 and the same activity type 78 as
     * loadActivity. A failure shows only a toast, so the page's sign-in state is left as it was.
     */
    public void submitActivity(LifecycleOwner owner, String seq) {
        ArrayMap<String,Object> map = new ArrayMap<>();
        map.put("userId",UserInfo.getInstance().getUserId());
        map.put("activityType",78);
        map.put("seq",seq);
        NetUtils.postActivityData(owner, 2,"activityReq", map, SignInResponse.class, new ResultCallback<SignInResponse>() {
            @Override
            public void onSuccess(SignInResponse data) {
                // The event is posted before the view update, so listeners elsewhere learn of the
                // sign-in even if the view call fails.
                EventBus.getDefault().post(new MessageEvent(127));
                mvpView.showSignInResult(data.getResponseBean());
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                ToastUtil.toastShortMessage(errorMsg);
            }
        });
    }

    /**
     * Claims one VIP task's reward, passing the presenter itself as the request owner. Success
     * notifies the view and broadcasts MessageEvent 107; a failure has no effect.
     */
    public void obtainTaskReward(String taskId) {
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("taskId", taskId);
        NetUtils.postRechargeData(this, 101, "userTaskObtainRewardVo", map, VipTaskResponse.class, new ResultCallback<VipTaskResponse>() {
            @Override
            public void onSuccess(VipTaskResponse data) {
                mvpView.showVipTaskReward();
                EventBus.getDefault().post(new MessageEvent(107));
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {

            }
        });
    }

    /**
     * Runs the dress-up url through AppConfigUtils.passThroughValue, whereas buildDecorateList
     * copies the url unchanged.
     */
    public String getDecorateUrl(DressUp dressUp) {
        return AppConfigUtils.passThroughValue(dressUp.getUrl());
    }

    public void uploadImage(File originFile) {
        if (originFile != null && originFile.exists()) {
            CosUploader2.getInstance().uploadFile(originFile, new CosUploader2.UploadCallback() {
                @Override
                public void cosUploadSuccess(String imageUrl) {
                    // Posting through ThreadUtils.runOnUiThread keeps the view calls on the main
                    // thread, whatever thread the uploader calls back on.
                    ThreadUtils.runOnUiThread(()->showUploadUrl(imageUrl));
                }

                @Override
                public void cosUploadSuccess(List<String> urls) {
                }

                @Override
                public void cosUploadFail() {
                    ThreadUtils.runOnUiThread(()->showUploadFailure());
                }

                private void showUploadUrl(String imageUrl) {
                    mvpView.showUploadSuccess(imageUrl);
                }

                private void showUploadFailure() {
                    // On failure the presenter hides the loading indicator itself; on success it
                    // does not, which leaves that to showUploadSuccess.
                    mvpView.hideLoading();
                    mvpView.showMessage("图片上传失败,请重新选择图片");
                }
            });
        } else {
            // A null or missing file gets an error and has its loading indicator hidden without
            // any upload attempt.
            mvpView.onError("文件不存在");
            mvpView.hideLoading();
        }

    }

    /**
     * Fetches the profile with common request 23. It stores the avatar, gender and phone in
     * UserInfo and the VIP flag in an SPUtils file named by the user id. It then caches the bean
     * as JSON, updates the runtime user and finally shows the page.
     */
    public void loadUserInfo(LifecycleOwner owner) {
        NetUtils.requestCommonData(owner, 23, MineResponse.class, new ResultCallback<MineResponse>() {
            @Override
            public void onSuccess(MineResponse response) {
                UserInfo.getInstance().setAvatar(response.getResponseBean().getUserBaseInfo().getHeadImgUrl());
                // Gender code 1 maps to "man"; any other code, including 0 or 2, maps to "women".
                UserInfo.getInstance().setGender(response.getResponseBean().getUserBaseInfo().getGender() == 1 ? "man" : "women");
                UserInfo.getInstance().setPhone(response.getResponseBean().getUserBaseInfo().getPhone());
                SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("sp_is_vip", response.getResponseBean().getUserBaseInfo().isVipChecked());
                // The cache write is handed to CoroutineKt.launchIfAlive with the owner instead of
                // being written inline before the view update.
                CoroutineKt.launchIfAlive(owner, (Runnable) () -> cacheResponse(response));
                updateCurrentUser(response);
                // Only the view calls are null-guarded here. UserInfo, preferences and the runtime
                // user are updated even if the view has detached.
                if (mvpView != null) {
                    mvpView.showMineInfo(response.getResponseBean());
                }
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                if (mvpView != null) {
                    mvpView.showMessage(errorMsg);
                }
            }

            // Stores the inner bean as JSON under "mine_" plus the user id, so user 1001 gets the
            // key mine_1001 and each account keeps its own cached page.
            private static void cacheResponse(MineResponse response) {
                SharedPreferencesEditor.getInstance().putString("mine_" + UserInfo.getInstance().getUserId(), GsonUtils.toJson(response.getResponseBean()));
            }
        });
    }

    public void initData(LifecycleOwner owner){
    }

    /**
     * Loads the VIP task with common request 100. A failure calls showVipTask with null, so the
     * view gets the same no-task state on error as for an absent task.
     */
    public void loadVipTask(LifecycleOwner owner) {
        NetUtils.requestCommonData(owner,100, VipTaskResponse.class, new ResultCallback<VipTaskResponse>() {
            @Override
            public void onSuccess(VipTaskResponse vipTaskResponse) {
                mvpView.showVipTask(vipTaskResponse.getResponseBean());
            }

            @Override
            public void onFailure(int code, String message) {
                mvpView.showVipTask(null);
            }
        });
    }

    /** Reloads everything the page shows: profile, VIP task, props entry and sign-in activity. */
    public void refresh(LifecycleOwner owner) {
        // None of these calls waits for another's result, and requestProps answers the view
        // immediately.
        loadUserInfo(owner);
        loadVipTask(owner);
        requestProps(owner);
        loadActivity(owner);
    }

    /**
     * The props-center entry has no request of its own in this app, so the page is told there is
     * nothing to show (null hides the count and icons).
     */
    public void requestProps(LifecycleOwner owner) {
        if (mvpView != null) {
            mvpView.showProps(null);
        }
    }

    /** Loads the current user's main medal hall; the page pops the new-record dialog if asked. */
    public void requestMedalWall(LifecycleOwner owner) {
        // Queries the gallery with an empty first argument and the current user's id. The
        // ToastResponseObserver base handles each response first through super.onSuccessful.
        new MedalWallDetailViewModel().queryMedalWallGallery("", UserInfo.getInstance().getUserId(),
                new ToastResponseObserver<MedalWallGallery>(owner) {
                    @Override
                    public void onSuccessful(@NonNull GamResponse<MedalWallGallery> response) {
                        super.onSuccessful(response);
                        // The view receives the gallery only when the response succeeded, carries
                        // data and the view is still attached; in every other case handling ends
                        // with the base observer.
                        if (response.isSuccessful() && response.getData() != null && mvpView != null) {
                            mvpView.showMedalWall(response.getData());
                        }
                    }
                });
    }
}
