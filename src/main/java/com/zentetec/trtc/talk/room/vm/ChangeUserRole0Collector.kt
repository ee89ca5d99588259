/*
 * Builds a flow collector for role-change responses that hands each one to a success callback on
 * the main dispatcher.
 */
package com.zentetec.trtc.talk.room.vm

import androidx.lifecycle.viewModelScope
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

internal fun RoomViewModel.changeUserRole0Collector(
    onSuccess: (GamResponse<Empty>) -> Unit
): FlowCollector<GamResponse<Empty>> = FlowCollector { response ->
    viewModelScope.launch(Dispatchers.Main) {
        // This runs in viewModelScope, so it is dropped if the view model is cleared before it is
        // dispatched.
        onSuccess(response)
    }
}
