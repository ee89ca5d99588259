/*
 * Fetches thank-user data for one live room and pushes it to the attached LiveThankView. The room
 * id becomes the liveId parameter of a getThankUserData request sent through
 * NetUtils.postLiveData. On failure, the server message is shown as a toast and the view is not
 * called.
 */
package app.live;

import android.util.ArrayMap;

import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.pelsatec.base.BasePresenter;
import com.zy.pelsatec.network.NetUtils;
import com.zy.pelsatec.network.ResultCallback;
import com.zy.pelsatec.ui.live.bean.LiveThankResponse;

import java.util.Map;

public class LiveThankPresenter extends BasePresenter<LiveThankView> {
    @Override // com.pelsatec.base.BasePresenter
    public void handleApiError(Exception e) {
    }

    public void loadThankData(String group_id) {
        Map<String, String> params = new ArrayMap<>();
        params.put("liveId", group_id);
        NetUtils.postLiveData("getThankUserData", 41, "liveReq", params,
                LiveThankResponse.class, new ResultCallback<LiveThankResponse>() {
                    @Override // com.zy.pelsatec.network.ResultCallback
                    public void onSuccess(LiveThankResponse data) {

                        // Passes the view only the inner response bean, not the whole response.
                        mvpView.showThankData(data.getResponseBean());
                    }

                    @Override // com.zy.pelsatec.network.ResultCallback
                    public void onFailure(int code, String message) {
                        ToastUtil.toastShortMessage(message);
                    }
                });
    }
}
