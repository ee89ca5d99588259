/*
 * Timer listener bound to one NewConversationFragment: on each execution it passes itself, the
 * timer key and the total to TimerUtils.startTimer, and when that timer ends it asks the fragment
 * to auto-clear messages for the ending key.
 */
package app.conversation;

import com.zy.pelsatec.ui.chat.conversation.NewConversationFragment;
import com.zy.pelsatec.utils.TimerManager;
import com.zy.pelsatec.utils.TimerUtils;

public final class ConversationFragmentCallback implements TimerManager.TimerListener {

    public final NewConversationFragment fragment;

    public ConversationFragmentCallback(NewConversationFragment newConversationFragment) {
        this.fragment = newConversationFragment;
    }

    @Override // com.zy.pelsatec.utils.TimerManager.TimerListener
    public void onExecution(String timerKey, int total) {
        TimerUtils.startTimer(this, timerKey, total);
    }

    @Override // com.zy.pelsatec.utils.TimerManager.TimerListener
    public final void onTimeEnd(String timerKey) {
        NewConversationFragment.onMessageAutoClear(this.fragment, timerKey);
    }
}
