/*
 * Relays each value from a collected flow to a LifecycleResponseObserver of LiveRoomResponse,
 * treating every value as a GamResponse of that type.
 */
package com.zy.pelsatec.ui.voiceroom

import com.zy.pelsatec.base.LifecycleResponseObserver
import com.zy.pelsatec.model.responseBean.LiveRoomResponse
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

class LikerListEmitter<T>(
    private val callback: LifecycleResponseObserver<LiveRoomResponse>,
) : FlowCollector<T> {

   suspend fun postResponse(response: GamResponse<LiveRoomResponse>){
       callback.postValue(response)
    }


    /**
     * Only the GamResponse type survives erasure, so this cast does not check the payload type.
     */
    override suspend fun emit(value: T) {
        postResponse(value as GamResponse<LiveRoomResponse>)
    }
}
