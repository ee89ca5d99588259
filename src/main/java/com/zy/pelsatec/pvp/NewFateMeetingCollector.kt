/*
 * FlowCollector that forwards each fate-meeting response unchanged to the lifecycle observer given
 * at construction.
 */
package com.zy.pelsatec.pvp

import com.tencent.qcloud.tim.uikit.modules.bean.FateMeeting
import com.zy.pelsatec.base.LifecycleResponseObserver
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * 新缘分相遇查询 - 数据收集器
 */
class NewFateMeetingCollector(
    private val liveRequestCallback: LifecycleResponseObserver<FateMeeting>
) : FlowCollector<GamResponse<FateMeeting>> {

    /**
     * Called once per collected element; no filtering or check of the response code happens here.
     */
    override suspend fun emit(value: GamResponse<FateMeeting>) {
        liveRequestCallback.postValue(value)
    }
}
