package com.zentetec.trtc.talk.room.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

class RoomViewModel(private val repo: RoomRepository) : ViewModel() {

    private inner class SetHostCollector(
        private val onSuccess: (GamResponse<Empty>) -> Unit
    ) : FlowCollector<GamResponse<Empty>> {
        override suspend fun emit(value: GamResponse<Empty>) {
            // Launching rather than switching context means emit returns before onSuccess runs;
            // the callback is dropped if viewModelScope is already cancelled.
            viewModelScope.launch(Dispatchers.Main) {
                onSuccess(value)
            }
        }
    }

    // A failed request is reported to the caller as error code -1000.
    private fun setHostError(onError: (Int) -> Unit) {
        viewModelScope.launch(Dispatchers.Main) { onError(-1000) }
    }

    private inner class RevokeHostCollector(
        private val onSuccess: (GamResponse<Empty>) -> Unit
    ) : FlowCollector<GamResponse<Empty>> {
        override suspend fun emit(value: GamResponse<Empty>) {
            viewModelScope.launch(Dispatchers.Main) {
                onSuccess(value)
            }
        }
    }

    private fun revokeHostError(onError: (Int) -> Unit) {
        viewModelScope.launch(Dispatchers.Main) { onError(-1000) }
    }

    fun reportGhostMic(
        userId: String,
        partyId: Long,
        onError: (Int) -> Unit,
        onSuccess: (GamResponse<Empty>) -> Unit
    ) {
        // Cancelled with the ViewModel, so no callback fires after it is cleared.
        viewModelScope.launch {
            repo
                .reportGhostMic(userId, partyId)
                .catch { reportGhostMicError(onError) }
                .collect {
                    // Each emitted response starts its own Main-dispatched coroutine, so onSuccess
                    // runs on the UI thread however the repository flow is dispatched; emissions
                    // are not awaited here.
                    viewModelScope.launch(Dispatchers.Main) {
                        onSuccess(it)
                    }
                }
        }
    }

    private fun reportGhostMicError(onError: (Int) -> Unit) {
        viewModelScope.launch(Dispatchers.Main) { onError(-1000) }
    }
}
