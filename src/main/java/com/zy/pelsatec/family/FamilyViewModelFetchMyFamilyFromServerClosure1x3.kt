/*
 * Acts as the terminal collector for the family flow. Every response, whatever its result code, is
 * posted to the live data unchanged.
 */
package com.zy.pelsatec.family

import com.pelsatec.base.ResponseLiveData
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * 拉家族的网络流, 最后一个环节处理
 */
internal class FamilyViewModelFetchMyFamilyFromServerClosure1x3(
    private val liveRequestCallback: ResponseLiveData<MyFamilyWrap>,
) : FlowCollector<GamResponse<MyFamilyWrap>> {
    override suspend fun emit(value: GamResponse<MyFamilyWrap>) {
        liveRequestCallback.postValue(value)
    }
}
