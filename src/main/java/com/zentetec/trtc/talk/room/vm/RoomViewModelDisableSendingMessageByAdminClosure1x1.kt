/*
 * Handles a failed response flow by sending the fixed code -1000 to the error callback on the main
 * thread, within the view model's scope.
 */
package com.zentetec.trtc.talk.room.vm

import androidx.lifecycle.viewModelScope
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

internal class RoomViewModelDisableSendingMessageByAdminClosure1x1(
    private val viewModel: RoomViewModel,
    private val error: (Int) -> Unit,
) : suspend (FlowCollector<GamResponse<Empty>>, Throwable) -> Unit {

    /**
     * Neither the collector nor the cause is used, so nothing is emitted downstream and the
     * exception's detail never reaches the callback.
     */
    override suspend fun invoke(collector: FlowCollector<GamResponse<Empty>>, cause: Throwable) {
        viewModel.viewModelScope.launch(Dispatchers.Main) {
            error(-1000)
        }
    }
}
