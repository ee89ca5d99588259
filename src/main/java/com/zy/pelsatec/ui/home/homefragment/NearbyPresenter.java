/*
 * Loads one page of the nearby list. It puts the current user id, page, page size, tab code and
 * guide flag into a nested userInfo map, sends it through NetUtils.requestImMap, and reports the
 * outcome to the NearByDataView through mView.
 */
package com.zy.pelsatec.ui.home.homefragment;

import android.util.ArrayMap;

import androidx.lifecycle.LifecycleOwner;

import com.tencent.liteav.login.UserInfo;
import com.zy.pelsatec.model.responseBean.NearByResponse;
import com.pelsatec.network.ApiCallback;
import com.pelsatec.network.NetUtils;
import com.zy.gamlib.base.BasePresenter;

public class NearbyPresenter extends BasePresenter<NearByDataView> {
    public void loadNearbyList(LifecycleOwner lifecycleOwner, int currentPage, String tabCode) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        ArrayMap<String, Object> userInfo = new ArrayMap<>();
        userInfo.put("userId", UserInfo.getInstance().getUserId());
        userInfo.put("page", currentPage);
        // The page size is fixed at 20 here rather than read from HomePresenter.PAGE_SIZE, so
        // changing that field does not change this request.
        userInfo.put("pageSize", 20);
        userInfo.put("homeTabCode", tabCode);
        userInfo.put("isShowGuide", true);
        params.put("userInfo", userInfo);
        NetUtils.requestImMap(lifecycleOwner, 137, params, NearByResponse.class, new ApiCallback<NearByResponse>() {
            @Override
            public void onWarning(int code, String msg) {
                super.onWarning(code, msg);
                // A warning reports its code and message as a network error, while a failure below
                // passes only the message to showError.
                mView.networkError(code, msg);
            }

            @Override
            public void onFailure(int code, String msg) {
                mView.showError(msg);
            }

            @Override
            public void onData(NearByResponse response) {
                mView.onNearByLoaded(response.getResponseBean());
            }
        });
    }
}
