/*
 * Forwards every ban-talk list response from a flow to a lifecycle observer, unchanged and
 * unfiltered.
 */
package com.zy.pelsatec.ui.voiceroom

import com.zy.pelsatec.base.LifecycleResponseObserver
import com.zy.pelsatec.network.model.GamResponse
import com.zy.pelsatec.ui.voiceroom.bean.UsersBanTalk
import kotlinx.coroutines.flow.FlowCollector

/**
 * 禁言列表响应收集器。
 */
internal class BanTalkListCollector(
    private val callback: LifecycleResponseObserver<UsersBanTalk>
) : FlowCollector<GamResponse<UsersBanTalk>> {
    /**
     * Each upstream emission causes exactly one postValue call, in emission order.
     */
    override suspend fun emit(value: GamResponse<UsersBanTalk>) {
        callback.postValue(value)
    }
}
