/*
 * Handles a failed GamResponse<SquareTabs> flow by handing the throwable to HttpManager's
 * toErrorMessage first, then starting block in the view model's scope with code -1 and null data.
 */
package com.tencent.qcloud.tim.uikit.simple.vm

import androidx.lifecycle.viewModelScope
import com.zy.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import com.zy.gamlib.base.ktx.launchInScope
import kotlinx.coroutines.flow.FlowCollector

internal class SimpleChatViewModelQuerySquareTabClosure1x1(
    private val viewModel: SimpleChatViewModel,
    private val block: (code: Int, data: GamResponse<SquareTabs>?) -> Unit
) : suspend (FlowCollector<GamResponse<SquareTabs>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<GamResponse<SquareTabs>>, e: Throwable) {
        // Whatever toErrorMessage returns goes unused, and only the -1 code reaches block.
        HttpManager.instance.toErrorMessage(e)
        viewModel.viewModelScope.launchInScope {
            block.invoke(-1, null)
        }
    }
}
