/*
 * FlowCollector for voice-room status queries that delivers each emitted response as-is to the
 * toast observer supplied at construction.
 */
package com.zy.pelsatec.pvp

import com.tencent.qcloud.tim.uikit.component.face.VoiceRoomStatus
import com.zy.pelsatec.base.ToastResponseObserver
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * 语音房状态查询 - 数据收集器
 */
class VoiceRoomStatusCollector(
    private val liveRequestCallbackV2: com.zy.pelsatec.base.ToastResponseObserver<VoiceRoomStatus>
) : FlowCollector<GamResponse<VoiceRoomStatus>> {

    /**
     * The whole GamResponse is posted, so the observer sees its code and data together.
     */
    override suspend fun emit(value: GamResponse<VoiceRoomStatus>) {
        liveRequestCallbackV2.postValue(value)
    }
}
