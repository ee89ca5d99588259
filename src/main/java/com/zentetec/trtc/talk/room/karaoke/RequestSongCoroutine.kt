/*
 * Issues one song request: logs the call, then collects the repository flow, sending responses to
 * RequestSongResponseCollector and upstream failures to RequestSongErrorHandler with the same
 * session.
 */
package com.zentetec.trtc.talk.room.karaoke

import com.zentetec.trtc.talk.room.api.Logger
import kotlinx.coroutines.flow.catch

/**
 * 发起点歌请求：记录日志，异常与响应分别交由对应的处理类。
 */
internal class RequestSongCoroutine(
    private val roomId: String,
    private val song: KaraokeSong,
    private val model: KaraokeViewModel,
    private val resourceId: String,
    private val session: KaraokeViewModel.RoomSession,
) {
    suspend operator fun invoke() {
        Logger.logInfo("KaraokeViewModel", "requestSong api call: roomId=$roomId, songId=${song.songId}")
        // catch covers upstream failures only, so exceptions thrown inside the collector reach
        // invoke's caller instead of the error handler.
        model.repository.requestSong(roomId, song, resourceId)
            .catch { cause -> RequestSongErrorHandler(model, session, song).invoke(this, cause) }
            .collect(RequestSongResponseCollector(model, session, song, roomId))
    }
}
