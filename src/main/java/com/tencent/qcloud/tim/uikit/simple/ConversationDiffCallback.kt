/*
 * Lets DiffUtil match conversation rows by conversationId, and redraw a row only when its unread
 * count, avatar or title differs.
 */
package com.tencent.qcloud.tim.uikit.simple

import androidx.recyclerview.widget.DiffUtil
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo

class ConversationDiffCallback : DiffUtil.ItemCallback<ConversationInfo>() {
    override fun areItemsTheSame(oldItem: ConversationInfo, newItem: ConversationInfo): Boolean {
        return oldItem.conversationId == newItem.conversationId
    }

    /**
     * Other fields such as orderKey are ignored, so changing only those does not rebind the row.
     */
    override fun areContentsTheSame(oldItem: ConversationInfo, newItem: ConversationInfo): Boolean {
        return oldItem.unRead == newItem.unRead && oldItem.avatar == newItem.avatar && oldItem.title == newItem.title
    }
}
