/*
 * Flow catch handler for the role change: when the upstream throws, it launches in the view
 * model's scope on the main dispatcher and reports a constant code.
 */
package com.zentetec.trtc.talk.room.vm

import androidx.lifecycle.viewModelScope
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

internal class RoomViewModelChangeUserRoleClosure1x1(
    private val viewModel: RoomViewModel,
    private val error: (Int) -> Unit
) : suspend (FlowCollector<GamResponse<Empty>>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<GamResponse<Empty>>, cause: Throwable) {
        viewModel.viewModelScope.launch(Dispatchers.Main) {
            // Any exception, whatever its type, maps to the same -1000 here, and invoke does not
            // wait for this call.
            error(-1000)
        }
    }
}
