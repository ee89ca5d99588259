package app.conversation;

import com.zy.pelsatec.ui.chat.conversation.NewConversationFragment;
import com.zy.pelsatec.utils.TimerManager;
import com.zy.pelsatec.utils.TimerUtils;

/**
 * Timer listener bound to one conversation target, so the timer end updates that target's row.
 */
public final class ConversationIdCallback implements TimerManager.TimerListener {

    public final NewConversationFragment fragment;
    public final String targetId;

    public ConversationIdCallback(NewConversationFragment newConversationFragment, String str) {
        this.fragment = newConversationFragment;
        this.targetId = str;
    }

    @Override // com.zy.pelsatec.utils.TimerManager.TimerListener
    public void onExecution(String str, int i) {
        TimerUtils.startTimer(this, str, i);
    }

    @Override // com.zy.pelsatec.utils.TimerManager.TimerListener
    public final void onTimeEnd(String str) {
        // Passes both the stored target id and the timer key so the fragment updates the right
        // item and status.
        NewConversationFragment.updateConversationItemStatus(this.fragment, this.targetId, str);
    }
}
