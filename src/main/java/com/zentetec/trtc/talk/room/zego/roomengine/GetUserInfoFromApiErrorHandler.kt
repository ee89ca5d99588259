/*
 * Handles an exception from the user-info flow by printing its stack trace; this class holds no
 * callback to notify.
 */
package com.zentetec.trtc.talk.room.zego.roomengine

import com.zentetec.trtc.talk.room.bean.ApplyEntity
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

internal class GetUserInfoFromApiErrorHandler {
    suspend operator fun invoke(
        collector: FlowCollector<GamResponse<ApplyEntity>>,
        throwable: Throwable,
    ) {
        throwable.printStackTrace()
    }
}
