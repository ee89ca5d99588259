/*
 * Reports an exception from a flow of CloseFriendsResponse results to the held ResponseLiveData,
 * so the failure reaches the callback and the exception does not escape.
 */
package com.zy.pelsatec.family

import com.pelsatec.base.ResponseLiveData
import com.zy.pelsatec.model.responseBean.CloseFriendsResponse
import com.zy.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

internal class FamilyViewModelQueryCloseFriendsClosure1x1(private val liveRequestCallback: ResponseLiveData<CloseFriendsResponse>) :
    suspend (FlowCollector<GamResponse<CloseFriendsResponse>>, Throwable) -> Unit {
    /**
     * The collector is untouched, so no substitute value is emitted. The callback receives -1000
     * and the message built by HttpManager.toErrorMessage.
     */
    override suspend fun invoke(collector: FlowCollector<GamResponse<CloseFriendsResponse>>, exception: Throwable) {
        liveRequestCallback.postValue(-1000, HttpManager.instance.toErrorMessage(exception))
    }
}
