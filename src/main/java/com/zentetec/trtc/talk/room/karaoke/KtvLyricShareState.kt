/*
 * Holds one queue entry's song id, lyric token and playback progress.
 */
package com.zentetec.trtc.talk.room.karaoke

data class KtvLyricShareState(
    val queueId: Long,
    val songId: String,
    val krcToken: String,
    val progressMs: Long
)
