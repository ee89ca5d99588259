package com.zy.pelsatec.feature.family

import com.tencent.qcloud.tim.uikit.modules.message.AirdropList
import com.zy.pelsatec.network.model.GamResponse
import com.zy.pelsatec.base.LifecycleResponseObserver
import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards every air drop list response to the observer unchanged, with no filtering on result
 * code.
 */
internal fun queryAirDropListCollector(liveRequestCallback: LifecycleResponseObserver<AirdropList>) = object :
    FlowCollector<GamResponse<AirdropList>> {
    override suspend fun emit(value: GamResponse<AirdropList>) {
        liveRequestCallback.postValue(value)
    }
}
