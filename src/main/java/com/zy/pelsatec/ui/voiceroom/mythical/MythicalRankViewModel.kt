/*
 * Loads mythical rank leaderboards and room attack records, and hands the results to observers.
 * Each load either posts a first page from MythicalRankDataSource directly when reset is true, or
 * collects a repository flow on the IO dispatcher. Both methods post to the same rankState and tag
 * each value with its tab, so one observer can tell the pages apart. Failures go to tabMessage and
 * to the optional callback.
 */
package com.zy.pelsatec.ui.voiceroom.mythical

import androidx.lifecycle.viewModelScope
import com.zy.pelsatec.base.LifecycleResponseObserver
import com.pelsatec.network.HttpManager
import com.zy.gamlib.base.mvvm.vm.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import androidx.lifecycle.MutableLiveData

class MythicalRankViewModel : BaseViewModel() {

    private val repository = MythicalRankRepository()
    /**
     * Shared by both loaders. Each value carries its tab, and a missing response body is posted as
     * an empty MythicalRankPageResponse rather than null.
     */
    val rankState = MutableLiveData<MythicalRankResult>()
    val tabMessage = MutableLiveData<Pair<MythicalRankTab, String>>()

    fun loadLeaderboard(partyId: Long, roomId: String, tab: MythicalRankTab, reset: Boolean = false, callback: LifecycleResponseObserver<MythicalRankPageResponse>? = null) {
        if (reset) {
            // Publishes the first page without a network request
            rankState.postValue(MythicalRankResult(tab, MythicalRankDataSource.fetchPage(tab, 1)))
            return
        }
        // postValue is used throughout because this block runs off the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            repository.getMythicalLeaderboard(roomId, partyId, tab)
                .catch {
                    // On failure the tab and message go to tabMessage, and the callback gets code
                    // -1000 with the same message. rankState keeps its previous value.
                    val errorMessage = HttpManager.errorMessage(it)
                    tabMessage.postValue(tab to errorMessage)
                    callback?.postValue(-1000, errorMessage)
                }
                .collect { response ->
                    val pageData = response.data ?: MythicalRankPageResponse()
                    rankState.postValue(MythicalRankResult(tab, pageData))
                    callback?.postValue(response)
                }
        }
    }

    fun loadAttackRecords(partyId: Long, roomId: String, reset: Boolean = false, callback: LifecycleResponseObserver<MythicalRankPageResponse>? = null) {
        if (reset) {
            // Publishes the first page without a network request
            rankState.postValue(MythicalRankResult(MythicalRankTab.ROOM_RECORD, MythicalRankDataSource.fetchPage(MythicalRankTab.ROOM_RECORD, 1)))
            return
        }
        viewModelScope.launch(Dispatchers.IO) {
            // The repository takes roomId before partyId, the reverse of this method's parameter
            // order. Results here are always tagged ROOM_RECORD.
            repository.getMythicalAttackRecords(roomId, partyId)
                .catch {
                    val errorMessage = HttpManager.errorMessage(it)
                    tabMessage.postValue(MythicalRankTab.ROOM_RECORD to errorMessage)
                    callback?.postValue(-1000, errorMessage)
                }
                .collect { response ->
                    val pageData = response.data ?: MythicalRankPageResponse()
                    rankState.postValue(MythicalRankResult(MythicalRankTab.ROOM_RECORD, pageData))
                    callback?.postValue(response)
                }
        }
    }
}
