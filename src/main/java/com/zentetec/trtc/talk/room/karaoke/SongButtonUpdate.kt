/*
 * Carries one song's download state, progress and queue flag for refreshing its row.
 */
package com.zentetec.trtc.talk.room.karaoke

data class SongButtonUpdate(
    val songId: String,
    val downloadState: SongDownloadState,
    val downloadProgress: Int,
    val isInQueue: Boolean
)
