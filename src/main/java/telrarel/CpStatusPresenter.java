/*
 * Sends two kinds of telraRel requests between the current user and another user: request 118 with
 * a status, and request 119 with a status, an image URL string and text. Both identify the record
 * by the same id. Each method builds a parameter map with the current user as fromUserId and
 * passes it to NetUtils, tied to the caller's lifecycle owner. Results come back through
 * CpStatusView: success() when the request succeeds, or the server's message when it fails. On
 * failure, the status update also hides loading, while the submission asks the view to retry
 * instead.
 */
package telrarel;

import android.util.ArrayMap;

import androidx.lifecycle.LifecycleOwner;

import com.tencent.liteav.login.UserInfo;
import com.pelsatec.base.BasePresenter;
import com.zy.pelsatec.network.NetUtils;
import com.zy.pelsatec.network.ResultCallback;
import com.zy.pelsatec.network.model.responseBean.BaseResponse;

public class CpStatusPresenter extends BasePresenter<CpStatusView> {
    /**
     * The body is empty, so errors reach the view only through each request's onFailure callback.
     */
    @Override
    public void handleApiError(Exception e) {

    }

    /**
     * Request 118 changes only the status; telraRelId is sent as "id" alongside both user ids.
     */
    public void updateCpStatus(LifecycleOwner lifecycleOwner, String toUserId, int cpStatus, int telraRelId) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("fromUserId", UserInfo.getInstance().getUserId());
        params.put("toUserId", toUserId);
        params.put("cpStatus", cpStatus);
        params.put("id", telraRelId);
        NetUtils.requestCommonWithParams(lifecycleOwner, 118, "telraRel", params, new ResultCallback<BaseResponse>() {

            @Override
            public void onFailure(int code, String message) {
                mvpView.hideLoading();
                mvpView.showMessage(message);
            }

            @Override
            public void onSuccess(BaseResponse data) {
                mvpView.success();
            }
        });
    }

    /**
     * imgUrl is sent unchanged, as one string, under the key imgUrls.
     */
    public void submitTelraRel(LifecycleOwner lifecycleOwner, String toUserId, int cpStatus, String imgUrl, String content, int telraRelId) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("fromUserId", UserInfo.getInstance().getUserId());
        params.put("toUserId", toUserId);
        params.put("cpStatus", cpStatus);
        params.put("imgUrls", imgUrl);
        params.put("content", content);
        params.put("id", telraRelId);
        NetUtils.requestCommonWithParams(lifecycleOwner, 119, "telraRel", params, new ResultCallback<BaseResponse>() {
            @Override
            public void onFailure(int code, String message) {
                mvpView.showMessage(message);
                // onSubmitRetry follows the message, and loading is not hidden on this path.
                mvpView.onSubmitRetry();
            }

            @Override
            public void onSuccess(BaseResponse data) {
                mvpView.success();
            }
        });
    }
}
