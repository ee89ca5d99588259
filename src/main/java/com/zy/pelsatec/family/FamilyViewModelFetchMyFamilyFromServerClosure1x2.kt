/*
 * Acts as a flow error handler in the catch operator's shape. Any exception from the family
 * request becomes an error post with code -1000.
 */
package com.zy.pelsatec.family

import com.pelsatec.base.ResponseLiveData
import com.zy.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * 拉家族出错时, 回调错误信息
 */
internal class FamilyViewModelFetchMyFamilyFromServerClosure1x2(
    private val liveRequestCallback: ResponseLiveData<MyFamilyWrap>,
) : suspend (FlowCollector<GamResponse<MyFamilyWrap>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<GamResponse<MyFamilyWrap>>, t: Throwable) {
        // Nothing is emitted to the collector, so the flow ends after the error is posted.
        liveRequestCallback.postValue(-1000, HttpManager.toErrorMessage(t))
    }
}
