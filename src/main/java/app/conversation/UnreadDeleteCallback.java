/*
 * Delete callback bound to one UnreadMessageActivity and the conversation being deleted: on
 * success it asks UnreadMessageActivity to remove that conversation from the activity, and on
 * failure it defers to the interface's default handling. Each deletion needs its own instance,
 * since the callback carries the conversation it removes.
 */
package app.conversation;

import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.zy.pelsatec.ui.chat.conversation.UnreadMessageActivity;

public final class UnreadDeleteCallback implements ConversationManagerKit.DeleteConversationCallBack {

    public final UnreadMessageActivity activity;
    public final ConversationInfo conversationInfo;

    public UnreadDeleteCallback(UnreadMessageActivity unreadMessageActivity, ConversationInfo conversationInfo) {
        this.activity = unreadMessageActivity;
        this.conversationInfo = conversationInfo;
    }


    @Override
    public final void success() {
        UnreadMessageActivity.removeConversationFor(this.activity, this.conversationInfo);
    }

    @Override // com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit.DeleteConversationCallBack
    public void fail(int i) {
        ConversationManagerKit.DeleteConversationCallBack.super.fail(i);
    }
}
