/*
 * Acts as the success-path flow collector: each emitted response goes to the success callback,
 * launched on the main thread in the view model's scope.
 */
package com.zentetec.trtc.talk.room.vm

import androidx.lifecycle.viewModelScope
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

internal class RoomViewModelAddToBlackListClosure1x2<T>(
    private val viewModel: RoomViewModel,
    private val onSuccess: (GamResponse<Empty>) -> Unit
) : FlowCollector<GamResponse<Empty>> {

    /**
     * .let { } discards the launched Job, so the expression body yields Unit as emit requires;
     * emit returns before the callback runs.
     */
    override suspend fun emit(response: GamResponse<Empty>) =
        // 在主线程发出成功回调
        viewModel.viewModelScope.launch(Dispatchers.Main) { onSuccess(response) }.let { }

}
