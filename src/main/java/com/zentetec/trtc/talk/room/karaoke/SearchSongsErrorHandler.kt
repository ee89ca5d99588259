/*
 * Turns a failed search flow into a SearchSongsErrorAction committed for the room session,
 * carrying the normalized keyword that was searched; cancellation is rethrown instead.
 */
package com.zentetec.trtc.talk.room.karaoke

import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.FlowCollector
import com.zy.pelsatec.network.model.GamResponse

/** 处理 [KaraokeViewModel.searchSongs] 内 Flow 的异常收口。 */
internal class SearchSongsErrorHandler(
    private val model: KaraokeViewModel,
    private val session: KaraokeViewModel.RoomSession,
    private val normalizedKeyword: String,
) {
    suspend fun invoke(
        collector: FlowCollector<GamResponse<KaraokeRepository.KaraokeSongListResponse>>,
        cause: Throwable,
    ) {
        // Cancellation is not treated as a failure here; rethrowing it keeps it from producing an
        // error toast and empty results.
        if (cause is CancellationException) {
            throw cause
        }
        model.commitForRoom(
            session,
            action = SearchSongsErrorAction(normalizedKeyword, cause, model),
        )
    }
}
