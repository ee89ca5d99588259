/*
 * Holds one shared, thread-safe, sorted set of user ID strings: adding an ID twice keeps one
 * entry, removing an absent ID does nothing, and listStreams returns a snapshot copy in sorted
 * order.
 */
package com.zentetec.trtc.talk.room.zego.internal

import com.zentetec.trtc.talk.room.api.Logger
import java.util.concurrent.ConcurrentSkipListSet

object StreamManager {

    private val TAG = StreamManager::class.java.simpleName

    private val streamIds = ConcurrentSkipListSet<String>()

    fun addStream(userId: String) {
        Logger.logNotice(TAG, "addStream: userId=$userId")
        streamIds.add(userId)
    }

    fun removeStream(userId: String) {
        Logger.logNotice(TAG, "removeStream: userId=$userId")
        streamIds.remove(userId)
    }

    fun containsStream(userId: String): Boolean {
        return streamIds.contains(userId)
    }

    fun listStreams(): List<String> {
        return streamIds.toList()
    }
}
