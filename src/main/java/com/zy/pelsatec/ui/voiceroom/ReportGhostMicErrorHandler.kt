/*
 * Handles a failed ghost-mic report by giving onError the code -1000 on the main dispatcher. The
 * throwable's details are not passed on.
 */
package com.zy.pelsatec.ui.voiceroom

import androidx.lifecycle.viewModelScope
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

internal class ReportGhostMicErrorHandler(
    private val viewModel: RoomViewModel,
    private val onError: (Int) -> Unit
) {
    suspend operator fun invoke(flow: FlowCollector<GamResponse<Empty?>>, e: Throwable) {
        // Returns without waiting. onError runs later, and not at all if the viewModelScope is
        // already cancelled.
        viewModel.viewModelScope.launch(Dispatchers.Main) {
            onError.invoke(-1000)
        }
    }
}
