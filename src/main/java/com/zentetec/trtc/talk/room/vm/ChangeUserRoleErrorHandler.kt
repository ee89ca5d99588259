/*
 * Builds a catch handler that calls onError with -1000 on any upstream failure, from a main-thread
 * coroutine in viewModelScope.
 */
package com.zentetec.trtc.talk.room.vm

import androidx.lifecycle.viewModelScope
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

internal fun RoomViewModel.changeUserRoleErrorHandler(
    onError: (Int) -> Unit
): suspend FlowCollector<GamResponse<Empty>>.(Throwable) -> Unit = {
    viewModelScope.launch(Dispatchers.Main) {
        // The code is constant, and the caught throwable is neither inspected nor rethrown, so the
        // flow then completes normally.
        onError(-1000)
    }
}
