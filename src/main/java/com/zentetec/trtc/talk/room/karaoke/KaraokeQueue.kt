/*
 * Serializable record of one queued song request; mutable isPinned and position are part of its
 * data-class equality.
 */
package com.zentetec.trtc.talk.room.karaoke

import java.io.Serializable

data class KaraokeQueue(
    val queueId: String,
    val song: KaraokeSong,
    val requestUserId: String,
    val requestUserName: String,
    val requestUserAvatar: String = "",
    var isPinned: Boolean = false,
    var position: Int = 0,
    val requestTime: Long = 0
) : Serializable
