/*
 * Handles the result of a lyric load for one song on one stage binding, and runs as a no-argument
 * function. It first drops the result if the request generation, room, binding, song id or krc
 * token no longer match the delegate, so a late result cannot overwrite a newer song's lyrics. A
 * good result is merged with the song, shown, and placed at the player's current position. A
 * nonzero error code clears the stored token, while a null lyric with code zero is only logged.
 */
package com.zy.pelsatec.ui.voiceroom.fragment

import com.zentetec.trtc.talk.room.api.Logger
import com.zentetec.trtc.talk.room.databinding.LayoutKaraokeStageSingingBinding
import com.zentetec.trtc.talk.room.karaoke.KaraokeSong
import im.zego.lyricview.model.ZGKTVLyric

internal class LyricLoadCallback(
    private val delegate: KaraokeRoomDelegate,
    private val generation: Long,
    private val roomId: String,
    private val stageBinding: LayoutKaraokeStageSingingBinding,
    private val song: KaraokeSong,
    private val krcToken: String,
    private val errorCode: Int,
    private val lyric: ZGKTVLyric?
) : () -> Unit {
    override fun invoke() {
        // The binding is compared by identity, so a recreated view counts as stale even if it is
        // equal to the old one.
        if (
            !delegate.isCurrentRequest(generation, roomId) ||
            delegate.stageBinding() !== stageBinding ||
            delegate.currentSongId() != song.songId ||
            delegate.currentKrcToken() != krcToken
        ) {
            Logger.logDebug(
                "KaraokeRoomDelegate",
                "loadLyricsIfNeeded ignored: stale callback, songId=${song.songId}, queueId=${song.queueId}"
            )
            return
        }
        if (errorCode == 0 && lyric != null) {
            Logger.logDebug(
                "KaraokeRoomDelegate",
                "loadLyricsIfNeeded success: songId=${song.songId}, queueId=${song.queueId}, " +
                    "hasKrc=${lyric.isHasKrcFormat}, lineCount=${lyric.lines?.size ?: 0}, " +
                    "hasLrc=${!lyric.lrcFormat.isNullOrBlank()}"
            )
            stageBinding.lyricsView.setupLyric(KaraokeLyricMapper.mergeSongLine(song, lyric))
            stageBinding.lyricsView.setCurrentTimeMillis(delegate.player().currentPosition())
            return
        }
        if (errorCode != 0) {
            // Only the error-code path resets the token; the null-lyric path below keeps it.
            delegate.setCurrentKrcToken("")
            Logger.logWarning(
                "KaraokeRoomDelegate",
                "loadLyricsIfNeeded failed: errorCode=$errorCode, songId=${song.songId}, queueId=${song.queueId}"
            )
            return
        }
        Logger.logWarning(
            "KaraokeRoomDelegate",
            "loadLyricsIfNeeded failed: lyric null, songId=${song.songId}, queueId=${song.queueId}"
        )
    }
}
