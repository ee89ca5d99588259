/*
 * Handles errors in the family welcome text flow. Any exception becomes code -1000 and an error
 * message posted to the LiveData, and nothing is emitted downstream.
 */
package com.zy.pelsatec.family

import com.pelsatec.base.ResponseLiveData
import com.zy.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * 家族欢迎语 错误处理
 */
internal class FamilyViewModelGetFamilyWelcomTextClosure1x1(private val liveRequestCallback: ResponseLiveData<FamilyWelComeText>) :
    suspend (FlowCollector<GamResponse<FamilyWelComeText>>, Throwable) -> Unit
{
    // The collector is ignored and no stack trace is printed. The LiveData post is the only trace
    // of the failure.
    override suspend fun invoke(
        collector: FlowCollector<GamResponse<FamilyWelComeText>>,
        e: Throwable
    ) {
        // 发送到LiveData
        liveRequestCallback.postValue(
            -1000,
            HttpManager.instance.toErrorMessage(e)
        )
    }
}
