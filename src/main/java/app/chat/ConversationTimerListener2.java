package app.chat;

import com.tencent.qcloud.tim.uikit.utils.TimerDispatchHelper;
import com.zy.pelsatec.ui.chat.conversation.NewConversationFragment;

/**
 * Timer callback bound to one conversation list item; when its timer ends, the item id and timer
 * key go to the fragment.
 */
public final class ConversationTimerListener2 implements TimerDispatchHelper.OnTimerDispatchListener {
    public final NewConversationFragment fragment;
    public final String itemId;

    public ConversationTimerListener2(NewConversationFragment newConversationFragment, String str) {
        this.fragment = newConversationFragment;
        this.itemId = str;
    }

    @Override
    public void onExecution(String str, int i) {
        TimerDispatchHelper.OnTimerDispatchListener.super.onExecution(str, i);
    }

    @Override
    public final void onTimeEnd(String str) {
        // Hands over the fragment and the item id captured at construction, so each listener
        // updates only its own item.
        NewConversationFragment.onItemStatusUpdate(this.fragment, this.itemId, str);
    }
}
