/*
 * Timer listener that restarts the conversation-list load when the "invisible_list" timer ends,
 * using the presenter and owner held by the ConversationListCallback that scheduled it.
 */
package app.home;

import com.zy.pelsatec.utils.TimerManager;

/**
 * Invisible list callback
 **/
public class InvisibleListCallback implements TimerManager.TimerListener {

    public final ConversationListCallback callback;

    public InvisibleListCallback(ConversationListCallback callback) {
        this.callback = callback;
    }

        @Override
        public void onExecution(String tag, int location) {

        }

        @Override
        public void onTimeEnd(String action) {
            if (action.equals("invisible_list")) {
                callback.presenter.loadConversations(callback.owner);
            }
        }
    }
