/*
 * Handles an exception thrown while fetching seat applications by printing its stack trace and
 * failing the callback with a fixed message.
 */
package com.zentetec.trtc.talk.room.zego.roomengine

import com.zentetec.trtc.talk.room.bean.Applies
import com.zentetec.trtc.talk.room.common.CommonDefine
import com.zentetec.trtc.talk.room.common.RoomDefine
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

internal class GetSeatApplicationListErrorHandler(
    private val callback: RoomDefine.RequestListCallback?,
) {
    /**
     * The parameters mirror a Flow catch action: the downstream collector and the thrown
     * exception.
     */
    suspend operator fun invoke(
        collector: FlowCollector<GamResponse<Applies>>,
        throwable: Throwable,
    ) {
        throwable.printStackTrace()
        callback?.onError(CommonDefine.Error.FAILED, "网络异常")
    }
}
