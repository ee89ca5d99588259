/*
 * Continues lyric loading once a token has been resolved. It hands the music instance, song,
 * token, generation, room and lyric callback to the engine's prepareMusicSong.
 */
package com.zentetec.trtc.talk.room.zego.roomengine

import com.zentetec.trtc.talk.room.karaoke.KaraokeSong

import im.zego.lyricview.model.ZGKTVLyric
import im.zego.zegoexpress.ZegoCopyrightedMusic

// 歌词加载
internal class FetchKtvLyricCallback(
    private val engine: ZegoRoomEngineImpl,
    private val music: ZegoCopyrightedMusic,
    private val song: KaraokeSong,
    private val lifecycleGeneration: Long,
    private val roomId: String,
    private val callback: ((Int, ZGKTVLyric?) -> Unit)?,
) : (String) -> Unit {

    override fun invoke(resolvedToken: String) {
        engine.prepareMusicSong(
            music,
            song,
            resolvedToken,
            lifecycleGeneration,
            roomId,
            callback,
        )
    }
}
