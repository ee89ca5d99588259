/*
 * Handles a failed flow by posting the integer error callback to the main thread in the view
 * model's scope, passing a fixed code rather than the cause.
 */
package com.zentetec.trtc.talk.room.vm

import androidx.lifecycle.viewModelScope
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

internal class RoomViewModelChangeUserRole0Closure1x1(
    private val viewModel: RoomViewModel,
    private val error: (Int) -> Unit
) : suspend (FlowCollector<GamResponse<Empty>>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<GamResponse<Empty>>, cause: Throwable) {
        viewModel.viewModelScope.launch(Dispatchers.Main) {
            // The thrown cause is not forwarded, so every failure reaches the callback as -1000
            // and callers cannot tell failures apart.
            error(-1000)
        }
    }
}
