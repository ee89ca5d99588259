/*
 * Runs the party-room search screen. search trims the keyword, asks the repository for matching
 * parties, maps the result into a SearchState and toggles the loading flag. History is refreshed
 * through SearchHistoryManager only after a successful response, and it is kept apart from the
 * main state.
 */
package com.zy.pelsatec.ui.voiceroom.search

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zy.pelsatec.ui.voiceroom.VoicePartyRepository
import com.zy.gamlib.base.mvvm.vm.BaseViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

/**
 * 派对房搜索页 ViewModel。
 *
 * 逻辑说明：
 * 1. 页面通过 [historyLiveData] 展示搜索历史。
 * 2. 页面通过 [stateLiveData] 消费空态/成功态/错误态。
 * 3. 搜索入口统一走 [search]，由仓库调用搜索接口，再把结果映射为页面状态。
 */
class PartyRoomSearchViewModel(
    private val historyManager: SearchHistoryManager = SearchHistoryManager(),
    private val voicePartyRepository: VoicePartyRepository = VoicePartyRepository()
) : BaseViewModel() {

    /**
     * Holds the snapshot returned by addKeyword. It has no value until the first successful
     * search.
     */
    val historyLiveData = MutableLiveData<List<String>>()
    val stateLiveData = MutableLiveData<SearchState>(SearchState.Empty)
    val loadingLiveData = MutableLiveData<Boolean>(false)

    // 最近一次发起搜索的关键词。
    private var lastKeyword: String = ""

    fun search(keyword: String) {
        val normalizedKeyword = keyword.trim()
        // A keyword made only of spaces posts Empty. It leaves loading and history untouched.
        if (normalizedKeyword.isBlank()) {
            // 空关键字按“空态”处理。
            stateLiveData.postValue(SearchState.Empty)
            return
        }
        lastKeyword = normalizedKeyword
        loadingLiveData.postValue(true)
        viewModelScope.launch {
            // 1. 调用仓库接口读取搜索结果。
            // 2. 将接口返回的派对列表转换为页面状态对象。
            voicePartyRepository.searchParty(normalizedKeyword)
                .catch {
                    // 请求异常时结束加载并回传错误态。
                    loadingLiveData.postValue(false)
                    // catch only sees failures from the repository flow. Loading is cleared first,
                    // so the spinner stops before the error state appears.
                    stateLiveData.postValue(SearchState.Error("搜索失败，请稍后重试"))
                }
                .collect { response ->
                    loadingLiveData.postValue(false)
                    // 3. 成功后再把关键词写入本地历史。
                    historyLiveData.postValue(historyManager.addKeyword(normalizedKeyword))

                    // A null data or a null list gives an empty list, and that still counts as
                    // Success.
                    val results = response.data?.voicePartyInfos.orEmpty().map { item ->
                        item.toSearchResultItem()
                    }
                    // The flag is true only when the whole trimmed keyword parses as a Long. For
                    // example, "10086" gives true and "10086a" gives false.
                    stateLiveData.postValue(
                        SearchState.Success(
                            keyword = normalizedKeyword,
                            results = results,
                            canQuickJoinByPartyId = normalizedKeyword.toLongOrNull() != null
                        )
                    )
                }
        }
    }
}
