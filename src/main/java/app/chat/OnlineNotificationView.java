/*
 * View contract for a screen that shows online notifications, pages in more of them when
 * isLoadMore is set, lists online users, or shows an empty state.
 */
package app.chat;

import com.pelsatec.base.MvpView;
import com.zy.pelsatec.model.responseBean.OnlineNotification;
import com.zy.pelsatec.model.responseBean.OnlineNotificationResponse;

import java.util.List;

public interface OnlineNotificationView extends MvpView {
    void showOnlineNotifications(List<OnlineNotificationResponse.OnlineNotification> list, boolean isLoadMore);
    void showOnlineUsers(List<OnlineNotification.OnlineUserBean> list);
    void showEmptyView();
}
