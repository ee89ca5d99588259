/*
 * Requests one page of the current user's balance detail records and passes the parsed result,
 * with the page number that was asked for, to the attached BalanceDetailView. On failure it shows
 * the server message and hides loading.
 */
package app.recharge;

import android.util.ArrayMap;

import androidx.lifecycle.LifecycleOwner;

import com.tencent.liteav.login.UserInfo;
import com.zy.pelsatec.model.responseBean.DetailRecordResponse;
import com.pelsatec.network.ApiCallback;
import com.pelsatec.network.NetUtils;
import com.zy.gamlib.base.BasePresenter;

public class BalanceDetailPresenter extends BasePresenter<BalanceDetailView> {

    /**
     * 查询余额明细
     */
    public void loadBalanceDetail(LifecycleOwner lifecycleOwner, final int currentPage) {
        // type is always sent as 2, and userId is read from the UserInfo singleton at the moment
        // of the call.
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("type", 2);
        params.put("currentPage", currentPage);
        params.put("userId", UserInfo.getInstance().getUserId());

        NetUtils.requestInterface(lifecycleOwner, 109, "balanceDetailQuery", params, DetailRecordResponse.class, new ApiCallback<DetailRecordResponse>() {
            @Override
            public void onFailure(int code, String msg) {
                mView.showMessage(msg);
                mView.hideLoading();
            }

            @Override
            public void onData(DetailRecordResponse response) {
                // The page number captured from the call is passed back with the response, so the
                // view knows which page these records belong to.
                mView.showBalanceRecords(response.getResponseBean(), currentPage);
            }
        });
    }

}
