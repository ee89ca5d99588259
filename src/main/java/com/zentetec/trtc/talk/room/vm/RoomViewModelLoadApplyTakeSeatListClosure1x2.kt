/*
 * Collects responses that carry an ApplyEntity and passes each one to onSuccess on the main
 * dispatcher.
 */
package com.zentetec.trtc.talk.room.vm

import androidx.lifecycle.viewModelScope
import com.zentetec.trtc.talk.room.bean.ApplyEntity
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class RoomViewModelLoadApplyTakeSeatListClosure1x2(
    val model: RoomViewModel, val onSuccess: (GamResponse<ApplyEntity>) -> Unit
) : FlowCollector<GamResponse<ApplyEntity>> {

    override suspend fun emit(value: GamResponse<ApplyEntity>) {
        // Unlike RoomViewModelLoadApplyTakeSeatListClosure1x1, this moves the result to the main
        // thread, and the launch is tied to viewModelScope and ends with it.
        model.viewModelScope.launch(Dispatchers.Main) {
            onSuccess(value)
        }
    }
}
