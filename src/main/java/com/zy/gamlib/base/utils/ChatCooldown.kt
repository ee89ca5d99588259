/*
 * Answers whether a chat may be sent now by checking the current time against one global, shared
 * list of timestamps.
 */
package com.zy.gamlib.base.utils

// 聊天冷却判断
object ChatCooldown {
    // 全局维护一个时间戳列表
    val timestamps = mutableListOf<Long>()

    /**
     * An empty list always allows; with an entry of 5000 and now at 4000 the check fails, and from
     * 5001 on it passes.
     */
    fun isChatAllowed(chatId: String):Boolean{
        val currentTime = System.currentTimeMillis()

        // 校验：如果当前时间 小于等于 列表里任意一个时间点，说明在冷却中
        val isInCooldown = timestamps.any { currentTime <= it }

        return !isInCooldown
    }

}
