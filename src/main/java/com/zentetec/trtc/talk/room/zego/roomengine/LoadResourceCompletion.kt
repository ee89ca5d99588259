/*
 * Runs once a media resource load finishes for a given room and player. Stale results are dropped,
 * and a failed load goes to onError. A successful load configures the player and engine state,
 * then schedules and starts the current song.
 */
package com.zentetec.trtc.talk.room.zego.roomengine

import com.zentetec.trtc.talk.room.karaoke.KaraokeSong
import im.zego.zegoexpress.ZegoMediaPlayer
import kotlin.jvm.functions.Function0

internal class LoadResourceCompletion(
    private val engine: ZegoRoomEngineImpl,
    private val lifecycleGeneration: Long,
    private val roomId: String,
    private val playbackGeneration: Long,
    private val player: ZegoMediaPlayer,
    private val errorCode: Int,
    private val onError: ((Int, String) -> Unit)?,
    private val useOrigin: Boolean
) : Function0<Unit> {
    override fun invoke() {
        // Results for a stale room or player are dropped.
        if (!engine.isCurrentMusicPlayer(lifecycleGeneration, roomId, playbackGeneration, player)) return
        // Errors reach onError only after the staleness check, so an outdated player never reports
        // one.
        if (errorCode != 0) {
            onError?.invoke(errorCode, "load media resource failed:$errorCode")
            return
        }
        engine.configurePlayerAux(player, useOrigin)
        engine.notifyKtvReady()
        engine.applyAudioState(true)
        engine.applyStreamAlignment(2)
        engine.onRoomIdChanged(engine.getZegoUser().userID)
        engine.notifyKtvStopped()
        // With no current song, the method returns after the setup calls, and the player is not
        // started.
        val song: KaraokeSong = engine.getCurrentSong() ?: return
        engine.cleanupSession(0L)
        engine.setPlaybackState(1)
        engine.scheduleSong(song, 0L, engine.getMediaState())
        engine.markSongPlayed(song, 0L)
        player.start()
    }
}
