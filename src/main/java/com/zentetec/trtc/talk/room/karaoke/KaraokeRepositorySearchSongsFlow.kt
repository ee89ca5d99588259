/*
 * Returns a cold flow that reads the source mode when it is collected and logs it together with
 * the keyword. It then emits one page of search results from the backend or from the SDK,
 * depending on that mode.
 */
package com.zentetec.trtc.talk.room.karaoke

import com.zentetec.trtc.talk.room.api.Logger
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun KaraokeRepository.searchSongsFlow(
    keyword: String,
    page: Int
): Flow<GamResponse<KaraokeRepository.KaraokeSongListResponse>> = flow {
    val sourceMode = KaraokeSongSourceConfig.sourceMode
    Logger.logInfo(
        "KaraokeRepository",
        "searchSongs: sourceMode=$sourceMode, keyword=$keyword, page=$page"
    )
    emit(
        when (sourceMode) {
            KaraokeSongSourceMode.BACKEND -> searchBackendSongs(keyword, page)
            KaraokeSongSourceMode.CLIENT -> searchSdkSongs(keyword, page)
        }
    )
}
