/*
 * Passes each response collected from a flow to a success callback, which runs on the main thread
 * inside the view model's scope.
 */
package com.zentetec.trtc.talk.room.vm

import androidx.lifecycle.viewModelScope
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

internal class RoomViewModelReportGhostMicClosure1x2(
    private val model: RoomViewModel,
    private val onSuccess: (GamResponse<Empty>) -> Unit
) : FlowCollector<GamResponse<Empty>> {
    override suspend fun emit(value: GamResponse<Empty>) {
        // emit returns once the callback is scheduled, without waiting for it to run, and the
        // callback is dropped if the view model's scope is cancelled.
        model.viewModelScope.launch(Dispatchers.Main) {
            onSuccess(value)
        }
    }
}
