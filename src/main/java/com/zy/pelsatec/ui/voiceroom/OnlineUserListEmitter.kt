/*
 * Passes each flow emission to a LifecycleResponseObserver of OnlineMembers;
 * OnlineUserListErrorHandler posts failures to the same observer type.
 */
package com.zy.pelsatec.ui.voiceroom

import com.zy.pelsatec.base.LifecycleResponseObserver
import com.zy.pelsatec.network.model.GamResponse
import com.zy.pelsatec.ui.voiceroom.bean.OnlineMembers
import kotlinx.coroutines.flow.FlowCollector

class OnlineUserListEmitter<T>(
    private val callback: LifecycleResponseObserver<OnlineMembers>,
) : FlowCollector<T> {

    suspend fun postResponse(response: GamResponse<OnlineMembers>) {
        callback.postValue(response)
    }

    /**
     * Each value is cast to GamResponse of OnlineMembers before it is posted.
     */
    override suspend fun emit(value: T) {
        postResponse(value as GamResponse<OnlineMembers>)
    }
}
