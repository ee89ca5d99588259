/*
 * Collects each GamResponse<AirdropDetails> and passes it to block, tagged 200, from a coroutine
 * started in the view model's scope.
 */
package com.tencent.qcloud.tim.uikit.simple.vm

import androidx.lifecycle.viewModelScope
import com.zy.pelsatec.network.model.GamResponse
import com.zy.gamlib.base.ktx.launchInScope
import com.tencent.qcloud.tim.uikit.modules.message.AirdropDetails
import kotlinx.coroutines.flow.FlowCollector

internal class SimpleChatViewModelGetAirDropDetailsClosure1x2(
    private val viewModel: SimpleChatViewModel,
    private val block: (code: Int, data: GamResponse<AirdropDetails>?) -> Unit
) : FlowCollector<GamResponse<AirdropDetails>> {
    override suspend fun emit(value: GamResponse<AirdropDetails>) {
        viewModel.viewModelScope.launchInScope {
            // The response is passed on as emitted, and nothing in its contents picks the code.
            block.invoke(200, value)
        }
    }
}
