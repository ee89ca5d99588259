/*
 * Applies a KRC lyric result on the main thread. Results for a stale generation, room or music
 * instance are dropped. Non-blank lyrics finish the song load and are parsed with Gson, and the
 * callback gets a code with the parsed lyric.
 */
package com.zentetec.trtc.talk.room.zego.roomengine

import com.google.gson.Gson
import com.zentetec.trtc.talk.room.karaoke.KaraokeSong

import im.zego.lyricview.model.ZGKTVLyric
import im.zego.zegoexpress.ZegoCopyrightedMusic

internal class KrcLyricLoadAction(
    private val engine: ZegoRoomEngineImpl,
    private val lifecycleGeneration: Long,
    private val roomId: String,
    private val music: ZegoCopyrightedMusic,
    private val errorCode: Int,
    private val lyrics: String?,
    private val callback: ((Int, ZGKTVLyric?) -> Unit)?,
    private val song: KaraokeSong,
    private val krcToken: String,
    private val outer: FetchKtvLyricByTokenCallback,
) : () -> Unit {

    override fun invoke() {
        if (!engine.isCurrentGeneration(lifecycleGeneration, roomId) || engine.copyrightedMusic !== music) {
            return
        }
        if (errorCode == 0 && !lyrics.isNullOrBlank()) {
            engine.finishSongLoad(song, krcToken, lifecycleGeneration, roomId, music)
            val lyricPayload = runCatching { Gson().fromJson(lyrics, ZGKTVLyric::class.java) }.getOrNull()
            if (!lyricPayload?.lines.isNullOrEmpty()) {
                lyricPayload?.setHasKrcFormat(true)
            }
            // If parsing fails, the load is still finished and the callback gets -1 with a null
            // lyric. Valid JSON gives 0, but the KRC flag is set only when lines exist.
            callback?.invoke(if (lyricPayload == null) -1 else 0, lyricPayload)
        } else {
            // A zero code with blank lyrics is reported as -1. Any other SDK code is passed on
            // unchanged.
            callback?.invoke(if (errorCode != 0) errorCode else -1, null)
        }
    }
}
