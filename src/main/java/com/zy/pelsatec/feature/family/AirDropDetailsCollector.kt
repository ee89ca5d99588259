/*
 * Creates a flow collector that forwards each airdrop details response to the given observer,
 * unchanged and unfiltered, with the same body as queryAirDropCollector.
 */
package com.zy.pelsatec.feature.family

import com.tencent.qcloud.tim.uikit.modules.message.AirdropDetails
import com.zy.pelsatec.network.model.GamResponse
import com.zy.pelsatec.base.LifecycleResponseObserver
import kotlinx.coroutines.flow.FlowCollector

internal fun queryAirDropDetailsCollector(liveRequestCallback: LifecycleResponseObserver<AirdropDetails>) = object :
    FlowCollector<GamResponse<AirdropDetails>> {
    override suspend fun emit(value: GamResponse<AirdropDetails>) {
        liveRequestCallback.postValue(value)
    }
}
