/*
 * Collects pin-to-top responses. Each emitted value goes to handleResponse, which commits through
 * commitForRoom for the captured session, tagged with the queue id.
 */
package com.zentetec.trtc.talk.room.karaoke

import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * Handle a [GamResponse] from pinning a song to the top, refreshing the queue list
 * if successful.
 */
internal class PinTopSongCollector(
    private val model: KaraokeViewModel,
    private val session: KaraokeViewModel.RoomSession,
    private val queueId: String,
) : FlowCollector<GamResponse<Empty>> {

    override suspend fun emit(value: GamResponse<Empty>) {
        handleResponse(value)
    }

    internal suspend fun handleResponse(response: GamResponse<Empty>) {
        model.commitForRoom(session, "pinTopSong queueId=" + queueId, {
            // Only resultCode 0 posts the success message and refreshes the queue. Otherwise
            // resultInfo is toasted, or a fixed fallback text when it is null.
            if (response.resultCode == 0) {
                model.errorMessages.o("置顶成功")
                KaraokeViewModel.requestQueueRefresh(model)
            } else {
                model.toastMessages.o(response.resultInfo ?: "置顶失败")
            }
        })
    }
}
