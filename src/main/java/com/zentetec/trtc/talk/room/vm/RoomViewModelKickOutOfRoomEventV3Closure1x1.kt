/*
 * Turns any failure of the kick-out request flow into a call to the error callback with the fixed
 * code -1000 on the main thread.
 */
package com.zentetec.trtc.talk.room.vm

import androidx.lifecycle.viewModelScope
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

internal class RoomViewModelKickOutOfRoomEventV3Closure1x1(
    private val viewModel: RoomViewModel,
    private val onError: (Int) -> Unit
) : suspend (FlowCollector<GamResponse<Empty>>, Throwable) -> Unit {

    /**
     * The error is dropped after this point: the collector gets no value, and the callback runs
     * only while the view model's scope is still active.
     */
    override suspend fun invoke(collector: FlowCollector<GamResponse<Empty>>, e: Throwable) {
        viewModel.viewModelScope.launch(Dispatchers.Main) {
            onError(-1000)
        }
    }
}
