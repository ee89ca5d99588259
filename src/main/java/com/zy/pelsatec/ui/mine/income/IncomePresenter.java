/*
 * Fetches the current user's income summary through the userInfo request and passes the result to
 * the attached IncomeView. A failure only shows the server message.
 */
package com.zy.pelsatec.ui.mine.income;

import android.util.ArrayMap;

import androidx.lifecycle.LifecycleOwner;

import com.tencent.liteav.login.UserInfo;
import com.zy.pelsatec.model.responseBean.IncomeResponse;
import com.pelsatec.network.ApiCallback;
import com.pelsatec.network.NetUtils;
import com.zy.gamlib.base.BasePresenter;

public class IncomePresenter extends BasePresenter<IncomeView> {
    public IncomePresenter() {
    }

    public void loadIncomeInfo(LifecycleOwner owner) {
        ArrayMap<String, Object> param = new ArrayMap<>();
        param.put("userId", UserInfo.getInstance().getUserId());
        // The view receives what getResponseBean() returns, not the wrapper object handed to
        // onData.
        NetUtils.requestInterface(owner, 29, "userInfo", param, IncomeResponse.class, new ApiCallback<IncomeResponse>() {
            @Override
            public void onFailure(int code, String msg) {
                view.showMessage(msg);
            }

            @Override
            public void onData(IncomeResponse responseBean) {
                view.onIncomeLoaded(responseBean.getResponseBean());
            }
        });
    }

}
