/*
 * Turns airdrop list responses into observer updates: a factory function and a named class each
 * give a flow collector that posts every received response to the given observer unchanged.
 */
package com.zy.pelsatec.feature.family

import com.tencent.qcloud.tim.uikit.modules.message.AirdropList
import com.zy.pelsatec.network.model.GamResponse
import com.zy.pelsatec.base.LifecycleResponseObserver
import kotlinx.coroutines.flow.FlowCollector

internal fun queryAirDropListCollector(liveRequestCallback: LifecycleResponseObserver<AirdropList>) = object :
    FlowCollector<GamResponse<AirdropList>> {
    override suspend fun emit(value: GamResponse<AirdropList>) {
        liveRequestCallback.postValue(value)
    }
}

/**
 * 用于解析网络请求响应结果，并更新liveData数据
 *
 *  @property liveRequestCallback LifecycleResponseObserver<AirdropList>
 */
class AirDropListCollector(private val liveRequestCallback: LifecycleResponseObserver<AirdropList>) : FlowCollector<GamResponse<AirdropList>> {
    /**
     * Same forwarding as the factory above, but as a class that can be constructed directly.
     */
    override suspend fun emit(value: GamResponse<AirdropList>) {
        liveRequestCallback.postValue(value)
    }
}
