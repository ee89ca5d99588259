/*
 * Requests the memorial days between the current user and a given partner, then hands the
 * unwrapped response to the attached MemorialView.
 */
package app.guard;

import android.util.ArrayMap;

import com.tencent.liteav.login.UserInfo;
import com.zy.pelsatec.model.responseBean.MemorialResponse;
import com.pelsatec.network.ApiCallback;
import com.pelsatec.network.NetUtils;
import com.zy.gamlib.base.BasePresenter;

public class MemorialPresenter extends BasePresenter<MemorialView> {
    public void requestMemorialDays(androidx.lifecycle.LifecycleOwner lifecycleOwner , String toUserId){
        ArrayMap<String, Object> requestData = new ArrayMap();
            // Sends the signed-in user's id alongside the caller's toUserId.
            requestData.put("userId", UserInfo.getInstance().getUserId());
            requestData.put("toUserId", toUserId);
            NetUtils.request(lifecycleOwner, 76, "guardLovers", requestData, MemorialResponse.class, new ApiCallback<MemorialResponse>() {
                @Override
                public void onFailure(int errorCode, String errorMsg) {
                    // Failures go to the view's showMessage rather than a toast, which leaves the
                    // view to decide how to present the error.
                    view.showMessage(errorMsg);
                }

                @Override
                public void onData(MemorialResponse data) {
                    view.onMemorialLoaded(data.getResponseBean());
                }
            });
    }
}
