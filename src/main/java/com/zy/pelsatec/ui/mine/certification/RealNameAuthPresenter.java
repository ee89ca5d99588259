/*
 * Runs the real-name check for the logged-in user. It loads existing records, submits name and ID
 * number to get a certify id and start URL, stores that id in the user's preferences, then checks
 * the status with the stored id. checkAuthStatus therefore relies on an earlier successful
 * submitAuthInfo for the same user. Every callback first runs isSessionValid with the user id
 * captured when the request began, so answers arriving after the view detaches, the owner is
 * destroyed or the user changes are dropped without touching the view.
 */
package com.zy.pelsatec.ui.mine.certification;

import android.text.TextUtils;
import android.util.ArrayMap;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.SPUtils;
import com.tencent.liteav.login.UserInfo;
import com.zy.pelsatec.model.responseBean.AliVerifiedParamsResponse;
import com.pelsatec.network.ApiCallback;
import com.pelsatec.network.NetUtils;
import com.zy.gamlib.base.BasePresenter;
import com.zy.gamlib.bean.CustomServerResponse;

public class RealNameAuthPresenter extends BasePresenter<RealNameAuthView> {

    public RealNameAuthPresenter() {
    }

    public void loadRealNameRecords(LifecycleOwner owner) {
        // Captured now so the callbacks can tell whether the same user is still logged in when the
        // answer arrives.
        final String userId = UserInfo.getInstance().getUserId();
        NetUtils.requestChatNoParams(owner, 159,
                CustomServerResponse.class, new ApiCallback<CustomServerResponse>() {

                    @Override
                    public void onFailure(int code, String msg) {
                        // 失败时不提示错误
                        if (!isSessionValid(owner, userId)) {
                            return;
                        }
                    }

                    @Override
                    public void onData(CustomServerResponse customServerResponse) {
                        if (!isSessionValid(owner, userId)) {
                            return;
                        }
                        view.onRecordsLoaded(customServerResponse.getResponseBean());
                    }

                    @Override
                    public void onWarning(int code, String msg) {
                        if (!isSessionValid(owner, userId)) {
                            return;
                        }
                        // The ApiCallback default warning handling runs only for a still-valid
                        // session.
                        super.onWarning(code, msg);
                    }
                });
    }

    public void submitAuthInfo(LifecycleOwner owner) {
        final String userId = UserInfo.getInstance().getUserId();
        view.showLoading();
        ArrayMap<String, Object> arrayMap = new ArrayMap<>();
        arrayMap.put("userId", userId);
        arrayMap.put("cardNo", view.getCardNo());
        arrayMap.put("readName", view.getReadName());
        arrayMap.put("version", "v2");
        NetUtils.requestInterface(owner, 7, "userAuthInfo", arrayMap,
                AliVerifiedParamsResponse.class, new ApiCallback<AliVerifiedParamsResponse>() {
                    @Override
                    public void onFailure(int code, String msg) {
                        // When the session check fails the method returns before hideLoading,
                        // because the view may no longer be attached.
                        if (!isSessionValid(owner, userId)) {
                            return;
                        }
                        // Code 1010 is passed along with its code to onErrorCode for the view to
                        // handle; any other failure is only shown as a message.
                        if (code == 1010) {
                            view.onErrorCode(code, msg);
                        } else {
                            view.showMessage(msg);
                        }
                        view.hideLoading();
                    }

                    @Override
                    public void onData(AliVerifiedParamsResponse aliVerifiedParamsResponse) {
                        if (!isSessionValid(owner, userId)) {
                            return;
                        }
                        final String certifyId = aliVerifiedParamsResponse.getResponseBean().getCertify_id();
                        // 保存阿里云认证id
                        SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("sp_certify_id", certifyId);
                        String url = aliVerifiedParamsResponse.getResponseBean().getUrl();
                        view.onCertifyStarted(url, certifyId);
                        view.hideLoading();
                    }

                    @Override
                    public void onWarning(int code, String msg) {
                        if (!isSessionValid(owner, userId)) {
                            return;
                        }
                        super.onWarning(code, msg);
                        view.hideLoading();
                    }
                });
    }

    public void checkAuthStatus(LifecycleOwner owner) {
        final String userId = UserInfo.getInstance().getUserId();
        view.showLoading();
        ArrayMap<String, Object> arrayMap = new ArrayMap<>();
        arrayMap.put("userId", userId);
        arrayMap.put("certifyId", getCertifyId());
        arrayMap.put("version", "v2");
        NetUtils.requestInterface(owner, 24, "userAuthInfo", arrayMap,
                AliVerifiedParamsResponse.class, new ApiCallback<AliVerifiedParamsResponse>() {
                    @Override
                    public void onFailure(int code, String msg) {
                        if (!isSessionValid(owner, userId)) {
                            return;
                        }
                        view.onAuthInfoFailed(msg);
                        view.hideLoading();
                    }

                    @Override
                    public void onData(AliVerifiedParamsResponse aliVerifiedParamsResponse) {
                        if (!isSessionValid(owner, userId)) {
                            return;
                        }
                        // Success is a plain substring test on the data string. For example,
                        // "true" or {"passed":true} both pass, while data without that word ends
                        // with only hideLoading and no message.
                        final String s = aliVerifiedParamsResponse.getData();
                        if (s.contains("true")) {
                            // The success callback depends on the stored user's gender flag: isMan
                            // false leads to onNonMaleVerified.
                            if (!UserInfo.getInstance().isMan()) {
                                view.onNonMaleVerified();
                            } else {
                                view.onMaleVerified();
                            }
                            view.showMessage("认证成功！");
                        }
                        view.hideLoading();
                    }

                    @Override
                    public void onWarning(int code, String msg) {
                        if (!isSessionValid(owner, userId)) {
                            return;
                        }
                        super.onWarning(code, msg);
                        view.hideLoading();
                    }
                });
    }

    public final boolean isSessionValid(LifecycleOwner owner, String userId) {
        // All four must hold: the view is attached, the owner is not DESTROYED, the captured id is
        // non-empty, and it equals the current one. For example, if user A submits, logs out and
        // user B logs in, A's late answer fails the last test and is dropped.
        return isViewAttached() && owner.getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED
                && !TextUtils.isEmpty(userId)
                && TextUtils.equals(userId, UserInfo.getInstance().getUserId());
    }

    public String getCertifyId() {
        // Read from the current user's own preference file, so one user's certify id is not picked
        // up for another.
        return SPUtils.getInstance(UserInfo.getInstance().getUserId()).getString("sp_certify_id");
    }
}
