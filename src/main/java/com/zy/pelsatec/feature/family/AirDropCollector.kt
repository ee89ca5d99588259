/*
 * Creates a flow collector that forwards each airdrop details response it receives to the given
 * observer.
 */
package com.zy.pelsatec.feature.family

import com.tencent.qcloud.tim.uikit.modules.message.AirdropDetails
import com.zy.pelsatec.network.model.GamResponse
import com.zy.pelsatec.base.LifecycleResponseObserver
import kotlinx.coroutines.flow.FlowCollector

internal fun queryAirDropCollector(liveRequestCallback: LifecycleResponseObserver<AirdropDetails>) = object :
    FlowCollector<GamResponse<AirdropDetails>> {
    override suspend fun emit(value: GamResponse<AirdropDetails>) {
        // Posts the whole response as it arrives, without inspecting its result code.
        liveRequestCallback.postValue(value)
    }
}
