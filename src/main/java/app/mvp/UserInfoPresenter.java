/*
 * Loads the user profile with id 69 and saves user base fields to "userBase" with id 10 for a
 * UserInfoView. Load failures go to onError; save outcomes each end with hideLoading.
 */
package app.mvp;

import android.util.ArrayMap;

import androidx.lifecycle.LifecycleOwner;

import com.pelsatec.base.BasePresenter;
import com.zy.pelsatec.model.responseBean.UserProfileInfoResponse;
import com.zy.pelsatec.network.NetUtils;
import com.zy.pelsatec.network.ResultCallback;
import com.zy.pelsatec.network.model.responseBean.BaseResponse;

public class UserInfoPresenter extends BasePresenter<UserInfoView> {

    public void loadUserInfo(LifecycleOwner lifecycleProvider) {
        NetUtils.requestCommonData(lifecycleProvider, 69, UserProfileInfoResponse.class, new ResultCallback<UserProfileInfoResponse>() {
            @Override
            public void onSuccess(UserProfileInfoResponse data) {
                mvpView.showUserInfo(data.getResponseBean());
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
                // Both save outcomes call hideLoading, so a loading state shown before
                // updateUserBase is cleared either way.
                mvpView.onUserBaseUpdated();
                mvpView.hideLoading();
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                // Save failures report the server message via showMessage, not onError as the load
                // does.
                mvpView.showMessage(errorMsg);
                mvpView.hideLoading();
            }
        });
    }
    @Override
    public void handleApiError(Exception e) {}
}
