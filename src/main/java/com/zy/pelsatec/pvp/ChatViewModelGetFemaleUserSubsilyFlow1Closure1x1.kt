/*
 * Converts a flow error into a failure post on a ToastResponseObserver<UserSubsidyRecord>, shaped
 * as a Flow.catch action.
 */
package com.zy.pelsatec.pvp

import com.pelsatec.base.ToastResponseObserver
import com.zy.pelsatec.model.responseBean.UserSubsidyRecord
import com.zy.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse

import kotlinx.coroutines.flow.FlowCollector

internal class ChatViewModelGetFemaleUserSubsilyFlow1Closure1x1(
    private val liveRequestCallbackV2: ToastResponseObserver<UserSubsidyRecord>,
) : suspend (FlowCollector<in GamResponse<UserSubsidyRecord>>, Throwable) -> Unit {

    /**
     * Ignores the collector, so no record is emitted; the observer gets code -1000 and the message
     * toErrorMessage builds from e.
     */
    override suspend fun invoke(collector: FlowCollector<in GamResponse<UserSubsidyRecord>>, e: Throwable) {
        liveRequestCallbackV2.postValue(-1000, HttpManager.instance.toErrorMessage(e))
    }
}
