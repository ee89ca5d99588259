/*
 * Maps a queue entry to its song's songId.
 */
package com.zentetec.trtc.talk.room.karaoke

internal object SongIdSelector : Function1<KaraokeQueue, String> {
    override fun invoke(item: KaraokeQueue): String = item.song.songId
}
