/*
 * A value class wraps a no-argument action. The factory's action requests the song from the
 * delegate's song queue only if the generation and room id still form the current request, and
 * otherwise it logs the stale callback.
 */
package com.zy.pelsatec.ui.voiceroom.fragment

import com.zentetec.trtc.talk.room.api.Logger
import com.zentetec.trtc.talk.room.karaoke.KaraokeSong

@JvmInline
internal value class SongRowPermissionCallback(val callback: () -> Unit) {
    operator fun invoke() = callback()

    companion object {
        inline operator fun invoke(
            delegate: KaraokeRoomDelegate,
            generation: Long,
            roomId: String,
            song: KaraokeSong
        ) = SongRowPermissionCallback {
            if (delegate.isCurrentRequest(generation, roomId)) delegate.songQueue.requestSong(song)
            else Logger.logDebug("KaraokeRoomDelegate", "request song ignored: stale permission callback, songId=${song.songId}")
        }
    }
}
