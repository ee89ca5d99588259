/*
 * Runs as a completion step for one search request and touches nothing but the model's
 * searchLoadingLiveData.
 */
package com.zentetec.trtc.talk.room.karaoke

/**
 * [KaraokeViewModel.searchSongs] 中关键词仍一致时关闭 loading。
 *
 * @param normalizedKeyword 本次请求的关键词，用于与 [KaraokeViewModel.currentSearchKeywordLiveData] 比对
 */
internal class SearchSongsFinishAction(
    private val model: KaraokeViewModel,
    private val normalizedKeyword: String,
) : () -> Unit {
    override fun invoke() {
        // For example, a request for "a" finishing after the current keyword became "ab" changes
        // nothing.
        if (model.currentSearchKeywordLiveData.f() == normalizedKeyword) {
            model.searchLoadingLiveData.o(false)
        }
    }
}
