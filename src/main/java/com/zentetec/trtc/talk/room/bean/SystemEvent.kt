/*
 * Holds an event's text content, a Long seq number and a string type.
 */
package com.zentetec.trtc.talk.room.bean

data class SystemEvent(
    val content: String,
    val seq: Long,
    val type: String
)
