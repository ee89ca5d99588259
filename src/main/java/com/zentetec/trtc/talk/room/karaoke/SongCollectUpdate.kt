/*
 * Carries one song's new collected flag for refreshing its row.
 */
package com.zentetec.trtc.talk.room.karaoke

data class SongCollectUpdate(
    val songId: String,
    val isCollected: Boolean
)
