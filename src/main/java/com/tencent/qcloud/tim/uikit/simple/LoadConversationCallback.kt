/*
 * Rebuilds the fragment's conversation list from a freshly loaded list, pins family groups to the
 * top and sorts by orderKey, then refreshes the user adapter. Afterwards it either reopens the
 * conversation at showIndex or, when only refreshing, keeps the open conversation selected by
 * tracking its new position.
 */
package com.tencent.qcloud.tim.uikit.simple

import logging.AppLogger
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo

internal class LoadConversationCallback(
    private val isShowItemHistory: Boolean, private val fragment: SimpleChatFragment
) : (List<ConversationInfo>) -> Unit {
    override fun invoke(list: List<ConversationInfo>) {
        var position = -1
        // The open conversation is looked up in the unsorted input, before any pinning or sorting.
        if (!isShowItemHistory) {
            fragment.getCurrentChatInfo()?.let { info ->
                position = list.indexOfLast { it.conversationId == info.conversationId }
            }
        }

        // 重建列表
        fragment.conversations.clear()
        // addAll keeps the same objects as list, so the orderKey changes below also show in list.
        fragment.conversations.addAll(list)

        //每次加载完最新的会话都把家族群的发送时间给高位置顶
        fragment.conversations.forEach { info ->
            info.takeIf { it.isFamilyGroup }?.let {
                // 把家族群的发送时间置高位用来置顶
                it.orderKey = Long.MAX_VALUE
            }
        }

        // 按 orderKey 降序排序
        if (fragment.conversations.size > 1) {
            // Pinned family groups carry Long.MAX_VALUE and so sort ahead of every other key.
            fragment.conversations.sortWith { o1, o2 ->
                compareValues(o2.orderKey, o1.orderKey)
            }
        }
        fragment.usersAdapter.notifyDataSetChanged()

        AppLogger.info("SimpleChatFragment", "onViewCreated getConversationList:${list.size}")

        if (isShowItemHistory) {
            // Skipped when showIndex is outside the rebuilt list.
            fragment.conversations.getOrNull(fragment.showIndex)?.let { showedConversation ->
                fragment.showItemHistory(showedConversation, fragment.showIndex)
            }
        }

        if (position >= 0) {
            // Example: the open conversation at input index 3 may move to index 0 after sorting.
            // indexOf finds it in the sorted list, both the old row and the new row are redrawn,
            // and showIndex follows it.
            position = fragment.conversations.indexOf(list[position])
            fragment.usersAdapter.notifyItemChanged(fragment.showIndex)
            fragment.usersAdapter.notifyItemChanged(position)
            fragment.showIndex = position
        }
    }
}
