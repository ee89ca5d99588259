/*
 * Same error path as the trans-owner handler: the failure is posted as code -1000 with a converted
 * message, and the collector goes unused.
 */
package com.zy.pelsatec.family

import com.pelsatec.base.ResponseLiveData
import com.zy.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

class FamilyViewModelUpdateFamilyDataClosure1x1(
    private val liveRequestCallback: ResponseLiveData<Empty>
) : suspend (FlowCollector<GamResponse<Empty>>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<GamResponse<Empty>>, e: Throwable) {
        liveRequestCallback.postValue(-1000, HttpManager.instance.toErrorMessage(e))
        // The trace only goes to standard error, so observers see just the converted message.
        e.printStackTrace()
    }
}
