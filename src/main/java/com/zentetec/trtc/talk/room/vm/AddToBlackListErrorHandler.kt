/*
 * Builds a catch handler for a response flow that reports any upstream failure through a callback
 * with no arguments, on the main thread.
 */
package com.zentetec.trtc.talk.room.vm

import androidx.lifecycle.viewModelScope
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

internal fun RoomViewModel.addToBlackListErrorHandler(
    onError: () -> Unit
): suspend FlowCollector<GamResponse<Empty>>.(Throwable) -> Unit = {
    viewModelScope.launch(Dispatchers.Main) {
        // The throwable is ignored and nothing is emitted downstream.
        onError()
    }
}
