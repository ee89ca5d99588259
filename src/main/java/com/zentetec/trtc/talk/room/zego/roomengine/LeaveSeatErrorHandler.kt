package com.zentetec.trtc.talk.room.zego.roomengine

import com.zentetec.trtc.talk.room.bean.Applies
import com.zentetec.trtc.talk.room.common.CommonDefine
import com.zentetec.trtc.talk.room.common.RoomDefine
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * Logs a thrown failure and fails the caller's callback; publishing is not stopped.
 */
internal class LeaveSeatErrorHandler(private val callback: RoomDefine.ActionCallback?) {
    suspend operator fun invoke(
        collector: FlowCollector<GamResponse<Applies>>,
        throwable: Throwable,
    ) {
        throwable.printStackTrace()
        callback?.onError(CommonDefine.Error.FAILED, "网络异常")
    }
}
