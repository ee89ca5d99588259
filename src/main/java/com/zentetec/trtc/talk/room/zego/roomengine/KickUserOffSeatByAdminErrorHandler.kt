/*
 * Handles an exception from the kick-off-seat flow by printing its stack trace; this class holds
 * no callback to notify.
 */
package com.zentetec.trtc.talk.room.zego.roomengine

import com.zentetec.trtc.talk.room.bean.Applies
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

internal class KickUserOffSeatByAdminErrorHandler {
    suspend operator fun invoke(
        collector: FlowCollector<GamResponse<Applies>>,
        throwable: Throwable,
    ) {
        throwable.printStackTrace()
    }
}
