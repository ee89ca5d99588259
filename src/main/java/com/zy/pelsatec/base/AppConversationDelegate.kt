package com.zy.pelsatec.base

import app.badge.MessageBadgeManager
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit

/**
 * Message badge service for the business modules: unread counts come from the IM conversation list.
 */
class AppConversationDelegate : MessageBadgeManager.BadgeService {

    // Each Kotlin callback is wrapped once, so removeWatcher finds the same watcher that was added.
    private val watchers = HashMap<(Int) -> Unit, ConversationManagerKit.MessageUnreadWatcher>()

    override fun addWatcher(callback: (Int) -> Unit) {
        val watcher = synchronized(watchers) {
            if (watchers.containsKey(callback)) return
            ConversationManagerKit.MessageUnreadWatcher { callback(it) }.also { watchers[callback] = it }
        }
        ConversationManagerKit.getInstance().addUnreadWatcher(watcher)
    }

    override fun removeWatcher(callback: (Int) -> Unit) {
        val watcher = synchronized(watchers) { watchers.remove(callback) } ?: return
        ConversationManagerKit.getInstance().removeUnreadWatcher(watcher)
    }

    /** True when any conversation of the given list type has unread messages. */
    override fun queryStatus(args: Int, callback: (Boolean) -> Unit) {
        ConversationManagerKit.getInstance().getRoomConversationList(args) { list ->
            callback(list.any { it.unRead > 0 })
        }
    }
}
