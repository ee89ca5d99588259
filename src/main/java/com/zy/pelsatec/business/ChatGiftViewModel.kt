/*
 * Fetches a gift's details by id on the IO dispatcher, cancelled along with the view model, and
 * hands each result to the caller's observer.
 */
package com.zy.pelsatec.business

import androidx.lifecycle.viewModelScope
import com.pelsatec.network.HttpManager
import com.zy.pelsatec.base.ToastResponseObserver
import com.zy.gamlib.base.mvvm.vm.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

/**
 * 聊天礼物 详情
 */
class ChatGiftViewModel: BaseViewModel() {

    private val repo = ChatGiftRepository()

    /**
     * 获取礼物详情
     */
    fun getGiftDetail(giftId: Int, callback: ToastResponseObserver<GiftWrapper?>) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.queryGiftDetail(giftId).catch {
                // Flow errors reach the observer as code -1000 with HttpManager's message.
                callback.postValue(-1000, HttpManager.errorMessage(it))
            }.collect {
                callback.postValue(it)
            }
        }
    }

}
