/*
 * Timer listener that holds a NewConversationFragment. When a timer task ends, it passes that
 * fragment and the task id to the fragment's static clearConversationsOnAutoClear.
 */
package app.chat;

import com.tencent.qcloud.tim.uikit.utils.TimerDispatchHelper;
import com.zy.pelsatec.ui.chat.conversation.NewConversationFragment;

public final class ConversationFragmentTimerListener implements TimerDispatchHelper.OnTimerDispatchListener {
    public final NewConversationFragment fragment;

    public ConversationFragmentTimerListener(NewConversationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onTimeEnd(String taskId) {
        NewConversationFragment.clearConversationsOnAutoClear(fragment, taskId);
    }
}
