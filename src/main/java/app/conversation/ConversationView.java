/*
 * Callbacks through which ConversationPresenter delivers fee data, a finished task, banners, the
 * return-user dialog data and the ids of users found online.
 */
package app.conversation;

import com.zy.pelsatec.model.responseBean.BannerResponse;
import com.zy.gamlib.base.BaseView;
import com.zy.gamlib.bean.RechargeResponse;

import java.util.List;

/**
 * 消息列表view
 */
public interface ConversationView extends BaseView {

    void refreshFeesUI(String data);

    void finishTaskSuccess(String taskId);

    void getConversationBannerList(BannerResponse bannerList);

    /**
     * 显示回流弹窗
     * @param responseBean
     */
    void showBackUserDialog(RechargeResponse responseBean);

    /**
     * queryOnlineUsers only calls this with a non-null list, which may be empty.
     */
    void refreshListItem(List<String> onlineIds);
}
