/*
 * When run, builds a ConversationInfo from the fragment's deleteConversationId and passes it to
 * ConversationManagerKit.deleteMarkConversation with true and the shared DeleteMarkCallback. A
 * static helper shows a short toast and posts an EventMessage on the default EventBus.
 */
package com.zy.pelsatec.ui.chat.conversation;

import com.blankj.utilcode.util.StringUtils;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import conversations.DeleteMarkCallback;

import event.EventMessage;

import org.greenrobot.eventbus.EventBus;

public class DeleteMarkRunnable implements Runnable {
    private final NewConversationFragment conversationFragment;

    public DeleteMarkRunnable(NewConversationFragment conversationFragment) {
        this.conversationFragment = conversationFragment;
    }

    @Override
    public void run() {
        // StringUtils.isEmpty is true for null as well as "", so nothing is sent in either case.
        if (!StringUtils.isEmpty(conversationFragment.deleteConversationId)) {
            // Every "c2c_" and "group_" substring is removed to get the plain id. For example,
            // "c2c_123" becomes "123". The prefixed id and the plain id are both set on the info
            // object.
            String id = conversationFragment.deleteConversationId.replace("c2c_", "").replace("group_", "");

            ConversationInfo conversationInfo = new ConversationInfo();
            conversationInfo.setConversationId(conversationFragment.deleteConversationId);
            conversationInfo.setId(id);

            ConversationManagerKit.getInstance().deleteMarkConversation(conversationInfo,
                    true, DeleteMarkCallback.INSTANCE);
        }
    }

    public static void showAccountCancelled() {
        ToastUtil.toastShortMessage("该账号已注销");
        EventBus.getDefault().post(new EventMessage(144));

    }
}
