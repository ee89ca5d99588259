/*
 * Timer listener bound to one fragment and one target id: on execution it passes itself, the key
 * and the total to TimerUtils.startTimer, and on timer end it asks NewConversationFragment to
 * update the conversation item status for the stored targetId together with the ending key.
 */
package app.conversation;

import com.zy.pelsatec.ui.chat.conversation.NewConversationFragment;
import com.zy.pelsatec.utils.TimerManager;
import com.zy.pelsatec.utils.TimerUtils;

public final class ConversationIdCallback implements TimerManager.TimerListener {

    public final NewConversationFragment fragment;
    public final String targetId;

    public ConversationIdCallback(NewConversationFragment fragment, String targetId) {
        this.fragment = fragment;
        this.targetId = targetId;
    }

    @Override // com.zy.pelsatec.utils.TimerManager.TimerListener
    public void onExecution(String timerKey, int total) {
        TimerUtils.startTimer(this, timerKey, total);
    }

    @Override // com.zy.pelsatec.utils.TimerManager.TimerListener
    public final void onTimeEnd(String timerKey) {
        NewConversationFragment.updateConversationItemStatus(this.fragment, this.targetId, timerKey);
    }
}
