/*
 * Loads a page of visitors and passes each result to the caller's observer. When the visitor query
 * fails or comes back empty, it sends the recommendation list for the same page instead. Errors
 * reach the observer as code -1000 with a message.
 */
package com.zy.pelsatec.ui.mine.wholookme

import androidx.lifecycle.viewModelScope
import com.pelsatec.network.HttpManager
import com.zy.pelsatec.base.LifecycleResponseObserver
import com.zy.pelsatec.model.responseBean.Visitors
import com.zy.gamlib.base.mvvm.vm.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn

class MineVisitorsViewModel:BaseViewModel() {
    private val repository = MineVisitorsRepository()

    fun queryFemaleVisitors(page: Int, likeType: Int, liveRequestCallback: LifecycleResponseObserver<Visitors>) {
        // flowOn(Main) below runs the repository flows, the fallback and the catch block on the
        // main thread. Only the collect block runs in this IO coroutine.
        viewModelScope.launch(context = Dispatchers.IO) {
            repository.queryFemaleVisitors(page, likeType).flatMapLatest {
                //空数据时查询推荐
                val existShowLimit = it.data?.showDataDegree == true
                // An unsuccessful response, or a null or empty viewList, triggers
                // queryRecommend(page). The recommendation then takes this response's
                // showDataDegree, which is false when its data was null.
                if (!it.isSuccessful || it.data?.viewList.isNullOrEmpty()) {
                    repository.queryRecommend(page).flatMapLatest { recommendResponse ->
                        recommendResponse.data?.showDataDegree = existShowLimit
                        flowOf(recommendResponse)
                    }
                } else {
                    flowOf(it)
                }
            }.catch { error ->
                //异常时
                liveRequestCallback.postValue(-1000, HttpManager.instance.errorMessage(error))
            }.flowOn(Dispatchers.Main).collect {
                liveRequestCallback.postValue(it)
            }
        }
    }

    fun queryRecommendFemaleUsers(page: Int,liveRequestCallback: LifecycleResponseObserver<Visitors>) {
        viewModelScope.launch(context = Dispatchers.IO) {
            // No fallback here: the recommendation response is posted unchanged.
            repository.queryRecommend(page).catch { error->
                //异常时
                liveRequestCallback.postValue(-1000, HttpManager.instance.errorMessage(error))
            }.flowOn(Dispatchers.Main).collect {
                liveRequestCallback.postValue(it)
            }
        }
    }


}
