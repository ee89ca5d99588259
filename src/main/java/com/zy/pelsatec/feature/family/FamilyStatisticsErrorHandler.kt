/*
 * Reports a failure in the family-statistics flow to the observer as an error post, with code
 * -1000 and a message that HttpManager builds from the throwable.
 */
package com.zy.pelsatec.feature.family

import com.zy.pelsatec.base.LifecycleResponseObserver
import com.zy.pelsatec.family.DataWrap
import com.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse

import kotlinx.coroutines.flow.FlowCollector

internal class FamilyStatisticsErrorHandler(
    private val liveRequestCallback: LifecycleResponseObserver<DataWrap>,
) {
    suspend operator fun invoke(
        collector: FlowCollector<GamResponse<DataWrap>>,
        e: Throwable,
    ) {
        // Posts the error instead of emitting a GamResponse to the collector, so nothing else
        // reaches the flow's downstream from here.
        liveRequestCallback.postValue(
            -1000,
            HttpManager.instance.errorMessage(e)
        )
        HttpManager.instance.errorMessage(e)
    }
}
