/*
 * Adapts a flow collector so that each emitted response reaches onSuccess on the main thread.
 */
package com.zentetec.trtc.talk.room.vm

import androidx.lifecycle.viewModelScope
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class RoomViewModelKickOutOfRoomEventV3Closure1x2(
    val model: RoomViewModel, val onSuccess: (GamResponse<Empty>) -> Unit
) : FlowCollector<GamResponse<Empty>> {

    override suspend fun emit(value: GamResponse<Empty>) {
        // emit returns as soon as the job is queued, and if viewModelScope is already cancelled,
        // onSuccess never runs.
        model.viewModelScope.launch(Dispatchers.Main) {
            onSuccess(value)
        }
    }
}
