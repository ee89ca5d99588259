/*
 * Returns a cold flow that reads the source mode when it is collected and logs it. It then emits
 * one page of recommended songs. BACKEND fetches by room and page, and CLIENT fetches the SDK top
 * songs by page alone, so there roomId only shows up in the log.
 */
package com.zentetec.trtc.talk.room.karaoke

import com.zentetec.trtc.talk.room.api.Logger
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun KaraokeRepository.recommendSongsFlow(
    roomId: String,
    page: Int
): Flow<GamResponse<KaraokeRepository.KaraokeSongListResponse>> = flow {
    val sourceMode = KaraokeSongSourceConfig.sourceMode
    Logger.logInfo(
        "KaraokeRepository",
        "getRecommendSongs: sourceMode=$sourceMode, roomId=$roomId, page=$page"
    )
    emit(
        when (sourceMode) {
            KaraokeSongSourceMode.BACKEND -> fetchRecommendSongs(roomId, page)
            KaraokeSongSourceMode.CLIENT -> fetchSdkTopSongs(page)
        }
    )
}
