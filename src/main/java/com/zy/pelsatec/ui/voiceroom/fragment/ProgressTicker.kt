/*
 * A Runnable that reposts itself every 50 ms to drive the singing stage's progress text and lyric
 * position while one queue entry is current. Each run checks that its generation, the active flag,
 * the stage binding and the queue id still match the delegate, and if not it stops and clears
 * itself as the delegate's ticker. Shared Ref cells hold the last seen sing sequence and the
 * cached song, so a changed sequence triggers a song refresh.
 */
package com.zy.pelsatec.ui.voiceroom.fragment

import com.zentetec.trtc.talk.room.api.Logger
import com.zentetec.trtc.talk.room.databinding.LayoutKaraokeStageSingingBinding
import com.zentetec.trtc.talk.room.karaoke.KaraokeSong
import kotlin.jvm.internal.Ref

internal class ProgressTicker(
    private val generation: Long,
    private val delegate: KaraokeRoomDelegate,
    private val stageBinding: LayoutKaraokeStageSingingBinding,
    private val queueId: String,
    private val seenSequence: Ref.LongRef,
    private val songRef: Ref.ObjectRef<KaraokeSong>
) : Runnable {
    override fun run() {
        if (
            generation != delegate.currentGeneration() ||
            !delegate.isActive() ||
            delegate.stageBinding() !== stageBinding ||
            !delegate.isCurrentQueue(queueId)
        ) {
            // The slot is cleared only if it still holds this ticker, so a newer ticker is not
            // dropped.
            if (delegate.ticker() === this) delegate.setTicker(null)
            return
        }
        // The sing state changed since the last tick: refresh the cached song or stop ticking.
        if (seenSequence.element != delegate.singSequence()) {
            val state = delegate.currentSingState()
            if (state == null || state.queueId != queueId) {
                if (delegate.ticker() === this) delegate.setTicker(null)
                return
            }
            songRef.element = state.currentSong
            seenSequence.element = delegate.singSequence()
            // Resetting to -1 forces the next text update, because no real second equals it.
            delegate.setLastProgressSec(-1L)
        }
        val song = songRef.element
        val duration = song.duration
        // A zero or negative duration means there is no upper bound; for example, duration 180000
        // and position 185000 give 180000.
        val progress = delegate.player().currentPosition().coerceIn(
            0L,
            if (duration > 0L) duration else Long.MAX_VALUE
        )
        delegate.setLoopCount(delegate.loopCount() + 1)
        // Log the first ticks, then only periodically while progress stays at zero.
        if (
            delegate.loopCount() <= 5 ||
            (progress == 0L && duration > 0L && delegate.loopCount() % 200 == 0)
        ) {
            Logger.logDebug(
                "KaraokeRoomDelegate",
                "progressTick: queueId=$queueId, songId=${song.songId}, duration=$duration, " +
                    "progress=$progress, loop=${delegate.loopCount()}, " +
                    "syncQueueId=${delegate.syncState()?.queueId}, serverQueueId=${delegate.serverState()?.queueId}"
            )
        }
        // The text changes once per second: positions 1200 and 1950 both give 1, so only the first
        // of them writes.
        val progressSec = progress / 1_000L
        if (progressSec != delegate.lastProgressSec()) {
            delegate.setLastProgressSec(progressSec)
            stageBinding.tvProgress.text =
                delegate.formatProgress(song.singerName, progress, duration)
        }
        stageBinding.lyricsView.setCurrentTimeMillis(progress)
        delegate.handler().postDelayed(this, 50L)
    }
}
