/*
 * Handles a failed GamResponse<SquareTabs> flow by passing the throwable to HttpManager's
 * toErrorMessage, then running block in the view model's scope with -1 and null data.
 */
package com.tencent.qcloud.tim.uikit.simple.vm

import androidx.lifecycle.viewModelScope
import com.zy.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import com.zy.gamlib.base.ktx.launchInScope
import kotlinx.coroutines.flow.FlowCollector

internal class SimpleChatViewModelJoinSquareChatClosure1x1(
    private val viewModel: SimpleChatViewModel,
    private val block: (code: Int, data: GamResponse<SquareTabs>?) -> Unit
) : suspend (FlowCollector<GamResponse<SquareTabs>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<GamResponse<SquareTabs>>, e: Throwable) {
        // Any value toErrorMessage returns is dropped here, so block gets no text about the error.
        HttpManager.instance.toErrorMessage(e)
        viewModel.viewModelScope.launchInScope {
            block.invoke(-1, null)
        }
    }
}
