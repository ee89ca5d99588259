/*
 * Catches an exception thrown while querying a new FateMeeting and reports it to the given
 * ResponseLiveData, so observers see a failure rather than no answer.
 */
package com.zy.pelsatec.pvp

import com.pelsatec.base.ResponseLiveData
import com.tencent.qcloud.tim.uikit.modules.bean.FateMeeting
import com.zy.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

// Flow error handler: reports the failure with code -1000.
internal class ChatViewModelQueryNewFateMeetingFlow1Closure1x1(private val liveRequestCallback: ResponseLiveData<FateMeeting>) :
    suspend (FlowCollector<GamResponse<FateMeeting>>, Throwable) -> Unit {
    /**
     * No value goes to the collector, so the live data post below is the only outcome of a
     * failure.
     */
    override suspend fun invoke(collector: FlowCollector<GamResponse<FateMeeting>>, e: Throwable){
        // The code is the same -1000 for every cause, and only the HttpManager message shows what
        // went wrong.
        liveRequestCallback.postValue(-1000, HttpManager.instance.toErrorMessage(e))
    }
}
