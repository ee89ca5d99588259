/*
 * Loads the users to thank for one live session and hands the response payload to the
 * LiveThankView. A failure shows the server message as a toast directly instead of going through
 * the view.
 */
package com.zy.pelsatec.ui.live;

import android.util.ArrayMap;

import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.pelsatec.network.ApiCallback;
import com.pelsatec.network.NetUtils;
import com.zy.pelsatec.ui.live.bean.LiveThankResponse;
import com.zy.gamlib.base.BasePresenter;

public class LiveThankPresenter extends BasePresenter<LiveThankView> {

    public void loadThankUsers(String liveId) {
        ArrayMap<String, Object> paras = new ArrayMap<>();
        paras.put("liveId", liveId);
        // The request is issued with a string tag rather than a lifecycle owner, unlike the
        // requests in LiveListPresenter.
        NetUtils.requestLive("getThankUserData", 41, "liveReq", paras, LiveThankResponse.class, new ApiCallback<LiveThankResponse>() {
            @Override
            public void onFailure(int errCode, String errMsg) {
                ToastUtil.toastShortMessage(errMsg);
            }

            @Override
            public void onData(LiveThankResponse data) {
                view.showThankUsers(data.getResponseBean());
            }

        });
    }
}
