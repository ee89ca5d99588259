/*
 * Timer listener bound to one ConversationStatusTask, kept in the field named fragment. When a
 * timer task ends, it forwards that task and the task id to the static dispatchLoadStatus.
 */
package app.chat;

import com.tencent.qcloud.tim.uikit.utils.TimerDispatchHelper;
import com.zy.pelsatec.ui.chat.conversation.NewConversationFragment;

public final class ConversationTimerListener implements TimerDispatchHelper.OnTimerDispatchListener {
    public final NewConversationFragment.ConversationStatusTask fragment;

    public ConversationTimerListener(NewConversationFragment.ConversationStatusTask fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onTimeEnd(String taskId) {
        NewConversationFragment.ConversationStatusTask.dispatchLoadStatus(fragment, taskId);
    }
}
