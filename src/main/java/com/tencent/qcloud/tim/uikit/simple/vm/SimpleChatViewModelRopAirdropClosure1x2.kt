/*
 * Collects each GamResponse<AirdropDetails> and passes it to block, tagged 200, from a coroutine
 * started in the view model's scope.
 */
package com.tencent.qcloud.tim.uikit.simple.vm

import androidx.lifecycle.viewModelScope
import com.tencent.qcloud.tim.uikit.modules.message.AirdropDetails
import com.zy.pelsatec.network.model.GamResponse
import com.zy.gamlib.base.ktx.launchInScope
import kotlinx.coroutines.flow.FlowCollector

internal class SimpleChatViewModelRopAirdropClosure1x2(
    private val viewModel: SimpleChatViewModel,
    private val block: (code: Int, data: GamResponse<AirdropDetails>?) -> Unit
) : FlowCollector<GamResponse<AirdropDetails>> {
    override suspend fun emit(value: GamResponse<AirdropDetails>) {
        viewModel.viewModelScope.launchInScope {
            // The code is 200 for every emitted value and is not read from the response.
            block.invoke(200, value)
        }
    }
}
