/*
 * Shared, stateless delete-conversation callback. When a delete succeeds, it calls
 * NewConversationFragment's static postRefreshMessage.
 */
package app.chat;

import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;
import com.zy.pelsatec.ui.chat.conversation.NewConversationFragment;

public final class ConversationClearedCallback implements ConversationManagerKit.DeleteConversationCallBack {
    public static final ConversationClearedCallback INSTANCE = new ConversationClearedCallback();

    @Override
    public final void success() {
        NewConversationFragment.postRefreshMessage();
    }
}
