/*
 * Fetches one page of balance detail records for the current user (request 109,
 * balanceDetailQuery). The decoded bean goes to BalanceDetailView together with the page number
 * that was asked for.
 */
package wallet;

import android.util.ArrayMap;

import androidx.lifecycle.LifecycleOwner;

import com.tencent.liteav.login.UserInfo;
import com.pelsatec.base.BasePresenter;
import com.zy.pelsatec.model.responseBean.DetailRecordResponse;
import com.zy.pelsatec.network.NetUtils;
import com.zy.pelsatec.network.ResultCallback;

public class BalanceDetailPresenter extends BasePresenter<BalanceDetailView> {

    public void loadDetails(LifecycleOwner lifecycleOwner, int currentPage) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        // type is fixed at 2 for every call, so the caller chooses only the page.
        params.put("type", 2);
        params.put("currentPage", currentPage);
        params.put("userId", UserInfo.getInstance().getUserId());
        NetUtils.postRechargeData(lifecycleOwner, 109, "balanceDetailQuery", params,
                DetailRecordResponse.class, new ResultCallback<DetailRecordResponse>() {

                    @Override
                    public void onSuccess(DetailRecordResponse data) {
                        // currentPage comes from the captured argument, not from the reply, so the
                        // view learns which requested page this answer belongs to.
                        mvpView.onDetailLoaded(data.getResponseBean(), currentPage);
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        // On failure, the message is shown, loading is hidden, and onDetailLoaded
                        // is never called.
                        mvpView.showMessage(message);
                        mvpView.hideLoading();
                    }
                });
    }

    @Override
    public void handleApiError(Exception e) {

    }
}
