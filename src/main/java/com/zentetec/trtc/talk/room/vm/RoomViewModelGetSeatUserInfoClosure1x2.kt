/*
 * Delivers each seat response from the flow to the success callback on the main dispatcher, within
 * the view model's scope.
 */
package com.zentetec.trtc.talk.room.vm

import androidx.lifecycle.viewModelScope
import com.zentetec.trtc.talk.room.bean.Seats
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

internal class RoomViewModelGetSeatUserInfoClosure1x2(
    private val viewModel: RoomViewModel,
    private val onSuccess: (GamResponse<Seats>) -> Unit
) : FlowCollector<GamResponse<Seats>> {

    /**
     * If the flow emits several responses, each gets its own launch, and they run in emit order on
     * the main dispatcher.
     */
    override suspend fun emit(response: GamResponse<Seats>) {
        viewModel.viewModelScope.launch(Dispatchers.Main) {
            onSuccess(response)
        }
    }
}
