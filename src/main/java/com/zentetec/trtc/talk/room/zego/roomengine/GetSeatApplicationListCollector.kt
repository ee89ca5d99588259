/*
 * Turns each seat-application list response from a flow into a call on the caller's
 * RequestListCallback: emit passes the response to a private handler that either converts the
 * applications or reports failure.
 */
package com.zentetec.trtc.talk.room.zego.roomengine

import com.zentetec.trtc.talk.room.bean.Applies
import com.zentetec.trtc.talk.room.common.CommonDefine
import com.zentetec.trtc.talk.room.common.RoomDefine
import com.zentetec.trtc.talk.room.common.applicationRequestToRequest
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

internal class GetSeatApplicationListCollector(
    private val callback: RoomDefine.RequestListCallback?,
) : FlowCollector<GamResponse<Applies>> {

    override suspend fun emit(value: GamResponse<Applies>) {
        onApplicationListResponse(value)
    }
    private fun onApplicationListResponse(response: GamResponse<Applies>) {
        if (response.isSuccessful) {
            // A null data or null applyOnMicList gives an empty list, so a successful response
            // always reaches onSuccess; map keeps the order, so three entries give three requests.
            val requests = response.data?.applyOnMicList?.map { applicationRequest ->
                applicationRequest.applicationRequestToRequest()
            } ?: emptyList()
            callback?.onSuccess(requests)
        } else {
            callback?.onError(CommonDefine.Error.FAILED, response.resultInfo)
        }
    }
}
