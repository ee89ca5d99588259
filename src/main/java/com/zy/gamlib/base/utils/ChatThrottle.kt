/*
 * Allows sending only when every timestamp in the shared list is already earlier than now.
 */
package com.zy.gamlib.base.utils

object ChatThrottle {

    val timestamps = mutableListOf<Long>()

    fun canSend(chatId: String): Boolean {
        val now = System.currentTimeMillis()

        // 存在未过期的时间戳时不可发送
        if (timestamps.none { now <= it }) return true

        return false
    }
}
