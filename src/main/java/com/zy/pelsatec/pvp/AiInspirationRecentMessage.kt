package com.zy.pelsatec.pvp

/**
 * [speaker] 说话人，[content] 文本内容，[msgTime] 消息时间。
 */
data class AiInspirationRecentMessage(
    val speaker: String,
    val content: String,
    val msgTime: Long,
)
