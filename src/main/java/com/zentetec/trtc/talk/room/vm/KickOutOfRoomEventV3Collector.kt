/*
 * Forwards each kick-out response to onSuccess on the main dispatcher by launching in the view
 * model's scope.
 */
package com.zentetec.trtc.talk.room.vm

import androidx.lifecycle.viewModelScope
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class KickOutOfRoomEventV3Collector<T> constructor(
    private val model: RoomViewModel,
    private val onSuccess: (GamResponse<Empty>) -> Unit) : FlowCollector<GamResponse<Empty>> {

    override suspend fun emit(value: GamResponse<Empty>) {
        dispatchResponse(value)
    }

    /**派发 GamResponse 结果到回调。*/
    private suspend fun dispatchResponse(value: GamResponse<Empty>) {
        // emit returns once this job is launched, so the flow does not wait for the callback; if
        // the scope is already cancelled, the callback never runs.
        model.viewModelScope.launch(Dispatchers.Main) {
            onSuccess.invoke(value)
        }
    }
}
