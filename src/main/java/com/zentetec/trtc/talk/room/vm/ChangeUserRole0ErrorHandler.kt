/*
 * Builds a catch handler for role-change flows that reports any failure to the callback as the
 * fixed code -1000, on the main thread.
 */
package com.zentetec.trtc.talk.room.vm

import androidx.lifecycle.viewModelScope
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

internal fun RoomViewModel.changeUserRole0ErrorHandler(
    onError: (Int) -> Unit
): suspend FlowCollector<GamResponse<Empty>>.(Throwable) -> Unit = {
    viewModelScope.launch(Dispatchers.Main) {
        // The throwable's type and message are discarded, so callers see only -1000 for failures
        // caught here.
        onError(-1000)
    }
}
