/*
 * Timer listener that reports timer ends to a LoadStatusTask: on execution it passes itself, the
 * key and the total to TimerUtils.startTimer, and the ending key is handed to the task's
 * onStatusEvent.
 */
package app.conversation;

import com.zy.pelsatec.ui.chat.conversation.LoadStatusTask;
import com.zy.pelsatec.utils.TimerManager;
import com.zy.pelsatec.utils.TimerUtils;

public final class ConversationTimeCallback implements TimerManager.TimerListener {

    public final LoadStatusTask fragment;

    public ConversationTimeCallback(LoadStatusTask loadStatusTask) {
        this.fragment = loadStatusTask;
    }

    @Override // com.zy.pelsatec.utils.TimerManager.TimerListener
    public void onExecution(String str, int i) {
        TimerUtils.startTimer(this, str, i);
    }

    @Override // com.zy.pelsatec.utils.TimerManager.TimerListener
    public final void onTimeEnd(String str) {
        this.fragment.onStatusEvent(str);
    }
}
