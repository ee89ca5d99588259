/*
 * Presenter behind the home list screen. It builds request maps from the current user id, page and
 * filter settings, sends them through NetUtils, and passes each result or error back to the
 * attached NearByView through mView, reporting analytics events along the way. Greeting a user can
 * fail with code 100, which opens a confirmation dialog whose callback calls likeUser, so
 * sendHelloMessage, showBlacklistDialog and likeUser form one chain. Location access is checked
 * first and, when it is missing, a tip dialog leads into the private permission request.
 */
package com.zy.pelsatec.ui.home.homefragment;

import service.ServiceLocator;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.ArrayMap;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.C2CChatManagerKit;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.zy.pelsatec.dialogs.DeleteDialog;
import com.zy.pelsatec.dialogs.PermissionTipDialog;
import com.zy.pelsatec.model.requestBean.HomeFilterBean;
import com.zy.pelsatec.model.responseBean.DeductionResponse;
import com.zy.pelsatec.model.responseBean.NearByResponse;
import com.zy.pelsatec.model.responseBean.PushCallResponse;
import com.pelsatec.network.ApiCallback;
import com.pelsatec.network.NetUtils;
import com.zy.pelsatec.network.model.responseBean.BaseResponse;
import com.zy.pelsatec.utils.PointReporter;
import com.zy.gamlib.base.BasePresenter;
import com.zy.gamlib.base.utils.CommonUtils;
import com.zy.gamlib.base.utils.PermissionUtils2;

import java.util.List;

import event.EventMessage;

import bus.EventDispatcher;

import location.LocationCache;

import voice.bridge.VoiceChatManager;

import log.Logger2;

public class HomePresenter extends BasePresenter<NearByView> {
    public static final String TAG = "i0";
    /**
     * Holds the last blacklist dialog so showBlacklistDialog can skip opening a second one while
     * it is still showing; each new prompt replaces it with a fresh instance.
     */
    public DeleteDialog deleteDialog;
    /**
     * Page size sent with both the home list and recommend list requests; it is public and
     * non-final, so changing it affects both.
     */
    public static int PAGE_SIZE = 20;

    /**
     * 搭讪：向对方发送打招呼消息
     *
     * @param context
     * @param toUserId
     * @param wifiStatus
     * @param source
     */
    public void sendHelloMessage(Context context, String toUserId, String wifiStatus, String source) {
        // The loading state opened here is closed in both callbacks, so any new exit path from the
        // request must also call hideLoading.
        mView.showLoading("搭讪中");
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("formUserId", UserInfo.getInstance().getUserId());
        params.put("toUserId", toUserId);
        params.put("isSayHello", 1);
        // The cast requires context to also be a LifecycleOwner, such as an activity; a plain
        // Context throws ClassCastException here.
        NetUtils.requestChat((LifecycleOwner) context,
                3,
                "sendIM", params, DeductionResponse.class, new ApiCallback<DeductionResponse>() {
                    @Override
                    public void onData(DeductionResponse response) {
                        Logger2.e(TAG + "扣费成功，发送消息");
                        // Only a male user with a non-empty target id is marked as greeted in the
                        // voice chat manager; all other cases skip this step.
                        if (UserInfo.getInstance().isMan()
                                && !StringUtils.isEmpty(toUserId)) {
                            VoiceChatManager.INSTANCE.markGreeted(toUserId);
                        }
                        // 隐藏加载dialog
                        mView.hideLoading();
                        mView.hookUpSuccess(-1);
                        // A non-empty tip string from the server shows the no-free dialog with
                        // that text and then calls freeTimesOver; an empty or null tip skips both.
                        if (!TextUtils.isEmpty(response.getResponseBean().getFreeMsgTips())) {
                            mView.showNoFreeDialog(response.getResponseBean().getFreeMsgTips());
                            mView.freeTimesOver();
                        }
                        ArrayMap<String, Object> eventParams = new ArrayMap<>();
                        // Integer.parseInt throws NumberFormatException for an empty or
                        // non-numeric toUserId, so the event assumes a numeric id; onFailure makes
                        // the same assumption.
                        eventParams.put("toUserId", Integer.parseInt(toUserId));
                        eventParams.put("source", source);
                        eventParams.put("result", "success");
                        PointReporter.INSTANCE.reportEvent("home_heart_click", eventParams);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        mView.hideLoading();
                        // The error code picks the reaction: 1001 shows the server message, 11
                        // shows a fixed toast, 9 hands off to moneyNotEnough, 102001 reuses the
                        // no-free dialog with the message, 100 opens the dialog for the target,
                        // and any other code toasts the message.
                        if (code == 1001) {
                            ToastUtils.showShort(msg);
                        } else if (code == 11) { // 黑名单
                            ToastUtil.toastShortMessage("您已被拉黑");
                        } else if (code == 9) {// 金币不足
                            mView.moneyNotEnough();
                        } else if (code == 102001) {
                            mView.showNoFreeDialog(msg);
                        } else if (code == 100) {//对方在黑名单中
                            // The string id is converted to a long for the dialog, which passes it
                            // on to likeUser if the user confirms.
                            showBlacklistDialog(context, CommonUtils.toLong(toUserId));
                        } else {
                            ToastUtil.toastShortMessage(msg);
                        }
                        // The failure event mirrors the success event but sets result to fail and
                        // adds result_detail with the server message.
                        ArrayMap<String, Object> eventParams = new ArrayMap<>();
                        eventParams.put("toUserId", Integer.parseInt(toUserId));
                        eventParams.put("source", source);
                        eventParams.put("result", "fail");
                        eventParams.put("result_detail", msg);
                        PointReporter.INSTANCE.reportEvent("home_heart_click", eventParams);
                    }
                });
        ContextWrapper contextWrapper = (ContextWrapper) context;
    }

    /**
     * 将对方移出黑名单
     *
     * @param lifecycleOwner
     * @param targetUserId
     */
    public void likeUser(LifecycleOwner lifecycleOwner, long targetUserId) {
        // Sends the userLike request with likeType 4; the local chat blacklist entry is deleted
        // only after the server returns data, and a failure just shows the message.
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("userId", UserInfo.getInstance().getUserId());
        params.put("targetUserId", targetUserId);
        params.put("likeType", 4);
        NetUtils.requestInterfaceSimple(lifecycleOwner,
                19, "userLike", params, new ApiCallback<BaseResponse>() {
                    @Override
                    public void onFailure(int code, String msg) {
                        mView.showMessage(msg);
                    }

                    @Override
                    public void onData(BaseResponse response) {
                        // 移出黑名单
                        C2CChatManagerKit.getInstance().deleteBlack(String.valueOf(targetUserId));
                    }
                });
    }

    /**
     * Does nothing when ServiceLocator has no call service; resumeCallService and stopCallService
     * follow the same pattern.
     */
    public void releaseCallService() {
        if (ServiceLocator.getCallService() != null) {
            ServiceLocator.getCallService().release();
        }
    }

    /**
     * 获取首页数据筛选
     *
     * @param lifecycleOwner 宿主
     * @param page           页码
     * @param homeTabCode    来源
     * @param latitude       纬度
     * @param longitude      经度
     * @param homeFilterBean 筛选参数
     * @param isTabRefresh   是否刷新
     */
    public void loadFilteredHomeList(LifecycleOwner lifecycleOwner, int page, String homeTabCode, double latitude, double longitude, HomeFilterBean homeFilterBean, boolean isTabRefresh) {
        // The user fields go into a nested userInfo map, while ageRange is added at the top level
        // of params beside it.
        ArrayMap<String, Object> params = new ArrayMap<>();
        ArrayMap<String, Object> userInfo = new ArrayMap<>();
        userInfo.put("userId", UserInfo.getInstance().getUserId());
        userInfo.put("page", page);
        userInfo.put("pageSize", PAGE_SIZE);
        userInfo.put("homeTabCode", homeTabCode);
        userInfo.put("isShowGuide", true);
        userInfo.put("latitude", latitude);
        userInfo.put("longitude", longitude);
        // A null filter counts as recommend mode, in which every filter field is left out.
        // Otherwise only non-empty strings and a non-null age range are sent; for example, a
        // filter with recommend off, job set and homeAddress empty sends job but no homeAddress.
        boolean isRecommend = homeFilterBean == null || homeFilterBean.isRecommend();
        if (!isRecommend) {
            if (homeFilterBean != null && !TextUtils.isEmpty(homeFilterBean.getHomeAddress())) {
                userInfo.put("homeAddress", homeFilterBean.getHomeAddress());
            }
            if (homeFilterBean != null && !TextUtils.isEmpty(homeFilterBean.getJob())) {
                userInfo.put("job", homeFilterBean.getJob());
            }
            if (homeFilterBean != null && !TextUtils.isEmpty(homeFilterBean.getStartHighly())) {
                userInfo.put("startHighly", homeFilterBean.getStartHighly());
            }
            if (homeFilterBean != null && !TextUtils.isEmpty(homeFilterBean.getEndHighly())) {
                userInfo.put("endHighly", homeFilterBean.getEndHighly());
            }
            if (homeFilterBean != null && homeFilterBean.getAgeRange() != null) {
                params.put("ageRange", homeFilterBean.getAgeRange());
            }
        }
        // The flag is always sent, true or false, so the server can tell the two modes apart even
        // when no filter field was added.
        userInfo.put("isRecommend", isRecommend);
        params.put("userInfo", userInfo);
        // Unlike the other list calls, this one goes through requestHomeList with an empty name
        // string.
        NetUtils.requestHomeList(lifecycleOwner,
                137,
                "", params, NearByResponse.class, new ApiCallback<NearByResponse>() {
                    @Override
                    public void onWarning(int code, String msg) {
                        super.onWarning(code, msg);
                        // After the base handling runs, a warning is passed to the view as a
                        // network error with its code and message.
                        mView.networkError(code, msg);
                    }

                    @Override
                    public void onData(NearByResponse response) {
                        // The recommend flag is recomputed from the captured filter bean.
                        // isTabRefresh then picks the analytics event: home_list_fetch for a
                        // refresh and home_list_more_fetch for a later page.
                        mView.refreshUI(response.getResponseBean(), homeFilterBean == null || homeFilterBean.isRecommend(), isTabRefresh);
                        ArrayMap<String, Object> eventParams = new ArrayMap<>();
                        eventParams.put("source", homeTabCode);
                        if (isTabRefresh) {
                            PointReporter.INSTANCE.reportEvent("home_list_fetch", eventParams);
                        } else {
                            PointReporter.INSTANCE.reportEvent("home_list_more_fetch", eventParams);
                        }

                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        mView.getDataFail();
                    }

                    @Override
                    public void onSuccess(NearByResponse response) {
                        // onSuccess always passes true as the recommend flag, unlike onData, which
                        // derives the flag from the filter.
                        mView.refreshUI(response.getResponseBean(), true, isTabRefresh);
                    }
                });
    }


    /**
     * 请求推荐数据
     * 跟随筛选数据
     *
     * @param lifecycleOwner
     * @param pageNo
     */
    public void loadRecommendList(LifecycleOwner lifecycleOwner, int pageNo, String homeTabCode, double latitude, double longitude, HomeFilterBean homeFilterBean) {
        // Builds the same body as loadFilteredHomeList, with the same null-filter rule and the
        // same top-level ageRange. It differs by sending through requestImMap, handing results to
        // preRecommendData instead of refreshUI, and reporting no analytics event.
        ArrayMap<String, Object> params = new ArrayMap<>();
        ArrayMap<String, Object> userInfo = new ArrayMap<>();
        userInfo.put("userId", UserInfo.getInstance().getUserId());
        userInfo.put("page", pageNo);
        userInfo.put("pageSize", PAGE_SIZE);
        userInfo.put("homeTabCode", homeTabCode);
        userInfo.put("latitude", latitude);
        userInfo.put("longitude", longitude);
        boolean isRecommend = homeFilterBean == null || homeFilterBean.isRecommend();
        if (!isRecommend) {
            if (homeFilterBean != null && !TextUtils.isEmpty(homeFilterBean.getHomeAddress())) {
                userInfo.put("homeAddress", homeFilterBean.getHomeAddress());
            }
            if (homeFilterBean != null && !TextUtils.isEmpty(homeFilterBean.getJob())) {
                userInfo.put("job", homeFilterBean.getJob());
            }
            if (homeFilterBean != null && !TextUtils.isEmpty(homeFilterBean.getStartHighly())) {
                userInfo.put("startHighly", homeFilterBean.getStartHighly());
            }
            if (homeFilterBean != null && !TextUtils.isEmpty(homeFilterBean.getEndHighly())) {
                userInfo.put("endHighly", homeFilterBean.getEndHighly());
            }
            if (homeFilterBean != null && homeFilterBean.getAgeRange() != null) {
                params.put("ageRange", homeFilterBean.getAgeRange());
            }
        }
        userInfo.put("isRecommend", isRecommend);
        userInfo.put("isShowGuide", true);
        params.put("userInfo", userInfo);
        NetUtils.requestImMap(lifecycleOwner,
                137,
                params, NearByResponse.class, new ApiCallback<NearByResponse>() {
                    @Override
                    public void onWarning(int code, String msg) {
                        super.onWarning(code, msg);
                        // Here a warning is treated like a failure: it only calls getDataFail and
                        // passes on neither the code nor the message.
                        mView.getDataFail();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        mView.getDataFail();
                    }

                    @Override
                    public void onData(NearByResponse response) {
                        mView.preRecommendData(response.getResponseBean());
                    }
                });
    }

    /**
     * 请求推送列表
     *
     * @param lifecycleOwner
     */
    public void fetchPushCallData(LifecycleOwner lifecycleOwner) {
        // The failure callback is empty, so the view receives refreshVideoPushData only when data
        // arrives and hears nothing on error.
        NetUtils.requestImNoParams(lifecycleOwner, 135, PushCallResponse.class, new ApiCallback<PushCallResponse>() {
            @Override
            public void onFailure(int code, String msg) {

            }

            @Override
            public void onData(PushCallResponse response) {
                mView.refreshVideoPushData(response.getResponseBean());
            }
        });

    }

    public void resumeCallService() {
        if (ServiceLocator.getCallService() != null) {
            ServiceLocator.getCallService().resume();
        }
    }

    public void stopCallService() {
        if (ServiceLocator.getCallService() != null) {
            ServiceLocator.getCallService().stop();
        }
    }


    public void showBlacklistDialog(Context context, long userId) {
        // Returns early while an earlier prompt is still visible, so repeated code-100 failures
        // show a single dialog.
        if (deleteDialog != null && deleteDialog.isShow()) {
            return;
        }
        deleteDialog = new DeleteDialog(context);
        deleteDialog.setTitle("温馨提示");
        deleteDialog.setContent("您已将对方拉入黑名单，是否将对方移出黑名单");
        deleteDialog.setCancelTxt("否");
        deleteDialog.setSureTxt("是");
        // Confirming runs likeUser, which needs context to be a LifecycleOwner; a plain Context
        // fails on this cast only when the confirm button is pressed.
        deleteDialog.setCallBack(() -> likeUser((LifecycleOwner) context, userId));

        new XPopup.Builder(context)
                .navigationBarColor(Color.BLACK)
                .asCustom(deleteDialog)
                .show();
    }


    public void handlePushCall(LifecycleOwner lifecycleOwner, FragmentActivity context, PushCallResponse response) {
        // Hands the push call to the service from ServiceLocator.get() and does nothing when none
        // is returned.
        if (ServiceLocator.get() != null) {
            ServiceLocator.get().handlePushCallback(context, lifecycleOwner, response);
        }
    }

    private void requestLocationPermission(PermissionTipDialog permissionTipDialog, AppCompatActivity context, String failedPermission) {
        // The tip dialog is closed before the system permission request starts, so the two do not
        // overlap.
        permissionTipDialog.dismiss();
        PermissionUtils2.requestPermissionsFromActivity(context,
                new PermissionUtils2.GrantedCallback() {

                    @Override
                    public void onRefused() {
                        // Each refusal increments a counter kept in the preference file named by
                        // the current user id, starting from 0, so every user has a separate
                        // count; a user's second refusal stores 2.
                        int num = SPUtils.getInstance(UserInfo.getInstance().getUserId()).getInt("sp_refuse_click_num", 0);
                        SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("sp_refuse_click_num", num + 1);
                    }

                    @Override
                    public void onGranted() {
                        // On grant, an event with id 64 is posted, the cached location is
                        // refreshed and the view is notified, which matches the path
                        // checkLocationPermission takes when access is already there.
                        EventDispatcher.get().post(new EventMessage(64));
                        LocationCache.refresh();
                        mView.locationPermissionSuccess();
                    }

                    @Override
                    public void onDeniedForever(List<String> deniedPermissions) {
                        // A permanent denial sends the user to this app's system settings page,
                        // because the runtime prompt will no longer appear.
                        AppUtils.launchAppDetailsSettings();
                    }

                    @Override
                    public void onDenied(List<String> deniedPermissions) {

                    }
                }, PermissionUtils2.locationPermissions);
    }

    /** Lets a dialog callback run the private permission request on a presenter. */
    public static void invokeRequestLocationPermission(HomePresenter presenter, PermissionTipDialog permissionTipDialog, AppCompatActivity context, String failedPermission) {
        presenter.requestLocationPermission(permissionTipDialog, context, failedPermission);
    }

    public void checkLocationPermission(AppCompatActivity context) {
        // When every location permission is already granted, the tip dialog is skipped and the
        // refresh and success callback run at once.
        if (PermissionUtils2.hasAllPermissions(context, PermissionUtils2.locationPermissions)) {
            LocationCache.refresh();
            mView.locationPermissionSuccess();
            return;
        }
        PermissionTipDialog permissionTipDialog = new PermissionTipDialog(context);
        // The dialog's click callback receives failedPermission and starts the real request
        // through requestLocationPermission with this same dialog.
        permissionTipDialog.setClickCallBack(failedPermission -> requestLocationPermission(permissionTipDialog, context, failedPermission));
        new XPopup.Builder(context)
                .navigationBarColor(Color.BLACK)
                .asCustom(permissionTipDialog)
                .show();
    }
}
