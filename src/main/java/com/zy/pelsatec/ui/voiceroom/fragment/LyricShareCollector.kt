/*
 * When a lyric share state arrives for the song the delegate is currently singing, and the
 * delegate is active, calls selectedMicIndexes with that song; a null or mismatched state is
 * skipped.
 */
package com.zy.pelsatec.ui.voiceroom.fragment

import com.zentetec.trtc.talk.room.karaoke.KtvLyricShareState
import kotlinx.coroutines.flow.FlowCollector

internal class LyricShareCollector(
    private val delegate: KaraokeRoomDelegate
) : FlowCollector<KtvLyricShareState?> {
    override suspend fun emit(value: KtvLyricShareState?) {
        val current = delegate.currentSingState() ?: return
        if (!delegate.isActive() || value == null || value.songId != current.currentSong.songId) return
        delegate.selectedMicIndexes(current.currentSong)
    }
}
