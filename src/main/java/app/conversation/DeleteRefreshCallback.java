/*
 * Stateless delete callback: a successful conversation deletion posts a refresh of the
 * conversation list through NewConversationFragment, and a failure is passed to the interface's
 * default fail handling.
 */
package app.conversation;

import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;
import com.zy.pelsatec.ui.chat.conversation.NewConversationFragment;

public final class DeleteRefreshCallback implements ConversationManagerKit.DeleteConversationCallBack {
    /**
     * A single shared instance is enough because the callback holds no state.
     */
    public static final DeleteRefreshCallback instance = new DeleteRefreshCallback();


    @Override
    public final void success() {
        NewConversationFragment.postConversationRefresh();
    }

    @Override // com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit.DeleteConversationCallBack
    public void fail(int i) {
        ConversationManagerKit.DeleteConversationCallBack.super.fail(i);
    }
}
