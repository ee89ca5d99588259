/*
 * Collects apply-to-take-seat list responses and hands each one to onSuccess on the main
 * dispatcher, using the view model's scope so the work follows that scope's lifetime.
 */
package com.zentetec.trtc.talk.room.vm

import androidx.lifecycle.viewModelScope
import com.zentetec.trtc.talk.room.bean.ApplyEntity
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class LoadApplyTakeSeatListCollector<T> constructor(
    private val model: RoomViewModel,
    private val onSuccess: (GamResponse<ApplyEntity>) -> Unit
) : FlowCollector<GamResponse<ApplyEntity>> {

    override suspend fun emit(value: GamResponse<ApplyEntity>) {
        dispatchResponse(value)
    }

    /**派发 GamResponse 结果到回调。*/
    private suspend fun dispatchResponse(value: GamResponse<ApplyEntity>) {
        // Each emitted value gets its own launched job; emit does not suspend for the callback,
        // and callbacks arrive in launch order on the main thread.
        model.viewModelScope.launch(Dispatchers.Main) {
            onSuccess.invoke(value)
        }
    }
}
