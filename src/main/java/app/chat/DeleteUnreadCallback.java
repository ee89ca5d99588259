/*
 * Delete-conversation callback bound to one UnreadMessageActivity and the conversation being
 * deleted. On success it passes both to the activity's static removeDeletedConversation, so the
 * entry leaves the screen only after the delete has succeeded.
 */
package app.chat;

import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.zy.pelsatec.ui.chat.conversation.UnreadMessageActivity;

public final class DeleteUnreadCallback implements ConversationManagerKit.DeleteConversationCallBack {
    public final UnreadMessageActivity activity;
    public final ConversationInfo conversation;

    public DeleteUnreadCallback(UnreadMessageActivity activity, ConversationInfo conversation) {
        this.activity = activity;
        this.conversation = conversation;
    }

    @Override
    public final void success() {
        UnreadMessageActivity.removeDeletedConversation(activity, conversation);
    }
}
