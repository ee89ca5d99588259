/*
 * Loads one page of the story list from the telraRel service (request 123). The decoded bean goes
 * to LoveStoryListView, or the server's message is shown if the request fails.
 */
package telrarel;

import android.util.ArrayMap;

import androidx.lifecycle.LifecycleOwner;

import com.tencent.liteav.login.UserInfo;
import com.pelsatec.base.BasePresenter;
import com.zy.pelsatec.model.responseBean.LoveStoryResponse;
import com.zy.pelsatec.network.NetUtils;
import com.zy.pelsatec.network.ResultCallback;

public class LoveStoryListPresenter extends BasePresenter<LoveStoryListView> {

    /**
     * Request 123 on telraRel; type and page come from the caller, and fromUserId is the current
     * user.
     */
    public void loadStoryList(LifecycleOwner lifecycleOwner, int type, int currentPage) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("type", type);
        params.put("page", currentPage);
        params.put("fromUserId", UserInfo.getInstance().getUserId());
        // postRechargeData parses the reply into LoveStoryResponse. On success, showStoryList
        // receives the inner response bean, not the wrapper.
        NetUtils.postRechargeData(lifecycleOwner, 123, "telraRel", params, LoveStoryResponse.class, new ResultCallback<LoveStoryResponse>() {

            @Override
            public void onSuccess(LoveStoryResponse data) {
                mvpView.showStoryList(data.getResponseBean());
            }

            @Override
            public void onFailure(int code, String message) {
                mvpView.showMessage(message);
            }
        });
    }

    /**
     * The body is empty, so errors reach the view only through the request's onFailure.
     */
    @Override
    public void handleApiError(Exception e) {

    }
}
