/*
 * Requests one page of withdrawal records for the current user and hands it, with its page number,
 * to the attached WithdrawDetailView.
 */
package com.zy.pelsatec.ui.mine.income;

import android.util.ArrayMap;

import androidx.lifecycle.LifecycleOwner;

import com.tencent.liteav.login.UserInfo;
import com.zy.pelsatec.model.responseBean.DetailRecordResponse;
import com.pelsatec.network.ApiCallback;
import com.pelsatec.network.NetUtils;
import com.zy.gamlib.base.BasePresenter;

public class WithdrawDetailPresenter extends BasePresenter<WithdrawDetailView> {
    public WithdrawDetailPresenter() {
    }

    /**
     * Uses the same balanceDetailQuery request as the income detail list, but with type 3 and no
     * consumeGroupType. On failure only the message is shown, so the view gets no call for the
     * failed page.
     */
    public void loadWithdrawDetail(LifecycleOwner owner, final int page) {
        ArrayMap<String, Object> param = new ArrayMap<>();
        param.put("type", 3);
        param.put("currentPage", page);
        param.put("userId", UserInfo.getInstance().getUserId());
        NetUtils.requestInterface(owner, 109, "balanceDetailQuery", param, DetailRecordResponse.class, new ApiCallback<DetailRecordResponse>() {
            @Override
            public void onFailure(int code, String msg) {
                view.showMessage(msg);
            }

            @Override
            public void onData(DetailRecordResponse responseBean) {
                view.onDetailLoaded(responseBean.getResponseBean(), page);
            }
        });
    }

}
