/*
 * Passes each family recommendation GamResponse collected from a Flow straight to a
 * LifecycleResponseObserver, leaving the observer to interpret resultCode, resultInfo and data.
 */
package com.zy.pelsatec.feature.family

import com.zy.pelsatec.network.model.GamResponse
import com.zy.pelsatec.base.LifecycleResponseObserver
import com.zy.pelsatec.family.FamilyRecommendNew
import kotlinx.coroutines.flow.FlowCollector

/**
 * 用于解析网络请求响应结果，并更新liveData数据
 *
 *  @property liveRequestCallback LifecycleResponseObserver<FamilyRecommendNew>
 */
class FamilyRecommendEmitter<T>(private val liveRequestCallback: LifecycleResponseObserver<FamilyRecommendNew>) : FlowCollector<GamResponse<FamilyRecommendNew>> {
    /**
     * Runs once per upstream item, with no filtering or mapping.
     */
    override suspend fun emit(value: GamResponse<FamilyRecommendNew>) {
        liveRequestCallback.postValue(value)
    }
}
