/*
 * Binds karaoke playback to one voice room at a time and publishes its state as StateFlows.
 * attachVoiceRoom creates a numbered Session and a timeline port; the room calls back into that
 * port with local song updates or remote lyric SEI payloads. Callbacks are dropped once their
 * session is no longer current. Both kinds of update move a PlaybackTimeline anchor, from which
 * position, progress, play state and lyric-share state are derived. `lock` guards the session
 * swap, while playback fields are guarded by the instance monitor (@Synchronized and
 * synchronized(this)). Without an attached session, the load, preload and play calls report code
 * -1 and the tuning setters do nothing.
 */
package com.zentetec.trtc.talk.room.karaoke

import com.zentetec.trtc.talk.room.api.IVoiceRoom
import com.zentetec.trtc.talk.room.api.KtvPlaybackTimelinePort
import com.zentetec.trtc.talk.room.api.Logger
import com.zentetec.trtc.talk.room.bean.KtvLyricSeiPayload
import im.zego.lyricview.model.ZGKTVLyric
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

internal class KaraokeManager {

    companion object

    /**
     * Session is a plain class, so every `session == x` check in this class compares identity, not
     * field values.
     */
    class Session(
        val sessionId: Long,
        val voiceRoom: IVoiceRoom,
        val timelinePort: KtvPlaybackTimelinePort
    )

    /**
     * Guards `session` and `sessionSeq`. In the port callbacks this lock is taken before the
     * instance monitor that applySong and playbackPositionMs acquire.
     */
    private val lock = Any()

    /**
     * Many methods read this without the lock to take a one-off snapshot; writes happen under
     * `lock`.
     */
    @Volatile
    private var session: Session? = null

    /**
     * Incremented under `lock` before each new session, so the first session id is 1.
     */
    private var sessionSeq = 0L
    private var currentSong: KaraokeSong? = null
    /**
     * Zero means no queue is known; resolveQueueId falls back to this value for non-positive ids.
     */
    private var queueId: Long = 0L
    /**
     * Holds the last positive duration seen. Zero or negative inputs leave it unchanged, and
     * resolveDurationMs substitutes it for them.
     */
    private var durationMs: Long = 0L

    private val _playState = MutableStateFlow<KaraokePlayState>(KaraokePlayState.Idle)
    val playStateFlow: StateFlow<KaraokePlayState> = _playState.asStateFlow()

    private val _progressMs = MutableStateFlow(0L)
    private val progressMsFlow: StateFlow<Long> = _progressMs.asStateFlow()

    private val _lyricShareState = MutableStateFlow<KtvLyricShareState?>(null)
    val lyricShareStateFlow:
            StateFlow<KtvLyricShareState?> = _lyricShareState.asStateFlow()

    /**
     * Without a session, the network time supplied to the timeline is 0.
     */
    private val playbackTimeline = PlaybackTimeline(
        ntpProvider = { session?.voiceRoom?.getNetworkTimeMs() ?: 0L }
    )

    private val _isPlaying = MutableStateFlow(false)
    val isPlayingFlow: StateFlow<Boolean> = _isPlaying.asStateFlow()

    /**
     * Tears down any previous session first, then takes the next id. It builds a port whose three
     * callbacks all compare their captured id against the current session. If the room rejects the
     * port, the session is cleared, the port is detached, state is reset and the exception is
     * rethrown.
     */
    fun attachVoiceRoom(voiceRoom: IVoiceRoom): Session {
        val previousSession = session
        if (previousSession != null) {
            destroySession(previousSession)
        }

        val sessionId = synchronized(lock) { ++sessionSeq }
        val timelinePort = object : KtvPlaybackTimelinePort {
            override fun getCurrentPlaybackProgressMs(): Long = synchronized(lock) {
                // Example: after a second attach, the first port (id 1) sees current id 2 and
                // reports 0 instead of the new session's position.
                if (session?.sessionId != sessionId) return@synchronized 0L
                playbackPositionMs
            }

            override fun onLocalTimelineUpdated(song: KaraokeSong, progressMs: Long, state: Int) {
                runIfSessionMatches(sessionId) {
                    applySong(song, progressMs, state)
                }
            }

            override fun onRemoteTimelineUpdated(payload: KtvLyricSeiPayload) {
                runIfSessionMatches(sessionId) {
                    applyRemoteLyricSei(payload)
                }
            }
        }
        val newSession = Session(
            sessionId = sessionId,
            voiceRoom = voiceRoom,
            timelinePort = timelinePort
        )
        // The session is published before the room gets the port, so callbacks fired during
        // attachKtvPlaybackTimeline already match.
        synchronized(lock) {
            session = newSession
        }

        try {
            voiceRoom.attachKtvPlaybackTimeline(timelinePort)
            return newSession
        } catch (t: Throwable) {
            // The session is cleared only if no later attach has replaced it meanwhile.
            synchronized(lock) {
                if (session == newSession) session = null
            }
            runCatching {
                voiceRoom.detachKtvPlaybackTimeline(timelinePort)
            }.onFailure {
                Logger.logCritical("KaraokeManager", "rollback playback timeline failed: ${it.message}")
            }
            // resetState also clears LyricCache and returns the flows to Idle before the failure
            // propagates.
            resetState()
            throw t
        }
    }

    /**
     * With no session, state is still reset so observers see Idle and cleared progress.
     */
    fun destroyCurrentSession() {
        val targetSession = session
        if (targetSession == null) {
            resetState()
            return
        }
        destroySession(targetSession)
    }

    /**
     * A stale session only detaches its own port, so the current session's room and state are
     * untouched. For the current session, `finally` detaches and resets even if destroyKtv throws.
     * The reset happens only if this session was still current at that point.
     */
    fun destroySession(targetSession: Session) {
        targetSession.apply {
            if (!isCurrentSession(targetSession)) {
                detachTimeline(this)
                return
            }
            try {
                voiceRoom.destroyKtv()
            } finally {
                detachTimeline(this)
                val shouldResetState = synchronized(lock) {
                    if (session == this) {
                        session = null
                        true
                    } else {
                        false
                    }
                }
                if (shouldResetState) {
                    resetState()
                }
            }
        }
    }

    fun initSession(targetSession: Session) {
        targetSession.apply {
            if (isCurrentSession(targetSession)) {
                voiceRoom.initKtv()
            } else {
                Logger.logCritical("KaraokeManager", "init skipped: karaoke session is stale")
            }
        }
    }

    /**
     * Reports -1 with no lyric when unbound. The token comes from the song or, for the same
     * songId, from the shared lyric state. A cache hit returns code 0 without a network call. Only
     * a successful, non-null fetch is cached, under songId plus token, and the room's code is
     * passed through either way.
     */
    fun loadLyric(
        song: KaraokeSong,
        onComplete: (Int, ZGKTVLyric?) -> Unit
    ) {
        val room = session?.voiceRoom ?: run {
            onComplete(-1, null)
            return
        }
        val token = resolveKrcToken(song).ifEmpty { song.krcToken.trim() }
        LyricCache.getLyric(song.songId, token)?.let {
            onComplete(0, it)
            return
        }
        // The copy carries the resolved token, so a song with a blank token can still be fetched
        // using the shared one.
        room.fetchKtvLyric(song.copy(krcToken = token)) { code, lyric ->
            if (code == 0 && lyric != null) {
                LyricCache.putLyric(song.songId, token, lyric)
            }
            onComplete(code, lyric)
        }
    }

    fun preloadSong(
        song: KaraokeSong,
        resourceId: String,
        onProgress: (Int) -> Unit = {},
        onComplete: (Int, String?) -> Unit
    ) {
        // A blank resourceId falls back to the song's own id before the session check.
        val resolvedResourceId = resolveResourceId(song, resourceId)
        val room = session?.voiceRoom ?: run {
            onComplete(-1, "voice room not bound")
            return
        }
        room.preloadKtvSong(song, resolvedResourceId, onProgress, onComplete)
    }

    /**
     * Records the song and its queue and shares its lyric token. It anchors the timeline at 0 with
     * state 1, then shows Loading and starts the song. Playing is set after startKtvSong returns.
     * The callback given to the room sets Idle and forwards its code and message.
     */
    fun loadAndPlay(
        song: KaraokeSong,
        resourceId: String,
        useOrigin: Boolean,
        onError: ((Int, String?) -> Unit)? = null
    ) {
        val resolvedResourceId = resolveResourceId(song, resourceId)
        val room = session?.voiceRoom ?: run {
            onError?.invoke(-1, "voice room not bound")
            return
        }
        currentSong = song
        updateQueue(song.queueId, song.duration)
        updateLyricShareState(song, 0L)
        applySong(song, 0L, 1)
        _playState.value = KaraokePlayState.Loading(song.songId)
        room.startKtvSong(song, resolvedResourceId, useOrigin) { code, message ->
            _playState.value = KaraokePlayState.Idle
            onError?.invoke(code, message)
        }
        _playState.value = KaraokePlayState.Playing(song, 0L)
    }

    /**
     * A null expectedSessionId skips the staleness check. Unlike resetState, this ends in Ended
     * rather than Idle and leaves LyricCache intact.
     */
    fun stopSinging(expectedSessionId: Long?) {
        val currentSession = session
        if (expectedSessionId != null && currentSession?.sessionId != expectedSessionId) {
            Logger.logInfo("KaraokeManager", "stopSinging ignored: karaoke session is stale")
            return
        }
        currentSession?.voiceRoom?.stopKtvSong()
        // Locks the same monitor as the @Synchronized members, so the clear cannot interleave with
        // applySong or applyRemoteLyricSei.
        synchronized(this) {
            currentSong = null
            queueId = 0L
            durationMs = 0L
            _isPlaying.value = false
            playbackTimeline.reset()
            _progressMs.value = 0L
            _lyricShareState.value = null
            _playState.value = KaraokePlayState.Ended
        }
        Logger.logInfo("KaraokeManager", "stopSinging")
    }

    fun switchAudioTrack(useOrigin: Boolean) {
        session?.voiceRoom?.switchKtvTrack(useOrigin)
        Logger.logInfo("KaraokeManager", "setAudioTrack: useOrigin=$useOrigin")
    }

    fun setEffect(effectType: Int) {
        session?.voiceRoom?.setKtvEffect(effectType)
        Logger.logInfo("KaraokeManager", "setEffect: effectType=$effectType")
    }

    fun enableEarMonitor(enable: Boolean) {
        session?.voiceRoom?.enableKtvEarMonitor(enable)
        Logger.logInfo("KaraokeManager", "enableEarMonitor: $enable")
    }

    fun setMusicVolume(volume: Int) {
        // Example: 150 becomes 100 and -5 becomes 0 before reaching the room.
        val safeVolume = volume.coerceIn(0, 100)
        session?.voiceRoom?.setKtvMusicVolume(safeVolume)
        Logger.logInfo("KaraokeManager", "setMusicVolume: $safeVolume")
    }

    fun setVocalVolume(volume: Int) {
        val safeVolume = volume.coerceIn(0, 100)
        session?.voiceRoom?.setKtvVocalVolume(safeVolume)
        Logger.logInfo("KaraokeManager", "setVocalVolume: $safeVolume")
    }

    fun setPitch(pitch: Int) {
        // Example: 20 becomes 12 and -20 becomes -12.
        val safePitch = pitch.coerceIn(-12, 12)
        session?.voiceRoom?.setKtvPitch(safePitch)
        Logger.logInfo("KaraokeManager", "setPitch: $safePitch")
    }

    val isPlaying: Boolean
        get() = _isPlaying.value

    /**
     * Recomputed from the timeline on each read rather than cached.
     */
    val playbackPositionMs: Long
        @Synchronized
        get() = playbackTimeline.getPosition()

    /**
     * A negative id is clamped to 0. A change of queue restarts the timeline and clears progress;
     * the same id keeps them. Example: queue 5 updated to 5 with duration 0 keeps the timeline and
     * the old duration.
     */
    @Synchronized
    fun updateQueue(rawQueueId: Long, rawDuration: Long) {
        val nextQueueId = rawQueueId.coerceAtLeast(0L)
        if (queueId != nextQueueId) {
            playbackTimeline.reset()
            _isPlaying.value = false
            _progressMs.value = 0L
        }
        queueId = nextQueueId
        if (rawDuration > 0L) {
            durationMs = rawDuration
        }
    }

    @Synchronized
    fun resetPlayback() {
        queueId = 0L
        durationMs = 0L
        _isPlaying.value = false
        playbackTimeline.reset()
        _progressMs.value = 0L
    }

    /**
     * Payloads with a blank songId are ignored, and a queueId of 0 or less is read as the current
     * queue. A blank krcToken keeps the previous share state. Any accepted payload marks playback
     * as playing, whatever state it carries.
     */
    @Synchronized
    fun applyRemoteLyricSei(payload: KtvLyricSeiPayload) {
        if (payload.songId.isBlank()) {
            return
        }
        val incomingQueueId = payload.queueId.takeIf { it > 0L } ?: queueId
        // Example: current queue 7, payload queue 9 with the same songId as the current song is
        // accepted. queueId becomes 9 without the timeline reset that updateQueue would do.
        if (queueId > 0L && incomingQueueId > 0L && incomingQueueId != queueId) {
            // A different queue is only accepted when it still carries the song being shown.
            val currentSong = currentSong
            val lyricSongMatched = currentSong?.songId == payload.songId ||
                    _lyricShareState.value?.songId == payload.songId
            if (!lyricSongMatched) {
                Logger.logInfo(
                    "KaraokeManager",
                    "ignore lyric sei: queueId not match, expected=$queueId, actual=$incomingQueueId, " +
                            "songId=${payload.songId}, currentSongId=${currentSong?.songId}"
                )
                return
            }
            Logger.logInfo(
                "KaraokeManager",
                "accept lyric sei: queueId mismatch but same song, expected=$queueId, actual=$incomingQueueId, " +
                        "songId=${payload.songId}"
            )
            queueId = incomingQueueId
        }
        if (payload.duration > 0L) {
            durationMs = payload.duration
        }
        if (payload.krcToken.isNotBlank()) {
            _lyricShareState.value = KtvLyricShareState(
                queueId = incomingQueueId,
                songId = payload.songId,
                krcToken = payload.krcToken.trim(),
                progressMs = payload.progress.coerceAtLeast(0L)
            )
        }
        // A payload duration of 0 is replaced by the stored duration before it reaches the
        // timeline.
        playbackTimeline.onSeiPayload(
            payload.copy(
                queueId = incomingQueueId,
                duration = resolveDurationMs(payload.duration)
            )
        )
        _isPlaying.value = true
        updatePlaybackProgress(playbackTimeline.getPosition())
    }

    /**
     * The block runs while holding `lock`, so the session cannot be swapped between the check and
     * the work.
     */
    private fun runIfSessionMatches(sessionId: Long, block: () -> Unit) {
        synchronized(lock) {
            if (session?.sessionId == sessionId) {
                block()
            }
        }
    }

    /**
     * Failures are logged, not thrown, so destroySession still resets state afterwards.
     */
    private fun detachTimeline(targetSession: Session) {
        runCatching {
            targetSession.voiceRoom.detachKtvPlaybackTimeline(targetSession.timelinePort)
        }.onFailure {
            Logger.logCritical("KaraokeManager", "detach playback timeline failed: ${it.message}")
        }
    }

    private fun isCurrentSession(targetSession: Session): Boolean =
        synchronized(lock) { session == targetSession }

    /**
     * Maps state 2 to Paused and 3 to Ended; every other value means Playing. It does not change
     * _isPlaying. Lyric share state is replaced only when both songId and token are non-blank.
     */
    @Synchronized
    fun applySong(song: KaraokeSong, progressMs: Long, state: Int) {
        updateQueue(song.queueId, song.duration)
        currentSong = song
        if (song.songId.isNotBlank() && song.krcToken.isNotBlank()) {
            _lyricShareState.value = KtvLyricShareState(
                queueId = resolveQueueId(song.queueId),
                songId = song.songId,
                krcToken = song.krcToken.trim(),
                progressMs = progressMs.coerceAtLeast(0L)
            )
        }
        playbackTimeline.updateAnchor(
            queueId = resolveQueueId(song.queueId),
            progress = progressMs,
            duration = resolveDurationMs(song.duration),
            state = state
        )
        updatePlaybackProgress(playbackTimeline.getPosition())
        _playState.value = if (state == 2) {
            KaraokePlayState.Paused(song, _progressMs.value)
        } else if (state == 3) {
            KaraokePlayState.Ended
        } else {
            KaraokePlayState.Playing(song, _progressMs.value)
        }
    }

    @Synchronized
    private fun updatePlaybackProgress(positionMs: Long) {
        val safePositionMs = positionMs.coerceAtLeast(0L)
        _progressMs.value = safePositionMs
        val currentPlayState = _playState.value
        if (currentPlayState is KaraokePlayState.Playing) {
            _playState.value = currentPlayState.copy(progress = safePositionMs)
        }
    }

    @Synchronized
    private fun updateLyricShareState(song: KaraokeSong, progress: Long) {
        val token = resolveKrcToken(song).ifEmpty { song.krcToken.trim() }
        if (song.songId.isNotBlank() && token.isNotBlank()) {
            _lyricShareState.value = KtvLyricShareState(
                queueId = resolveQueueId(song.queueId),
                songId = song.songId,
                krcToken = token,
                progressMs = progress.coerceAtLeast(0L)
            )
        }
    }

    /**
     * Unlike stopSinging, this also empties LyricCache.
     */
    @Synchronized
    private fun resetState() {
        currentSong = null
        queueId = 0L
        durationMs = 0L
        _isPlaying.value = false
        playbackTimeline.reset()
        LyricCache.clearCache()
        _playState.value = KaraokePlayState.Idle
        _progressMs.value = 0L
        _lyricShareState.value = null
    }

    @Synchronized
    private fun resolveKrcToken(song: KaraokeSong): String {
        return song.krcToken.takeIf { it.isNotBlank() }
            ?.trim()
            ?: _lyricShareState.value
                ?.takeIf { it.songId == song.songId }
                ?.krcToken
                .orEmpty()
                .trim()
    }

    /**
     * The result is trimmed whichever source it comes from.
     */
    private fun resolveResourceId(song: KaraokeSong, resourceId: String): String =
        (resourceId.ifBlank { song.resourceId }).trim()

    private fun resolveDurationMs(rawDurationMs: Long): Long =
        if (rawDurationMs > 0L) rawDurationMs else durationMs

    private fun resolveQueueId(rawQueueId: Long): Long =
        if (rawQueueId > 0L) rawQueueId else queueId

}
