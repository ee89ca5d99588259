/* Stand-in for the Tencent IM UIKit (com.tencent.qcloud.tim.uikit), an SDK source module the tree does not hold: only the members this app calls. */
package com.tencent.qcloud.tim.uikit.modules.conversation;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;

import java.util.ArrayList;
import java.util.List;

/* Turns IM SDK conversations into list rows (same conversion the conversation manager uses). */
public class ConversationUtils {
    public static ConversationInfo convertV2TIMConversation(V2TIMConversation conversation) {
        return ConversationManagerKit.getInstance().convert(conversation);
    }

    public static List<ConversationInfo> convertV2TIMConversationList(List<V2TIMConversation> conversations) {
        List<ConversationInfo> out = new ArrayList<>();
        if (conversations == null) return out;
        for (V2TIMConversation c : conversations) {
            if (c != null) out.add(convertV2TIMConversation(c));
        }
        return out;
    }
}
