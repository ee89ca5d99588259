/*
 * Timer listener that ignores ticks. When the "invisible_list" timer ends, it asks the presenter
 * held by its ConversationCallback to reload conversations with that callback's owner.
 */
package app.home2;

import com.tencent.qcloud.tim.uikit.utils.TimerDispatchHelper;

public class InvisibleListTimerListener implements TimerDispatchHelper.OnTimerDispatchListener {
    public final ConversationCallback conversationCallback;

    @Override
    public void onExecution(String key, int count) {
    }

    @Override
    public void onTimeEnd(String key) {
        // The key must match the one ConversationCallback registers; any other key is ignored.
        if (key.equals("invisible_list")) {
            conversationCallback.presenter.loadConversations(conversationCallback.owner);
        }
    }

    public InvisibleListTimerListener(ConversationCallback conversationCallback) {
        this.conversationCallback = conversationCallback;
    }
}
