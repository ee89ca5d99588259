/*
 * Receives MetaData responses from a flow and posts each to a ToastResponseObserver, in the same
 * way as the other response sinks in this package.
 */
package com.zy.pelsatec.ui.voiceroom

import com.pelsatec.base.ToastResponseObserver
import com.zy.pelsatec.network.model.GamResponse
import com.zy.pelsatec.ui.voiceroom.bean.MetaData
import kotlinx.coroutines.flow.FlowCollector

class RoomMetadataResponseSink(
    private val liveData: ToastResponseObserver<MetaData>,
) : FlowCollector<GamResponse<MetaData>> {

    suspend fun postResponse(response: GamResponse<MetaData>) {
        liveData.postValue(response)
    }

    /**
     * Each emission becomes exactly one postValue call through postResponse.
     */
    override suspend fun emit(value: GamResponse<MetaData>) {
        postResponse(value)
    }
}
