/*
 * Collects each GamResponse<SquareTabs> and hands it to block with code 200, from a coroutine
 * launched in the view model's scope.
 */
package com.tencent.qcloud.tim.uikit.simple.vm

import androidx.lifecycle.viewModelScope
import com.zy.pelsatec.network.model.GamResponse
import com.zy.gamlib.base.ktx.launchInScope
import kotlinx.coroutines.flow.FlowCollector

internal class SimpleChatViewModelQuerySquareTabClosure1x2(
    private val viewModel: SimpleChatViewModel,
    private val block: (code: Int, data: GamResponse<SquareTabs>?) -> Unit
) : FlowCollector<GamResponse<SquareTabs>> {
    override suspend fun emit(value: GamResponse<SquareTabs>) {
        viewModel.viewModelScope.launchInScope {
            // The code is fixed at 200 for every value and is not read from the response.
            block.invoke(200, value)
        }
    }
}
