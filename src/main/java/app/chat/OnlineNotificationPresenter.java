/*
 * Supplies online-user notifications for the current user: a cached list read from
 * SharedPreferences, paged lists from the server, and an acknowledgement request. currentPage
 * holds the last page requested. It is reset to 1 on refresh and advanced before each load-more
 * request. Every failure path in the two network methods ends in showEmptyView.
 */
package app.chat;

import android.util.ArrayMap;

import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.reflect.TypeToken;
import com.tencent.liteav.login.UserInfo;
import com.pelsatec.base.BasePresenter;
import com.zy.pelsatec.model.responseBean.OnlineNotification;
import com.zy.pelsatec.model.responseBean.OnlineNotificationResponse;
import com.zy.pelsatec.network.NetUtils;
import com.zy.pelsatec.network.ResultCallback;
import com.zy.pelsatec.network.model.responseBean.BaseResponse;

import java.util.ArrayList;
import java.util.List;

public class OnlineNotificationPresenter extends BasePresenter<OnlineNotificationView> {
    /**
     * Last page requested, not the last page received, since it is advanced before the request is
     * sent.
     */
    public int currentPage = 1;

    /**
     * 获取缓存的数据
     */
    public void loadCachedOnlineUsers() {
        List<OnlineNotification.OnlineUserBean> tempList = new ArrayList<>();
        // The cache key is per user, made by appending the user id; when no string is stored, the
        // view receives an empty list.
        String json = SPUtils.getInstance().getString("sp_online_list" + UserInfo.getInstance().getUserId());
        if (!StringUtils.isEmpty(json)) {
            tempList = GsonUtils.fromJson(json, new TypeToken<List<OnlineNotification.OnlineUserBean>>() {
            }.getType());
        }
        mvpView.showOnlineUsers(tempList);
    }

    public void loadOnlineNotifications(LifecycleOwner owner, boolean isRefresh) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        // Example: after page 3, a load-more asks for page 4, while a refresh goes back to page 1.
        currentPage = isRefresh ? 1 : currentPage + 1;
        params.put("page", currentPage);
        params.put("userId", UserInfo.getInstance().getUserId());

        // The view takes a load-more flag, the opposite of isRefresh, to decide between replacing
        // the list and appending to it.
        NetUtils.postRechargeData(owner, 84, "userInfo", params, OnlineNotificationResponse.class, new ResultCallback<OnlineNotificationResponse>() {
            @Override
            public void onSuccess(OnlineNotificationResponse response) {
                mvpView.showOnlineNotifications(response.getResponseBean().getBaseData(), !isRefresh);
            }

            @Override
            public void onFailure(int status, String message) {
                mvpView.showEmptyView();
            }

            @Override
            public void onServerFailure(int code, String message) {
                super.onServerFailure(code, message);
                mvpView.showEmptyView();
            }
        });
    }

    /**
     * Sends batchId and fromUserId with the current user as toUserId; a success changes nothing in
     * the view, and any failure shows the empty view.
     */
    public void sendLoginInfo(LifecycleOwner owner, String batchId, String fromUserId) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("batchId", batchId);
        params.put("fromUserId", fromUserId);
        params.put("toUserId", UserInfo.getInstance().getUserId());
        NetUtils.postRechargeData(owner, 85, "sendLoginInfo", params, BaseResponse.class, new ResultCallback<BaseResponse>() {
            @Override
            public void onServerFailure(int code, String message) {
                super.onServerFailure(code, message);
                mvpView.showEmptyView();
            }

            @Override
            public void onSuccess(BaseResponse response) {
            }

            @Override
            public void onFailure(int i, String message) {
                mvpView.showEmptyView();
            }
        });
    }

    @Override
    public void handleApiError(Exception e) {
    }
}
