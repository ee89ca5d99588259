/*
 * Collects role-change responses by forwarding each one to the success callback on the main
 * thread, so the callback can touch UI state safely.
 */
package com.zentetec.trtc.talk.room.vm

import androidx.lifecycle.viewModelScope
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

internal class RoomViewModelChangeUserRoleClosure1x2<T>(
    private val viewModel: RoomViewModel,
    private val success: (GamResponse<Empty>) -> Unit
) : FlowCollector<GamResponse<Empty>> {

    override suspend fun emit(response: GamResponse<Empty>) =
        // 在主线程发出成功回调
        viewModel.viewModelScope.launch(Dispatchers.Main) { success(response) }.let { }

}
