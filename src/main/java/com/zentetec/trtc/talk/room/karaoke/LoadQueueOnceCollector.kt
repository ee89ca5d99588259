/*
 * Forwards each queue response to the caller's callback, run inside commitForRoom for the captured
 * session.
 */
package com.zentetec.trtc.talk.room.karaoke

import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

internal class LoadQueueOnceCollector(
    private val model: KaraokeViewModel,
    private val session: KaraokeViewModel.RoomSession,
    private val onResult: (List<KaraokeQueue>) -> Unit,
) : FlowCollector<GamResponse<KaraokeRepository.KaraokeQueueResponse>> {
    override suspend fun emit(value: GamResponse<KaraokeRepository.KaraokeQueueResponse>) {
        model.commitForRoom(session, "loadQueueOnce") {
            // A null result from extractQueue becomes an empty list, so onResult never receives
            // null.
            onResult(model.extractQueue(value).orEmpty())
        }
    }
}
