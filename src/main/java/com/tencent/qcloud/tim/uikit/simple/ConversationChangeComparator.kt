/*
 * Orders conversations by orderKey, largest first: for keys 9 and 5, the conversation with 9 comes
 * first.
 */
package com.tencent.qcloud.tim.uikit.simple

import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo

class ConversationChangeComparator<T> : Comparator<ConversationInfo> {
    override fun compare(o1: ConversationInfo, o2: ConversationInfo): Int {
        return compareValues(o2.orderKey, o1.orderKey)
    }
}
