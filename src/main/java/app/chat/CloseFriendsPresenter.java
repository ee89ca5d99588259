/*
 * Loads pages of the close-friends list and toggles the close-friend state for one user, passing
 * the results to CloseFriendsView. The pageNum field holds the next page to fetch. A refresh
 * resets it to 1 before the request, and only a successful load advances it, so a failed load asks
 * for the same page again.
 */
package app.chat;

import android.util.ArrayMap;

import androidx.lifecycle.LifecycleOwner;

import com.pelsatec.base.BasePresenter;
import com.zy.pelsatec.model.responseBean.CloseFriendsResponse;
import com.zy.pelsatec.network.NetUtils;
import com.zy.pelsatec.network.ResultCallback;
import com.zy.pelsatec.network.model.responseBean.BaseResponse;

public class CloseFriendsPresenter extends BasePresenter<CloseFriendsView> {
    /**
     * Next page to request; it starts at 1.
     */
    public int pageNum = 1;

    @Override
    public void handleApiError(Exception e) {
    }

    public void loadCloseFriends(LifecycleOwner owner, boolean isRefresh, int sortType, int onLine) {
        if (isRefresh) {
            pageNum = 1;
        }
        ArrayMap<String, Object> param = new ArrayMap<>();
        param.put("pageNum", pageNum);
        param.put("sortType", sortType);
        param.put("onLine", onLine);
        NetUtils.postRechargeData(owner, 50, "netizen", param, CloseFriendsResponse.class, new ResultCallback<CloseFriendsResponse>() {
            @Override
            public void onSuccess(CloseFriendsResponse data) {
                // Example: a refresh loads page 1 and leaves pageNum at 2 for the next load-more.
                pageNum++;
                mvpView.showNetizens(data.getResponseBean().getUserNetizen(), isRefresh);
            }

            @Override
            public void onServerFailure(int code, String msg) {
                super.onServerFailure(code, msg);
                // Server failures and other failures both end in onLoadFailed, so the view gets
                // the same signal either way.
                mvpView.onLoadFailed();
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.onLoadFailed();
            }
        });
    }

    public void toggleCloseFriend(LifecycleOwner owner, String targetUserId, int position) {
        NetUtils.requestCommonWithParams(owner, 83, "targetUserId", targetUserId, new ResultCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                // The list position is passed back unchanged so the view can update that one item.
                mvpView.onFollowChanged(position);
            }

            @Override
            public void onFailure(int i, String s) {
                mvpView.showMessage(s);
            }
        });
    }
}
