/*
 * Handles each recommended-song response inside commitForRoom, either replacing songsLiveData or
 * showing a toast.
 */
package com.zentetec.trtc.talk.room.karaoke

import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

internal class LoadRecommendSongsCollector(
    private val model: KaraokeViewModel,
    private val session: KaraokeViewModel.RoomSession,
) : FlowCollector<GamResponse<KaraokeRepository.KaraokeSongListResponse>> {
    override suspend fun emit(value: GamResponse<KaraokeRepository.KaraokeSongListResponse>) {
        model.commitForRoom(session, "loadRecommendSongs") {
            // Only resultCode 0 counts as success, and a null data block or song list maps to an
            // empty list.
            if (value.resultCode == 0) {
                model.songsLiveData.value = model.mapSongs(value.data?.songs.orEmpty())
            } else {
                // The server's resultInfo is preferred, and the fixed text is used only when it is
                // null.
                model.toastMessages.value = value.resultInfo ?: "加载推荐歌曲失败"
            }
        }
    }
}
