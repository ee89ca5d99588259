/*
 * Acts as a flow catch handler: on any upstream failure it ignores the collector and the cause,
 * and schedules the no-argument error callback on the main dispatcher.
 */
package com.zentetec.trtc.talk.room.vm

import androidx.lifecycle.viewModelScope
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

internal class RoomViewModelAddToBlackListClosure1x1(
    private val viewModel: RoomViewModel,
    private val onError: () -> Unit
) : suspend (FlowCollector<GamResponse<Empty>>, Throwable) -> Unit {

    /**
     * The launch uses the view model's scope, so invoke returns at once and the callback may never
     * run if that scope is cancelled first.
     */
    override suspend fun invoke(collector: FlowCollector<GamResponse<Empty>>, cause: Throwable) {
        // 出错时切到主线程回调
        viewModel.viewModelScope.launch(Dispatchers.Main) {
            onError()
        }
    }
}
