/*
 * Connects a TimerDispatchHelper timer to one conversation item: tick callbacks fall back to the
 * interface default, and when the timer ends, the fragment's static onItemStatusUpdate is called
 * with the stored item id and the timer id.
 */
package app.chat;

import com.tencent.qcloud.tim.uikit.utils.TimerDispatchHelper;
import com.zy.pelsatec.ui.chat.conversation.NewConversationFragment;

public final class ConversationTimerListener2 implements TimerDispatchHelper.OnTimerDispatchListener {
    public final NewConversationFragment fragment;
    public final String itemId;

    public ConversationTimerListener2(NewConversationFragment newConversationFragment, String itemId) {
        this.fragment = newConversationFragment;
        this.itemId = itemId;
    }

    @Override
    public void onExecution(String timerId, int remainTime) {
        TimerDispatchHelper.OnTimerDispatchListener.super.onExecution(timerId, remainTime);
    }

    @Override
    public final void onTimeEnd(String timerId) {
        NewConversationFragment.onItemStatusUpdate(this.fragment, this.itemId, timerId);
    }
}
