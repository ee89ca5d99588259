/*
 * Receives the SDK's KRC lyric result for a song and posts it to the main thread, where a
 * KrcLyricLoadAction checks staleness, finishes the song load and parses the lyrics.
 */
package com.zentetec.trtc.talk.room.zego.roomengine

import com.drake.net.utils.runMain
import com.zentetec.trtc.talk.room.karaoke.KaraokeSong

import im.zego.lyricview.model.ZGKTVLyric
import im.zego.zegoexpress.ZegoCopyrightedMusic
import im.zego.zegoexpress.callback.IZegoCopyrightedMusicGetKrcLyricByTokenCallback

// 歌词加载
internal class FetchKtvLyricByTokenCallback(
    private val engine: ZegoRoomEngineImpl,
    private val lifecycleGeneration: Long,
    private val roomId: String,
    private val music: ZegoCopyrightedMusic,
    private val callback: ((Int, ZGKTVLyric?) -> Unit)?,
    private val song: KaraokeSong,
    private val krcToken: String,
) : IZegoCopyrightedMusicGetKrcLyricByTokenCallback {
    override fun onGetKrcLyricByTokenCallback(errorCode: Int, lyrics: String?) {
        // All of the fetch context travels with the result, so the action can compare the
        // generation and music instance at the time it runs rather than when the fetch started.
        runMain(KrcLyricLoadAction(engine, lifecycleGeneration, roomId, music, errorCode, lyrics, callback, song, krcToken, this))
    }
}
