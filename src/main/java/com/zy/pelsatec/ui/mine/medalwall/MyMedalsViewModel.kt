/*
 * Pages the current user's medals one calendar year at a time. refresh resets the cursor to the
 * current year and clears the collected items. loadNextPage moves the cursor to the nextCursorYear
 * of the last posted state. Both go through loadData, which collects the repository flow inside
 * launchIO. handleResponse merges each page into items and posts a copy of the previous
 * MyMedalsUiState, so any field a branch does not set keeps its last posted value.
 */
package com.zy.pelsatec.ui.mine.medalwall

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.tencent.liteav.login.UserInfo
import com.zy.pelsatec.model.responseBean.MyMedalsListItem
import com.zy.pelsatec.model.responseBean.MyMedalsResponse
import com.zy.pelsatec.model.responseBean.MyMedalsUiState
import com.zy.pelsatec.model.responseBean.toListItems
import com.zy.pelsatec.network.model.GamResponse
import com.zy.gamlib.base.mvvm.vm.BaseViewModel
import java.util.Calendar
import kotlinx.coroutines.flow.catch

class MyMedalsViewModel : BaseViewModel() {

    private val repository = MedalWallRepository()

    private val mutableUiState = MutableLiveData<MyMedalsUiState>()
    private val uiState: LiveData<MyMedalsUiState> = mutableUiState

    private var cursorYear: Int = Calendar.getInstance().get(Calendar.YEAR)
    /**
     * Every item loaded since the last refresh, kept apart from the posted state so that later
     * years can be appended to it.
     */
    private var items: List<MyMedalsListItem> = emptyList()

    fun refresh() {
        cursorYear = Calendar.getInstance().get(Calendar.YEAR)
        items = emptyList()
        loadData(isRefresh = true)
    }

    fun loadNextPage() {
        // A missing state or a nextCursorYear of 0 stops paging without a request; after a
        // response with nextCursorYear 2021, the next call loads 2021.
        val nextYear = mutableUiState.value?.nextCursorYear ?: 0
        if (nextYear == 0) return
        cursorYear = nextYear
        loadData(isRefresh = false)
    }

    fun resetAndLoad() {
        refresh()
    }

    fun getUiState(): LiveData<MyMedalsUiState> = uiState

    private fun loadData(isRefresh: Boolean) {
        launchIO {
            repository.queryMyMedals(UserInfo.getInstance().userId, cursorYear)
                .catch {
                    it.printStackTrace()
                    // On a flow error only isLoading and isRefresh change; the list and paging
                    // fields stay as last posted, or take the defaults if nothing was posted yet.
                    mutableUiState.postValue(
                        (mutableUiState.value ?: MyMedalsUiState())
                            .copy(isLoading = false, isRefresh = isRefresh)
                    )
                }
                .collect {
                    handleResponse(it, isRefresh)
                }
        }
    }

    private fun handleResponse(response: GamResponse<MyMedalsResponse>, isRefresh: Boolean) {
        if (response.isSuccessful) {
            val data = response.data
            // A missing body or an empty year list ends paging: hasMore is set to false and, on a
            // refresh, the items are cleared.
            if (data == null || data.years.isEmpty()) {
                mutableUiState.postValue((mutableUiState.value ?: MyMedalsUiState()).copy(
                    listItems = if (isRefresh) emptyList() else items,
                    totalBadgeCount = data?.totalBadgeCount ?: 0,
                    totalBadgeText = data?.totalBadgeText ?: "",
                    isLoading = false,
                    hasMore = false,
                    cursorYear = cursorYear,
                    nextCursorYear = data?.nextCursorYear ?: 0,
                    isRefresh = isRefresh,
                    isEmpty = isRefresh || items.isEmpty()
                ))
                return
            }

            // data is known to be non-null here because of the check above. New items replace the
            // list on a refresh and are appended otherwise, so 3 items for 2024 followed by 2 for
            // 2023 give 5.
            val mergedItems = response.data!!.toListItems().let { newItems ->
                if (isRefresh) newItems else items + newItems
            }
            items = mergedItems

            mutableUiState.postValue((mutableUiState.value ?: MyMedalsUiState()).copy(
                listItems = mergedItems,
                totalBadgeCount = data.totalBadgeCount,
                totalBadgeText = data.totalBadgeText,
                isLoading = false,
                hasMore = data.hasMore,
                cursorYear = cursorYear,
                nextCursorYear = data.nextCursorYear,
                isRefresh = isRefresh,
                isEmpty = false
            ))
        } else {
            // A failed response keeps the existing list and paging fields but marks the state
            // empty.
            mutableUiState.postValue((mutableUiState.value ?: MyMedalsUiState()).copy(
                isLoading = false,
                isRefresh = isRefresh,
                isEmpty = true
            ))
        }
    }
}
