/*
 * Sends two kinds of request to the "userLike" endpoint through NetUtils, each tagged with the
 * current user's id. loadLikedUsers fetches a page of users for the view, and likeUser records a
 * like on a target user and reports success. Callbacks reach the view through static accessors
 * that return the presenter's view field, which they cast to LikeView.
 */
package like;

import android.util.ArrayMap;

import androidx.lifecycle.LifecycleOwner;

import com.pelsatec.network.ApiCallback;
import com.pelsatec.network.NetUtils;
import com.tencent.liteav.login.UserInfo;
import com.zy.pelsatec.model.responseBean.GetTargetUsersResponse;
import com.zy.gamlib.base.BasePresenter;
import com.zy.gamlib.base.BaseView;

import java.util.Map;

public class LikePresenter extends BasePresenter<LikeView> {
    public void loadLikedUsers(LifecycleOwner owner, boolean myLiked, int pageNum) {
        Map<String, Object> params = new ArrayMap<>();
        params.put("userId", UserInfo.getInstance().getUserId());
        // likeType is 5 when myLiked is true and 1 otherwise; curPage carries pageNum unchanged.
        params.put("likeType", myLiked ? 5 : 1);
        params.put("curPage", pageNum);
        NetUtils.requestInterface(owner, 0x11, "userLike", params,
                GetTargetUsersResponse.class, new ApiCallback<GetTargetUsersResponse>() {
                    // Both failure calls go to the same view object: the message is shown first,
                    // then onUserListError is called.
                    @Override
                    public void onFailure(int error, String msg) {
                        ((LikeView) viewForUserListError(LikePresenter.this)).showMessage(msg);
                        ((LikeView) viewForLikeLoad(LikePresenter.this)).onUserListError();
                    }

                    @Override
                    public void onData(GetTargetUsersResponse data) {
                        ((LikeView) viewForUserList(LikePresenter.this)).showUsers(data.getResponseBean());
                    }
                });
    }

    public void likeUser(LifecycleOwner owner, long userId) {
        Map<String, Object> params = new ArrayMap<>();
        params.put("userId", UserInfo.getInstance().getUserId());
        // Uses the same likeType 1 as the non-myLiked list request; targetUserId marks this as a
        // like on one user.
        params.put("likeType", 1);
        params.put("targetUserId", userId);
        NetUtils.requestInterface(owner, 0x13, "userLike", params,
                GetTargetUsersResponse.class, new ApiCallback<GetTargetUsersResponse>() {
                    @Override
                    public void onFailure(int error, String msg) {
                        ((LikeView) viewForLikeError(LikePresenter.this)).showMessage(msg);
                    }

                    // The response body is not inspected, so any successful reply counts as a
                    // like.
                    @Override
                    public void onData(GetTargetUsersResponse data) {
                        ((LikeView) viewForLikeSuccess(LikePresenter.this)).onTargetLiked();
                    }
                });

    }

    /**
     * All five accessors are identical: each returns presenter.view typed as BaseView, so callers
     * cast it to LikeView.
     */
    public static BaseView viewForUserList(LikePresenter presenter) {
        return presenter.view;
    }

    public static BaseView viewForUserListError(LikePresenter presenter) {
        return presenter.view;
    }

    public static BaseView viewForLikeLoad(LikePresenter presenter) {
        return presenter.view;
    }

    public static BaseView viewForLikeSuccess(LikePresenter presenter) {
        return presenter.view;
    }

    public static BaseView viewForLikeError(LikePresenter presenter) {
        return presenter.view;
    }


}
