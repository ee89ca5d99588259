/*
 * Acts as a flow catch handler that maps any thrown error to onError(-1000) on the main
 * dispatcher.
 */
package com.zentetec.trtc.talk.room.vm

import androidx.lifecycle.viewModelScope
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class RoomViewModelReportGhostMicClosure1x1(
    val model: RoomViewModel, val onError: (Int) -> Unit
) : suspend (FlowCollector<GamResponse<Empty>>, Throwable) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<GamResponse<Empty>>, e: Throwable) {
        // The handler returns right after launching and emits nothing, so the downstream flow ends
        // normally and onError runs later on Main.
        model.viewModelScope.launch(Dispatchers.Main) {
            onError(-1000)
        }
    }
}
