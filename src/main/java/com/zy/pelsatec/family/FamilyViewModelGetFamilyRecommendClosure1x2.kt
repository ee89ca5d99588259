/*
 * Collects family recommendation responses and posts each one, unchanged, to the LiveData.
 */
package com.zy.pelsatec.family

import com.pelsatec.base.ResponseLiveData
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * 家族推荐 结果收集
 */
internal class FamilyViewModelGetFamilyRecommendClosure1x2(private val liveRequestCallback: ResponseLiveData<FamilyRecommendNew>) : FlowCollector<GamResponse<FamilyRecommendNew>> {

    /**
     * Every response is passed through, whether it succeeded or failed, so observers must read
     * resultCode.
     */
    override suspend fun emit(response: GamResponse<FamilyRecommendNew>) {
        // 发送到LiveData
        liveRequestCallback.postValue(response)
    }
}
