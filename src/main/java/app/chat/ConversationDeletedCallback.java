/*
 * Stateless delete-conversation callback used through one shared INSTANCE. When a delete succeeds,
 * it calls the static onAccountCancelled of NewConversationFragment.DeleteConversationTask.
 */
package app.chat;

import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;
import com.zy.pelsatec.ui.chat.conversation.NewConversationFragment;

public final class ConversationDeletedCallback implements ConversationManagerKit.DeleteConversationCallBack {
    public static final ConversationDeletedCallback INSTANCE = new ConversationDeletedCallback();

    @Override
    public final void success() {
        NewConversationFragment.DeleteConversationTask.onAccountCancelled();
    }
}
