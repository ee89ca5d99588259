/*
 * Callback set that ConversationPresenter uses to deliver banners, task-reward results, the
 * returning-user dialog data, online user ids and fee data to the conversation screen.
 */
package app.chat;

import com.pelsatec.base.MvpView;
import com.zy.pelsatec.model.responseBean.BannerResponse;
import com.zy.pelsatec.model.responseBean.RechargeResponse;

import java.util.List;

public interface ConversationView extends MvpView {
    void getConversationBannerList(BannerResponse responseBean);

    void finishTaskSuccess(String taskId);

    void showBackUserDialog(RechargeResponse responseBean);

    void getBackUserFailure();

    /**
     * Receives the non-empty online user ids parsed by queryOnlineList.
     */
    void refreshListItem(List<String> uList);

    void refreshFeesUI(String data);
}
