/*
 * Loads, saves and deletes the sticker configuration of a live session through the repository's
 * flows on the IO dispatcher, and publishes the results to LiveData for the screen. Each public
 * call sets loading directly, so it must be called on the main thread. The handlers, or postError
 * when the flow fails, clear loading with postValue from the background. Save and delete both
 * report to saveResult, and any failure goes to errorMessage.
 */
package com.zy.pelsatec.ui.live.sticker

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import com.zy.gamlib.base.mvvm.vm.BaseViewModel
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class LiveStickerViewModel : BaseViewModel() {
    private val repository = LiveStickerRepository()
    // Set while a query is running so overlapping queries are skipped.
    private val querying = AtomicBoolean(false)

    val detail = MutableLiveData<LiveStickerConfig>()
    val loading = MutableLiveData<Boolean>()
    val saveResult = MutableLiveData<LiveStickerActionResult>()
    val errorMessage = MutableLiveData<String>()

    fun queryDetail(liveId: String) {
        // A second query made while one is still running returns here without touching loading.
        // Only queries are guarded this way, so saves and deletes can overlap.
        if (!querying.compareAndSet(false, true)) return
        loading.value = true
        viewModelScope.launch(Dispatchers.IO) {
            try {
                repository.queryConfig(liveId)
                    .catch { postError(HttpManager.instance.errorMessage(it)) }
                    .collect { handleQueryResult(it) }
            } finally {
                // The flag is released in finally so it is cleared even if collecting throws or
                // the coroutine is cancelled; without this every later query would be skipped.
                querying.set(false)
            }
        }
    }

    /**
     * A response only counts as success if isSuccessful is true and data is non-null; a successful
     * response with null data falls through to the error message.
     */
    private fun handleQueryResult(response: GamResponse<LiveStickerConfig>) {
        loading.postValue(false)
        val data = response.data
        if (response.isSuccessful && data != null) {
            // The safe area is replaced with its normalized() form before posting, so observers
            // never get the raw value.
            data.safeArea = data.safeArea.normalized()
            detail.postValue(data)
            return
        }
        errorMessage.postValue(response.resultInfo ?: "贴纸信息加载失败")
    }

    fun saveSticker(liveId: String, sticker: LiveStickerDraft) {
        loading.value = true
        viewModelScope.launch(Dispatchers.IO) {
            repository.saveSticker(liveId, sticker)
                .catch { postError(HttpManager.instance.errorMessage(it)) }
                .collect { handleSaveResult(sticker, it) }
        }
    }

    fun deleteSticker(liveId: String, mode: Int) {
        loading.value = true
        viewModelScope.launch(Dispatchers.IO) {
            repository.deleteSticker(liveId, mode)
                .catch { postError(HttpManager.instance.errorMessage(it)) }
                .collect { handleDeleteResult(mode, it) }
        }
    }

    private fun handleSaveResult(sticker: LiveStickerDraft, response: GamResponse<Empty>) {
        loading.postValue(false)
        if (response.isSuccessful) {
            // Save and delete share one LiveData, so the mode and the deleted flag tell observers
            // which action finished.
            saveResult.postValue(LiveStickerActionResult(sticker.mode, deleted = false))
            return
        }
        errorMessage.postValue(response.resultInfo ?: "贴纸保存失败")
    }

    private fun handleDeleteResult(mode: Int, response: GamResponse<Empty>) {
        loading.postValue(false)
        if (response.isSuccessful) {
            saveResult.postValue(LiveStickerActionResult(mode, deleted = true))
            return
        }
        errorMessage.postValue(response.resultInfo ?: "贴纸删除失败")
    }

    /**
     * This path is used when the flow throws rather than returning a failed response, so loading
     * still gets cleared.
     */
    private fun postError(message: String) {
        loading.postValue(false)
        errorMessage.postValue(message)
    }
}
