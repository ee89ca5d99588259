/*
 * Receives the hidden-user list and replaces the shared set in ConversationCommonHolder with it.
 * Each reply, even one with no data, schedules an "invisible_list" timer of 600, whose
 * InvisibleListCallback calls loadConversations again, giving a repeating refresh.
 */
package app.home;

import androidx.lifecycle.LifecycleOwner;

import com.tencent.qcloud.tim.uikit.modules.conversation.holder.ConversationCommonHolder;
import com.zy.pelsatec.model.responseBean.ConversationResponse;
import com.zy.pelsatec.utils.TimerManager;
import com.pelsatec.network.ApiCallback;

import event.EventMessage;

import org.greenrobot.eventbus.EventBus;

/**
 * Chat list callback
 */
public class ConversationListCallback extends ApiCallback<ConversationResponse> {

        public final HomePresenter presenter;
        public final LifecycleOwner owner;

    public ConversationListCallback(HomePresenter presenter, LifecycleOwner owner) {
        this.presenter = presenter;
        this.owner = owner;
    }

    @Override
        public void onData(ConversationResponse baseData) {
            if (baseData != null && baseData.getResponseBean() != null) {
                // The set is cleared before the id list is checked, so a reply with a response
                // bean but no list leaves it empty and posts no event.
                ConversationCommonHolder.userInvisible.clear();
                if (baseData.getResponseBean().getUserIdList() != null) { // hidden list
                    ConversationCommonHolder.userInvisible.addAll(baseData.getResponseBean().getUserIdList());
                    EventBus.getDefault().post(new EventMessage(144));
                }
            }
            TimerManager.getInstance().schedule("invisible_list", 600, new InvisibleListCallback(this));
        }

        /**
         * No timer is scheduled on failure, so this refresh chain ends here.
         */
        @Override
        public void onFailure(int code, String msg) {
        }
    }
