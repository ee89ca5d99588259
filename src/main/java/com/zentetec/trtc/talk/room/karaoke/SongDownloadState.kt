/*
 * Lists the three download phases that a song row can show.
 */
package com.zentetec.trtc.talk.room.karaoke

enum class SongDownloadState {
    IDLE,
    DOWNLOADING,
    DONE
}
