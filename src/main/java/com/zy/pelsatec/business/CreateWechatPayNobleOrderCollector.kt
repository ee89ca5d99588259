/*
 * Passes each GamResponse<WechatOrderEntity> that a flow emits, unchanged, to the
 * LifecycleResponseObserver held in the constructor, through its postValue.
 */
package com.zy.pelsatec.business

import com.zy.pelsatec.base.LifecycleResponseObserver
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

internal class CreateWechatPayNobleOrderCollector<T>(
    private val liveRequestCallback: LifecycleResponseObserver<WechatOrderEntity>
) : FlowCollector<GamResponse<WechatOrderEntity>> {

    override suspend fun emit(value: GamResponse<WechatOrderEntity>) {
        liveRequestCallback.postValue(value)
    }
}
