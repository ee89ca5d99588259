/*
 * Applies one search response: the keyword is always passed on first, then a zero resultCode maps
 * the returned songs through toSearchItems while any other code yields an empty list and a toast.
 */
package com.zentetec.trtc.talk.room.karaoke

import com.zy.pelsatec.network.model.GamResponse

/**
 * [KaraokeViewModel.searchSongs] 中 Flow 收集到响应后的搜索结果处理（结果列表或错误提示）。
 */
internal class SearchSongsResultAction(
    private val model: KaraokeViewModel,
    private val normalizedKeyword: String,
    private val response: GamResponse<KaraokeRepository.KaraokeSongListResponse>,
) : () -> Unit {
    override fun invoke() {
        model.searchKeywordLiveData.o(normalizedKeyword)
        if (response.resultCode == 0) {
            // A null data payload is treated as no songs, giving an empty item list.
            model.searchResultsLiveData.o(model.toSearchItems(response.data?.songs ?: emptyList()))
        } else {
            model.searchResultsLiveData.o(emptyList())
            model.toastMessages.o(response.resultInfo ?: "搜索失败")
        }
    }
}
