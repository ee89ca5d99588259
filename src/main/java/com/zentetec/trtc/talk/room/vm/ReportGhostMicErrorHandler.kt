/*
 * For any failure in the ghost-mic report flow, posts -1000 to onError on the main dispatcher
 * through the view model's scope.
 */
package com.zentetec.trtc.talk.room.vm

import androidx.lifecycle.viewModelScope
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class ReportGhostMicErrorHandler constructor(
    private val model: RoomViewModel,
    private val onError: (Int) -> Unit
) {
    suspend fun invoke(
        collector: FlowCollector<GamResponse<Empty>>,
        throwable: Throwable
    ){
        // invoke returns before onError runs, since the call is only launched.
        model.viewModelScope.launch(Dispatchers.Main) {
            onError.invoke(-1000)
        }
    }
}
