/*
 * Collects each GamResponse<Empty> from the flow and hands it to block, paired with code 200, from
 * inside the view model's scope.
 */
package com.tencent.qcloud.tim.uikit.simple.vm

import androidx.lifecycle.viewModelScope
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import com.zy.gamlib.base.ktx.launchInScope
import kotlinx.coroutines.flow.FlowCollector

internal class SimpleChatViewModelAcceptTruthClosure1x2(
    private val viewModel: SimpleChatViewModel,
    private val block: (code: Int, data: GamResponse<Empty>?) -> Unit
) : FlowCollector<GamResponse<Empty>> {
    override suspend fun emit(value: GamResponse<Empty>) {
        viewModel.viewModelScope.launchInScope {
            // Every emitted value gets 200, whatever it contains.
            block.invoke(200, value)
        }
    }
}
