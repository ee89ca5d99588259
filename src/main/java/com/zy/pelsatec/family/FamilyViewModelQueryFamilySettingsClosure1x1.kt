/*
 * Error handler for the family settings flow that maps any exception to a posted failure with code
 * -1000 and HttpManager's message text, leaving the collector untouched.
 */
package com.zy.pelsatec.family

import com.pelsatec.base.ResponseLiveData
import com.zy.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

internal class FamilyViewModelQueryFamilySettingsClosure1x1(
    private val liveRequestCallback: ResponseLiveData<FamilySettingWrap>,
) : suspend (FlowCollector<GamResponse<FamilySettingWrap>>, Throwable) -> Unit {
    override suspend fun invoke(
        collector: FlowCollector<GamResponse<FamilySettingWrap>>,
        e: Throwable,
    ) {
        liveRequestCallback.postValue(-1000, HttpManager.instance.toErrorMessage(e))
    }
}
