/*
 * Reports a failure of the seat user info flow to the error callback on the main thread, always
 * with the fixed code -1000.
 */
package com.zentetec.trtc.talk.room.vm

import androidx.lifecycle.viewModelScope
import com.zentetec.trtc.talk.room.bean.Seats
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

internal class RoomViewModelGetSeatUserInfoClosure1x1(
    private val viewModel: RoomViewModel,
    private val onError: (Int) -> Unit
) : suspend (FlowCollector<GamResponse<Seats>>, Throwable) -> Unit {

    /**
     * Any Throwable gives the same code, and nothing is emitted through the collector, so
     * downstream sees no value for the failed request.
     */
    override suspend fun invoke(collector: FlowCollector<GamResponse<Seats>>, e: Throwable) {
        viewModel.viewModelScope.launch(Dispatchers.Main) {
            onError(-1000)
        }
    }
}
