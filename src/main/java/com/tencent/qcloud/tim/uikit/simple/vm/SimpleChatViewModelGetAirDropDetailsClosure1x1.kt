/*
 * Handles a failed GamResponse<AirdropDetails> flow by printing the throwable's stack trace, then
 * running block in the view model's scope with code -1 and null data.
 */
package com.tencent.qcloud.tim.uikit.simple.vm

import androidx.lifecycle.viewModelScope
import com.zy.pelsatec.network.model.GamResponse
import com.zy.gamlib.base.ktx.launchInScope
import com.tencent.qcloud.tim.uikit.modules.message.AirdropDetails
import kotlinx.coroutines.flow.FlowCollector

internal class SimpleChatViewModelGetAirDropDetailsClosure1x1(
    private val viewModel: SimpleChatViewModel,
    private val block: (code: Int, data: GamResponse<AirdropDetails>?) -> Unit
) : suspend (FlowCollector<GamResponse<AirdropDetails>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<GamResponse<AirdropDetails>>, e: Throwable) {
        // The stack trace is the only use of the throwable, so block learns of the failure only
        // through the -1 code.
        e.printStackTrace()
        viewModel.viewModelScope.launchInScope {
            block.invoke(-1, null)
        }
    }
}
