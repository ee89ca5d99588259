/*
 * Makes three telraRel requests about one story id, and each reply is parsed as LoveStoryResponse.
 * Request 120 loads the story, request 122 loads one page of it, and request 121 reports it along
 * with the current user's id. Each request sends its success to a different LoveStoryView method,
 * and every failure goes to showMessage with the server's text. The presenter keeps no state
 * between calls, so the caller must track which page it is on.
 */
package telrarel;

import android.util.ArrayMap;

import androidx.lifecycle.LifecycleOwner;

import com.tencent.liteav.login.UserInfo;
import com.pelsatec.base.BasePresenter;
import com.zy.pelsatec.model.responseBean.LoveStoryResponse;
import com.zy.pelsatec.network.NetUtils;
import com.zy.pelsatec.network.ResultCallback;

public class LoveStoryPresenter extends BasePresenter<LoveStoryView> {

    /**
     * Asks the telraRel service (request 122) for one page of a story; currentPage goes out
     * unchanged as "page".
     */
    public void loadStoryPage(LifecycleOwner lifecycleOwner, String cpId, int currentPage) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("id", cpId);
        params.put("page", currentPage);
        NetUtils.postRechargeData(lifecycleOwner, 122, "telraRel", params, LoveStoryResponse.class, new ResultCallback<LoveStoryResponse>() {

            @Override
            public void onSuccess(LoveStoryResponse data) {
                mvpView.showStoryPage(data.getResponseBean());
            }

            @Override
            public void onFailure(int code, String message) {
                mvpView.showMessage(message);
            }
        });
    }

    /**
     * Sends only the id, with no page and no user, and the story arrives through showStory.
     */
    public void loadStory(LifecycleOwner lifecycleOwner, String cpId) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("id", cpId);
        NetUtils.postRechargeData(lifecycleOwner, 120, "telraRel", params, LoveStoryResponse.class, new ResultCallback<LoveStoryResponse>() {

            @Override
            public void onSuccess(LoveStoryResponse data) {
                mvpView.showStory(data.getResponseBean());
            }

            @Override
            public void onFailure(int code, String message) {
                mvpView.showMessage(message);
            }
        });
    }

    /**
     * The body is empty, so errors reach the view only through each request's onFailure.
     */
    @Override
    public void handleApiError(Exception e) {

    }

    /**
     * The reply is parsed as LoveStoryResponse, but its content is never read; success only calls
     * onStoryReported.
     */
    public void reportStory(LifecycleOwner lifecycleOwner, String id) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("id", id);
        params.put("fromUserId", UserInfo.getInstance().getUserId());
        NetUtils.postRechargeData(lifecycleOwner, 121, "telraRel", params, LoveStoryResponse.class, new ResultCallback<LoveStoryResponse>() {

            @Override
            public void onSuccess(LoveStoryResponse data) {
                mvpView.onStoryReported();
            }

            @Override
            public void onFailure(int code, String message) {
                mvpView.showMessage(message);
            }
        });
    }
}
