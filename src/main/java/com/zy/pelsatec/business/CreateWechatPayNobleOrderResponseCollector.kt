/*
 * Collects the WechatOrderEntity response flow and forwards each GamResponse to the observer
 * untouched, one post per emission, with no check of its contents.
 */
package com.zy.pelsatec.business

import com.zy.pelsatec.network.model.GamResponse
import com.zy.pelsatec.base.LifecycleResponseObserver
import kotlinx.coroutines.flow.FlowCollector

class CreateWechatPayNobleOrderResponseCollector(
    private val liveRequestCallback: LifecycleResponseObserver<WechatOrderEntity>
) : FlowCollector<GamResponse<WechatOrderEntity>> {
    override suspend fun emit(value: GamResponse<WechatOrderEntity>) {
        liveRequestCallback.postValue(value)
    }
}
