package com.zentetec.trtc.talk.room.zego.roomengine

import com.zentetec.trtc.talk.room.bean.Applies
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * Only logs; on a thrown failure publishing is not stopped and no callback fires.
 */
internal class LeaveSeatErrorHandler {
    suspend operator fun invoke(
        collector: FlowCollector<GamResponse<Applies>>,
        throwable: Throwable,
    ) {
        throwable.printStackTrace()
    }
}
