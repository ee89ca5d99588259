/*
 * Hands each CloseFriendsResponse result emitted by a flow to the held ResponseLiveData.
 */
package com.zy.pelsatec.family

import com.pelsatec.base.ResponseLiveData
import com.zy.pelsatec.model.responseBean.CloseFriendsResponse
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

internal class FamilyViewModelQueryCloseFriendsClosure1x2(private val liveRequestCallback: ResponseLiveData<CloseFriendsResponse>)
    :
    FlowCollector<GamResponse<CloseFriendsResponse>> {
    /**
     * The wrapper is posted as received. Any check of its status or payload is left to the code
     * that reads the callback.
     */
    override suspend fun emit(value: GamResponse<CloseFriendsResponse>) {
        liveRequestCallback.postValue(value)
    }
}
