/*
 * Forwards each airdrop-details GamResponse from a Flow to a LifecycleResponseObserver unchanged,
 * success or error alike, so the observer alone interprets resultCode and data.
 */
package com.zy.pelsatec.feature.family

import com.tencent.qcloud.tim.uikit.modules.message.AirdropDetails
import com.zy.pelsatec.network.model.GamResponse
import com.zy.pelsatec.base.LifecycleResponseObserver
import kotlinx.coroutines.flow.FlowCollector

/**
 * 用于解析网络请求响应结果，并更新liveData数据
 *
 *  @property liveRequestCallback LifecycleResponseObserver<AirdropDetails>
 */
class AirdropCanGetEmitter<T>(private val liveRequestCallback: LifecycleResponseObserver<AirdropDetails>) : FlowCollector<GamResponse<AirdropDetails>> {
    /**
     * Runs once per upstream item, with no filtering or mapping here.
     */
    override suspend fun emit(value: GamResponse<AirdropDetails>) {
        liveRequestCallback.postValue(value)
    }
}
