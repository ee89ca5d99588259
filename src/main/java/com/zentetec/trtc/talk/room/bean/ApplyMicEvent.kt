/*
 * Holds an event's status, room id, seq and numeric user id.
 */
package com.zentetec.trtc.talk.room.bean

data class ApplyMicEvent(
    val status: String,
    val roomId: String,
    val seq: String,
    val userId: Int
)
