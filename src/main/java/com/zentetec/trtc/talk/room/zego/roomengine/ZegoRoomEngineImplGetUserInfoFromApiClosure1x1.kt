/*
 * Handles errors from the user-info flow by printing them, without notifying any caller.
 */
package com.zentetec.trtc.talk.room.zego.roomengine

import com.zentetec.trtc.talk.room.bean.ApplyEntity
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * 用户信息流异常处理：只打印异常
 */
internal class ZegoRoomEngineImplGetUserInfoFromApiClosure1x1 :
    suspend (FlowCollector<GamResponse<ApplyEntity>>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<GamResponse<ApplyEntity>>, e: Throwable) {
        // Printing the stack trace is the only effect: no value is emitted and no result reaches a
        // caller from here.
        e.printStackTrace()
    }
}
