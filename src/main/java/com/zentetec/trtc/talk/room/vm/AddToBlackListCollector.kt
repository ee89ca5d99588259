/*
 * Builds a flow collector that passes each response it receives to a success callback on the main
 * thread.
 */
package com.zentetec.trtc.talk.room.vm

import androidx.lifecycle.viewModelScope
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

internal fun RoomViewModel.addToBlackListCollector(
    onSuccess: (GamResponse<Empty>) -> Unit
): FlowCollector<GamResponse<Empty>> = FlowCollector { response ->
    viewModelScope.launch(Dispatchers.Main) {
        // The callback is launched, not awaited, so the collector returns before it runs.
        onSuccess(response)
    }
}
