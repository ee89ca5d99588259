/*
 * Handles a failed GamResponse<AirdropDetails> flow by running block with code -1 and null data in
 * the view model's scope, and the throwable and collector go unused.
 */
package com.tencent.qcloud.tim.uikit.simple.vm

import androidx.lifecycle.viewModelScope
import com.tencent.qcloud.tim.uikit.modules.message.AirdropDetails
import com.zy.pelsatec.network.model.GamResponse
import com.zy.gamlib.base.ktx.launchInScope
import kotlinx.coroutines.flow.FlowCollector

internal class SimpleChatViewModelRopAirdropClosure1x1(
    private val viewModel: SimpleChatViewModel,
    private val block: (code: Int, data: GamResponse<AirdropDetails>?) -> Unit
) : suspend (FlowCollector<GamResponse<AirdropDetails>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<GamResponse<AirdropDetails>>, e: Throwable) {
        viewModel.viewModelScope.launchInScope {
            // Nothing here records the error itself, so block sees only the -1 code and null data.
            block.invoke(-1, null)
        }
    }
}
