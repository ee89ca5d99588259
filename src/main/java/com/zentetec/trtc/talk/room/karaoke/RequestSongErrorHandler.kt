/*
 * Turns a failed song-request flow into a RequestSongErrorAction committed for the room session,
 * while letting coroutine cancellation pass through untouched.
 */
package com.zentetec.trtc.talk.room.karaoke

import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector
import java.util.concurrent.CancellationException

/** 处理 [KaraokeViewModel.requestSong] 内请求异常收口。 */
internal class RequestSongErrorHandler(
    private val model: KaraokeViewModel,
    private val session: KaraokeViewModel.RoomSession,
    private val song: KaraokeSong,
) {
    suspend fun invoke(collector: FlowCollector<GamResponse<KaraokeQueue>>, cause: Throwable) {
        // Rethrowing keeps cancellation propagating; without it a cancelled request would be
        // handled like an error.
        if (cause is CancellationException) {
            throw cause
        }
        model.commitForRoom(session, action = RequestSongErrorAction(song, cause, model))
    }
}
