/*
 * Reports a flow failure to onError as the fixed code -1000 on the main thread, and has the shape
 * of a flow catch handler.
 */
package com.zentetec.trtc.talk.room.vm

import androidx.lifecycle.viewModelScope
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class RoomViewModelKickOutOfRoomV2Closure1x1(
    val model: RoomViewModel, val onError: (Int) -> Unit
) : suspend (FlowCollector<GamResponse<Empty>>, Throwable) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<GamResponse<Empty>>, e: Throwable) {
        // The report is launched in viewModelScope, so it is dropped once that scope has been
        // cancelled.
        model.viewModelScope.launch(Dispatchers.Main) {
            onError(-1000)
        }
    }
}
