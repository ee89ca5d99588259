/*
 * Holds the invitor id, room id, seq, nickName and avatar for one event.
 */
package com.zentetec.trtc.talk.room.bean

data class InviteOnMicEvent(
    val invitor: Long,
    val roomId: String,
    val seq: String,
    val nickName: String,
    val avatar: String
)
