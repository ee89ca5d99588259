/*
 * Handles errors in the family recommendation flow. Any exception becomes code -1000 and an error
 * message posted to the LiveData, and the flow itself gets nothing.
 */
package com.zy.pelsatec.family

import com.pelsatec.base.ResponseLiveData
import com.zy.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * 家族推荐 错误处理
 */
internal class FamilyViewModelGetFamilyRecommendClosure1x1(private val liveRequestCallback: ResponseLiveData<FamilyRecommendNew>) :
    suspend (FlowCollector<GamResponse<FamilyRecommendNew>>, Throwable) -> Unit
{
    // The collector is ignored and the exception is not logged. Observers see only the -1000 code
    // and the message.
    override suspend fun invoke(
        collector: FlowCollector<GamResponse<FamilyRecommendNew>>,
        e: Throwable
    ) {
        // 发送到LiveData
        liveRequestCallback.postValue(
            -1000,
            HttpManager.instance.toErrorMessage(e)
        )
    }
}
