/*
 * Passes each response from the message-disabling request flow to the success callback on the main
 * dispatcher, within the view model's scope.
 */
package com.zentetec.trtc.talk.room.vm

import androidx.lifecycle.viewModelScope
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

internal class RoomViewModelDisableSendingMessageByAdminClosure1x2(
    private val viewModel: RoomViewModel,
    private val success: (GamResponse<Empty>) -> Unit
) : FlowCollector<GamResponse<Empty>> {

    /**
     * The launch does not suspend emit, so the upstream flow continues while the callback is still
     * queued on the main thread.
     */
    override suspend fun emit(value: GamResponse<Empty>) {
        viewModel.viewModelScope.launch(Dispatchers.Main) {
            success(value)
        }
    }
}
