/*
 * Builds a flow collector that forwards every response it receives to onSuccess, in a coroutine
 * launched on the main dispatcher.
 */
package com.zentetec.trtc.talk.room.vm

import androidx.lifecycle.viewModelScope
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

internal fun RoomViewModel.changeUserRoleCollector(
    onSuccess: (GamResponse<Empty>) -> Unit
): FlowCollector<GamResponse<Empty>> = FlowCollector { response ->
    viewModelScope.launch(Dispatchers.Main) {
        // The collector does not wait for this call, so a slow callback never holds up the flow.
        onSuccess(response)
    }
}
