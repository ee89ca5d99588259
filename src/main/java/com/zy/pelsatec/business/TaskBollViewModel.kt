/*
 * Fetches the task list: queryTaskBoll launches an IO coroutine in viewModelScope, collects the
 * repository's flow and hands each response, or a caught error, to the supplied callback.
 */
package com.zy.pelsatec.business

import androidx.lifecycle.viewModelScope
import com.zy.pelsatec.base.ToastResponseObserver
import com.pelsatec.network.HttpManager
import com.zy.gamlib.base.mvvm.vm.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class TaskBollViewModel : BaseViewModel() {
    private val repository = TaskBollRepository()

    /** 任务列表 */
    fun queryTaskBoll(callback: ToastResponseObserver<TaskBollData>) {
        viewModelScope.launch(
            Dispatchers.IO
        ) {
            // Any upstream exception is posted as code -1000 with HttpManager's message rather
            // than crashing the coroutine, and the flow then completes.
            repository.queryTaskBoll().catch { e ->
                callback.postValue(-1000, HttpManager.instance.errorMessage(e))
            }.collect { response ->
                callback.postValue(response)
            }
        }
    }
}
