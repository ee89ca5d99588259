/*
 * Handles a failed search: logs the keyword and cause message, then hands the keyword, an empty
 * result list and the HttpManager error text for the cause to the model's keyword, result and
 * toast holders.
 */
package com.zentetec.trtc.talk.room.karaoke

import com.pelsatec.network.HttpManager
import com.zentetec.trtc.talk.room.api.Logger

/**
 * [KaraokeViewModel.searchSongs] 中 Flow 异常结束后的搜索错误 UI 处理。
 */
internal class SearchSongsErrorAction(
    private val normalizedKeyword: String,
    private val cause: Throwable,
    private val model: KaraokeViewModel,
) : () -> Unit {
    override fun invoke() {
        Logger.logDebug("KaraokeViewModel", "searchSongs error: keyword=$normalizedKeyword, msg=${cause.message}")
        model.searchKeywordLiveData.o(normalizedKeyword)
        model.searchResultsLiveData.o(emptyList())
        model.toastMessages.o(HttpManager.instance.errorMessage(cause))
    }
}
