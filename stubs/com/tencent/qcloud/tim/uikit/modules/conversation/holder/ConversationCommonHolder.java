/* Stand-in for the Tencent IM UIKit (com.tencent.qcloud.tim.uikit), an SDK source module the tree does not hold: only the members this app calls. */
package com.tencent.qcloud.tim.uikit.modules.conversation.holder;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/* Only the shared set of user ids whose online state is hidden. */
public class ConversationCommonHolder {
    public static final Set<String> userInvisible = new CopyOnWriteArraySet<>();
}
