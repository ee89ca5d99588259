package com.zentetec.trtc.talk.room.karaoke

import com.zentetec.trtc.talk.room.api.Logger
import com.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse

/**
 * Apply the recommend-song in [Result] to the ViewModel. If successful, maps the songs
 * into the LiveData. On error or non-zero result code, posts an error message and clears the list.
 */
internal class PrepareSongPickerRecommendUpdate(
    private val recommendResult: Result<GamResponse<KaraokeRepository.KaraokeSongListResponse>>,
    private val model: KaraokeViewModel,
) : () -> Unit {

    override fun invoke() {
        // Success is checked first, so getOrThrow below cannot throw.
        val e = recommendResult.exceptionOrNull()
        if (e == null) {
            val response = recommendResult.getOrThrow()
            if (response.resultCode == 0) {
                // Missing data or songs maps to an empty list.
                KaraokeViewModel.songsLiveDataOf(model).o(
                    KaraokeViewModel.mapSongs(model, response.data?.songs ?: emptyList()),
                )
            } else {
                // The server's resultInfo is shown when present, otherwise a fixed fallback.
                model.toastMessages.o(
                    response.resultInfo ?: "加载推荐歌曲失败",
                )
                // The list is cleared on failure so no stale recommendations remain.
                KaraokeViewModel.songsLiveDataOf(model).o(emptyList())
            }
        } else {
            Logger.logError(
                "KaraokeViewModel",
                "prepareSongPickerFirstPage recommend error: " + e.message,
            )
            model.toastMessages.o(HttpManager.errorMessage(e))
            // The list is also cleared on a network error, matching the non-zero code path.
            KaraokeViewModel.songsLiveDataOf(model).o(emptyList())
        }
    }
}
