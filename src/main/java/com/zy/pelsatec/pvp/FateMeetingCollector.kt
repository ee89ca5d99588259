/*
 * Lets a flow of GamResponse<FateMeeting> be collected straight into a ResponseLiveData, so each
 * response the flow produces is handed on to that live data's observers.
 */
package com.zy.pelsatec.pvp

import com.pelsatec.base.ResponseLiveData
import com.tencent.qcloud.tim.uikit.modules.bean.FateMeeting
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

class FateMeetingCollector<T>(private val liveData: ResponseLiveData<FateMeeting>): FlowCollector<GamResponse<FateMeeting>> {

    suspend fun postResponse(response: GamResponse<FateMeeting>){
        liveData.postValue(response)
    }

    /**
     * Each emitted response goes to the live data unchanged, whether it reports success or
     * failure.
     */
    override suspend fun emit(value: GamResponse<FateMeeting>) {
        postResponse(value)
    }
}
