/*
 * Fetches one page of nearby users and passes the result to the attached view. loadUserList nests
 * the current user id, page, tab code and a guide flag under a "userInfo" key, then sends them
 * through NetUtils with request code 137. Each of the three callback outcomes goes to its own view
 * method.
 */
package com.zy.pelsatec.ui.home.homefragment;

import android.util.ArrayMap;

import androidx.lifecycle.LifecycleOwner;

import com.tencent.liteav.login.UserInfo;
import com.pelsatec.base.BasePresenter;
import com.zy.pelsatec.model.responseBean.NearByResponse;
import com.zy.pelsatec.network.NetUtils;
import com.zy.pelsatec.network.ResultCallback;

public class NearbyListPresenter extends BasePresenter<NearbyListView> {
    public static final String TAG = "h";

    //  获取附近的人
    public void loadUserList(LifecycleOwner mLifecycleOwner, int page, String tabCode) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        ArrayMap<String, Object> userInfo = new ArrayMap<>();
        userInfo.put("userId", UserInfo.getInstance().getUserId());
        userInfo.put("page", page);
        // Page size is fixed at 20 whatever page is requested.
        userInfo.put("pageSize",20);
        userInfo.put("homeTabCode",tabCode);
        userInfo.put("isShowGuide",true);
        params.put("userInfo", userInfo);

        NetUtils.requestImDataWithMap(mLifecycleOwner, 137,params, NearByResponse.class, new ResultCallback<NearByResponse>() {
            @Override
            public void onFailure(int code, String msg) {
                mvpView.onFailure(msg);
            }

            @Override
            public void onServerFailure(int code, String msg) {
                // The base class's server-failure handling runs before the view hears of it.
                super.onServerFailure(code, msg);
                mvpView.networkError(code,msg);
            }

            @Override
            public void onSuccess(NearByResponse data) {
                mvpView.showNearbyList(data.getResponseBean());
            }
        });
    }

    @Override
    public void handleApiError(Exception e) {

    }
}
