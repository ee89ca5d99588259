/*
 * Collects the seat-application list response and turns it into room requests: each applyOnMicList
 * entry is converted with applicationRequestToRequest, and a failed response reports FAILED with
 * the server text.
 */
package com.zentetec.trtc.talk.room.zego.roomengine

import com.zentetec.trtc.talk.room.bean.Applies
import com.zentetec.trtc.talk.room.common.CommonDefine
import com.zentetec.trtc.talk.room.common.RoomDefine
import com.zentetec.trtc.talk.room.common.applicationRequestToRequest
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * 请求列表收集器
 */
internal class ZegoRoomEngineImplGetSeatApplicationListClosure1x2(
    private val callback: RoomDefine.RequestListCallback?
) : FlowCollector<GamResponse<Applies>> {
    
    override suspend fun emit(response: GamResponse<Applies>) {
        if (response.isSuccessful) {
            val applies = response.data
            val applyList = applies?.applyOnMicList?.map {
                it.applicationRequestToRequest()
            } ?: emptyList<RoomDefine.Request>()
            
            callback?.onSuccess(applyList)
        } else {
            callback?.onError(CommonDefine.Error.FAILED, response.resultInfo)
        }
    }
}
