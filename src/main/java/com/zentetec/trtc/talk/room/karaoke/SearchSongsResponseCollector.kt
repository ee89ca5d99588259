/*
 * Collects search responses: each emitted value is wrapped, with the normalized keyword, in a
 * SearchSongsResultAction and committed for the captured room session.
 */
package com.zentetec.trtc.talk.room.karaoke

import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

/** Flow 收集阶段：将搜索响应交由 [KaraokeViewModel.commitForRoom] 按房间会话处理。 */
internal class SearchSongsResponseCollector(
    private val model: KaraokeViewModel,
    private val session: KaraokeViewModel.RoomSession,
    private val normalizedKeyword: String,
) : FlowCollector<GamResponse<KaraokeRepository.KaraokeSongListResponse>> {
    override suspend fun emit(value: GamResponse<KaraokeRepository.KaraokeSongListResponse>) {
        val response = value
        // No logHint is passed here, unlike the song-request collector.
        model.commitForRoom(
            session,
            action = SearchSongsResultAction(model, normalizedKeyword, response),
        )
    }
}
