package com.zy.pelsatec.helper;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

/**
 * Pins or unpins a conversation in the IM SDK (the conversation list shows pinned chats first).
 */
public class ConversationTopHelper {

    private static final ConversationTopHelper INSTANCE = new ConversationTopHelper();

    public static ConversationTopHelper getInstance() {
        return INSTANCE;
    }

    /**
     * @param conversationId IM conversation id (e.g. "c2c_123")
     * @param isTop          true pins, false unpins
     * @param showError      show a toast when the SDK refuses the change
     */
    public void setTop(String conversationId, boolean isTop, boolean showError) {
        V2TIMManager.getConversationManager().pinConversation(conversationId, isTop, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                // The SDK reports the change through onConversationChanged; the unread totals
                // are refreshed here for the badge.
                ConversationManagerKit.getInstance().updateUnreadMsgCount();
            }

            @Override
            public void onError(int code, String desc) {
                if (showError) {
                    ToastUtil.toastShortMessage(isTop ? "置顶失败" : "取消置顶失败");
                }
            }
        });
    }
}
