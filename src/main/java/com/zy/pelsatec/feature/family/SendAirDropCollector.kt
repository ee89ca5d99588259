/*
 * Passes each airdrop response emitted by a flow, carrying AirdropDetails, to the callback without
 * inspecting or altering it.
 */
package com.zy.pelsatec.feature.family

import com.tencent.qcloud.tim.uikit.modules.message.AirdropDetails
import com.zy.pelsatec.base.GamResponseCallback
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

class SendAirDropCollector(
    private val callback: GamResponseCallback<AirdropDetails>,
) : FlowCollector<GamResponse<AirdropDetails>> {
    suspend fun postResponse(response: GamResponse<AirdropDetails>) {
        callback.postValue(response)
    }

    /**
     * Runs once per emitted item and goes through postResponse, so a direct call and a flow
     * emission take the same path.
     */
    override suspend fun emit(value: GamResponse<AirdropDetails>) {
        postResponse(value)
    }
}
