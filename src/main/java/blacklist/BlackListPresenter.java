/*
 * Fetches one page of target users for likeType 4 and removes a single target user, reporting each
 * result to a BlackListView. Both calls send the current user's id from UserInfo to the "userLike"
 * interface. Any failure only passes the server's error text to the view. A successful removal
 * notifies the view and then deletes the same user from the chat kit's black list.
 */
package blacklist;

import android.util.ArrayMap;

import androidx.lifecycle.LifecycleOwner;

import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.C2CChatManagerKit;
import com.zy.pelsatec.model.responseBean.GetTargetUsersResponse;
import com.zy.pelsatec.network.model.responseBean.BaseResponse;
import com.pelsatec.network.ApiCallback;
import com.pelsatec.network.NetUtils;
import com.zy.gamlib.base.BasePresenter;

public class BlackListPresenter extends BasePresenter<BlackListView> {


    /**
     * curPage is sent unchanged as the page index, and the view gets the whole response object, so
     * the view decides how pages are merged.
     */
    public void loadBlacklist(LifecycleOwner owner, int curPage) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("userId", UserInfo.getInstance().getUserId());
        params.put("likeType", 4);
        params.put("curPage", curPage);
        NetUtils.requestInterface(owner, 17, "userLike", params,
                GetTargetUsersResponse.class,
                new ApiCallback<GetTargetUsersResponse>() {
                    @Override
                    public void onFailure(int code, String e) {
                        // The numeric error code is dropped; only the message text reaches the
                        // view.
                        view.showMessage(e);
                    }

                    @Override
                    public void onData(GetTargetUsersResponse response) {
                        view.showUsers(response.getResponseBean());
                    }
                });
    }

    /**
     * userId is final so the callback can still read it when the request returns.
     */
    public void removeFromBlacklist(LifecycleOwner owner, final long userId) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("userId", UserInfo.getInstance().getUserId());
        params.put("targetUserId", userId);
        params.put("likeType", 4);
        NetUtils.requestInterfaceSimple(owner, 19, "userLike", params,
                new ApiCallback<BaseResponse>() {
                    @Override
                    public void onFailure(int code, String e) {
                        view.showMessage(e);
                    }

                    @Override
                    public void onData(BaseResponse response) {
                        view.onRemoveSuccess();
                        // The chat kit takes a string id, so the long id is converted with
                        // String.valueOf. This runs only after the server reports success, so a
                        // failed request leaves the local list as it was.
                        C2CChatManagerKit.getInstance().deleteBlack(String.valueOf(userId));
                    }
                });
    }
}
