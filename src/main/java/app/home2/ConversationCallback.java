/*
 * Refreshes the shared set of user ids in ConversationCommonHolder.userInvisible from a
 * conversation response and keeps that refresh going. Each successful reply re-arms an
 * "invisible_list" timer whose listener asks HomePresenter to load conversations again, which
 * closes the polling loop.
 */
package app.home2;

import androidx.lifecycle.LifecycleOwner;

import com.tencent.qcloud.tim.uikit.eventbus.MessageEvent;
import com.tencent.qcloud.tim.uikit.modules.conversation.holder.ConversationCommonHolder;
import com.tencent.qcloud.tim.uikit.utils.TimerDispatchHelper;
import com.zy.pelsatec.model.responseBean.ConversationResponse;
import com.zy.pelsatec.network.ResultCallback;

import org.greenrobot.eventbus.EventBus;

public class ConversationCallback extends ResultCallback<ConversationResponse> {
    public final HomePresenter presenter;
    public final LifecycleOwner owner;

    public ConversationCallback(HomePresenter presenter, LifecycleOwner owner) {
        this.presenter = presenter;
        this.owner = owner;
    }

    /**
     * Failures schedule no timer, so polling stops until something calls loadConversations again.
     */
    @Override
    public void onFailure(int errNo, String errMsg) {
    }

    @Override
    public void onSuccess(ConversationResponse response) {
        // A non-null bean clears the set even when its id list is null, which leaves the set empty
        // and posts no event.
        if (response != null && response.getResponseBean() != null) {
            ConversationCommonHolder.userInvisible.clear();
            if (response.getResponseBean().getUserIdList() != null) {
                ConversationCommonHolder.userInvisible.addAll(response.getResponseBean().getUserIdList());
                EventBus.getDefault().post(new MessageEvent(144));
            }
        }
        // poll the invisible list again later
        TimerDispatchHelper.getInstance().addTimer("invisible_list", 600, new InvisibleListTimerListener(this));
    }

}
