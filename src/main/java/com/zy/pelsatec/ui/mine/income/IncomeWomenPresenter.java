/*
 * Fetches the current user's income summary and one page of balance-detail records through
 * NetUtils.postRechargeData, passing along the given LifecycleOwner. The results go to the
 * attached IncomeWomenView. Both requests send the user id from UserInfo. On success the response
 * bean goes to the matching show method; on failure the server message goes to showMessage. The
 * two loads are independent, so the view may receive their results in either order.
 */
package com.zy.pelsatec.ui.mine.income;

import android.util.ArrayMap;

import androidx.lifecycle.LifecycleOwner;

import com.tencent.liteav.login.UserInfo;
import com.pelsatec.base.BasePresenter;
import com.zy.pelsatec.model.responseBean.DetailRecordResponse;
import com.zy.pelsatec.model.responseBean.IncomeResponse;
import com.zy.pelsatec.network.NetUtils;
import com.zy.pelsatec.network.ResultCallback;

public class IncomeWomenPresenter extends BasePresenter<IncomeWomenView> {
    /**
     * API errors reported through the base presenter are ignored, so failures surface only via the
     * onFailure callbacks below.
     */
    @Override
    public void handleApiError(Exception e) {

    }
    //收益
    public void loadIncome(LifecycleOwner lifecycleOwner){
        ArrayMap<String, Object> map = new ArrayMap<>();
        // The user id is read at call time, so each request reflects whoever is logged in at that
        // moment.
        map.put("userId", UserInfo.getInstance().getUserId());
        NetUtils.postRechargeData(lifecycleOwner,29, "userInfo", map, IncomeResponse.class, new ResultCallback<IncomeResponse>() {
            @Override
            public void onSuccess(IncomeResponse s) {
                mvpView.showIncome(s.getResponseBean());
            }

            @Override
            public void onFailure(int status, String msg) {
                mvpView.showMessage(msg);
            }
        });
    }

    //分页查询
    public void loadDetailRecords(LifecycleOwner lifecycleOwner,int pageIndex) {
        ArrayMap<String, Object> map = new ArrayMap<>();
        // The fixed type value and the page number select which slice of balance details the
        // server returns.
        map.put("type", 3);
        map.put("currentPage", pageIndex);
        map.put("userId", UserInfo.getInstance().getUserId());
        NetUtils.postRechargeData(lifecycleOwner,109, "balanceDetailQuery", map, DetailRecordResponse.class, new ResultCallback<DetailRecordResponse>() {
            @Override
            public void onSuccess(DetailRecordResponse userInfoResponse) {
                // The captured pageIndex is handed back with the records so the view knows which
                // page they belong to.
                mvpView.showDetailRecords(userInfoResponse.getResponseBean(),pageIndex);
            }

            @Override
            public void onFailure(int status, String msg) {
                mvpView.showMessage(msg);
            }
        });
    }
}
