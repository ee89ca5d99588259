/*
 * Passes each response the flow emits to the success callback, launched on the main dispatcher in
 * the view model's scope.
 */
package com.zentetec.trtc.talk.room.vm

import androidx.lifecycle.viewModelScope
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

internal class RoomViewModelChangeUserRole0Closure1x2(
    private val viewModel: RoomViewModel,
    private val success: (GamResponse<Empty>) -> Unit,
) : FlowCollector<GamResponse<Empty>> {

    override suspend fun emit(value: GamResponse<Empty>) {
        // emit returns once the launch is queued, so the flow does not wait for the callback, and
        // the callback is skipped if the scope is already cancelled.
        viewModel.viewModelScope.launch(Dispatchers.Main) {
            success(value)
        }
    }
}
