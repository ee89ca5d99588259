/*
 * Flow collector for the ghost-mic report. It hands each emitted GamResponse to onSuccess on the
 * main dispatcher, launched in the RoomViewModel's viewModelScope.
 */
package com.zy.pelsatec.ui.voiceroom

import androidx.lifecycle.viewModelScope
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class ReportGhostMicResponseForwarder<T>(
    private val viewModel: RoomViewModel,
    private val onSuccess: (GamResponse<Empty?>) -> Unit
) : FlowCollector<GamResponse<Empty?>> {
    override suspend fun emit(value: GamResponse<Empty?>) {
        // emit returns as soon as the coroutine is launched, so collection does not wait for
        // onSuccess to run.
        viewModel.viewModelScope.launch(Dispatchers.Main) {
            onSuccess.invoke(value)
        }
    }
}
