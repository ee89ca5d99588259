/*
 * Applies a room-state snapshot inside commitForRoom: on success it publishes the current sing
 * state and the queue size, and on failure it toasts the server message or a fallback text.
 */
package com.zentetec.trtc.talk.room.karaoke

import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

internal class LoadRoomStateCollector(
    private val model: KaraokeViewModel,
    private val session: KaraokeViewModel.RoomSession,
) : FlowCollector<GamResponse<KaraokeRepository.KaraokeRoomStateResponse>> {
    override suspend fun emit(value: GamResponse<KaraokeRepository.KaraokeRoomStateResponse>) {
        model.commitForRoom(session, "loadRoomStateSnapshot") {
            if (value.resultCode == 0) {
                val data = value.data
                // The raw sing state's current song is replaced by whatever resolveSong returns. A
                // null sing state stays null and is published as null.
                val state = data?.currentSingState?.let { raw ->
                    raw.withCurrentSong(model.resolveSong(raw.currentSong))
                }
                model.singStateLiveData.value = state
                // A missing data block or queue size reports 0.
                model.queueSizeLiveData.value = data?.queueSize ?: 0
            } else {
                model.toastMessages.value = value.resultInfo ?: "加载K歌房状态失败"
            }
        }
    }
}
