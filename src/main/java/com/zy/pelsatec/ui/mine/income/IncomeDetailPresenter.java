/*
 * Requests one page of balance detail records for the current user and reports the result to the
 * attached IncomeDetailView, tagged with the requested page.
 */
package com.zy.pelsatec.ui.mine.income;

import android.util.ArrayMap;

import androidx.lifecycle.LifecycleOwner;

import com.tencent.liteav.login.UserInfo;
import com.zy.pelsatec.model.responseBean.DetailRecordResponse;
import com.pelsatec.network.ApiCallback;
import com.pelsatec.network.NetUtils;
import com.zy.gamlib.base.BasePresenter;

public class IncomeDetailPresenter extends BasePresenter<IncomeDetailView> {
    public IncomeDetailPresenter() {
    }

    /**
     * Sends balanceDetailQuery with type 1, the page, the user id and consumeGroupType. The page
     * is final so both callbacks can report it back, which lets the view tell a first-page refresh
     * from a load-more.
     */
    public void loadIncomeDetail(LifecycleOwner owner, final int page,int consumeType) {
        ArrayMap<String, Object> param = new ArrayMap<>();
        param.put("type", 1);
        param.put("currentPage", page);
        param.put("userId", UserInfo.getInstance().getUserId());
        param.put("consumeGroupType",consumeType);
        NetUtils.requestInterface(owner, 109, "balanceDetailQuery", param, DetailRecordResponse.class, new ApiCallback<DetailRecordResponse>() {
            @Override
            public void onFailure(int code, String msg) {
                view.showMessage(msg);
                view.onDetailLoadFailed(page);
            }

            @Override
            public void onData(DetailRecordResponse responseBean) {
                view.onDetailLoaded(responseBean.getResponseBean(), page);
            }
        });
    }

}
