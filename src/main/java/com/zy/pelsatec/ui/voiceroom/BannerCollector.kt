/*
 * Adapts a lifecycle observer into a flow collector, so each banner response from an upstream flow
 * is posted to it as-is.
 */
package com.zy.pelsatec.ui.voiceroom

import com.zy.pelsatec.base.LifecycleResponseObserver
import com.zy.pelsatec.model.responseBean.BannerResponse
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * Banner 加载的收集器。
 * 将 Flow 数据转发给回调。
 */
internal class BannerCollector(
    private val callback: LifecycleResponseObserver<BannerResponse>
) : FlowCollector<GamResponse<BannerResponse>> {
    /**
     * Nothing is buffered or transformed, so one emission yields one post on the observer.
     */
    override suspend fun emit(value: GamResponse<BannerResponse>) {
        callback.postValue(value)
    }
}
