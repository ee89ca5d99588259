/*
 * Handles a failed GamResponse<Empty> flow by running block inside the view model's scope, and
 * leaves both the collector and the throwable unused.
 */
package com.tencent.qcloud.tim.uikit.simple.vm

import androidx.lifecycle.viewModelScope
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import com.zy.gamlib.base.ktx.launchInScope
import kotlinx.coroutines.flow.FlowCollector

internal class SimpleChatViewModelAcceptTruthClosure1x1(
    private val viewModel: SimpleChatViewModel,
    private val block: (code: Int, data: GamResponse<Empty>?) -> Unit
) : suspend (FlowCollector<GamResponse<Empty>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<GamResponse<Empty>>, e: Throwable) {
        viewModel.viewModelScope.launchInScope {
            // The pair of -1 and null data marks failure, while the matching collector passes 200
            // along with the response.
            block.invoke(-1, null)
        }
    }
}
