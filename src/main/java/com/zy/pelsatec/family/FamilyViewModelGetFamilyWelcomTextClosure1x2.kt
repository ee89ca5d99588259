/*
 * Collects family welcome text responses and posts each one, unchanged, to the LiveData.
 */
package com.zy.pelsatec.family

import com.pelsatec.base.ResponseLiveData
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * 家族欢迎语 结果收集
 */
internal class FamilyViewModelGetFamilyWelcomTextClosure1x2(private val liveRequestCallback: ResponseLiveData<FamilyWelComeText>) : FlowCollector<GamResponse<FamilyWelComeText>> {

    /**
     * Every response is passed through, whether it succeeded or failed, so observers must read
     * resultCode.
     */
    override suspend fun emit(response: GamResponse<FamilyWelComeText>) {
        // 发送到LiveData
        liveRequestCallback.postValue(response)
    }
}
