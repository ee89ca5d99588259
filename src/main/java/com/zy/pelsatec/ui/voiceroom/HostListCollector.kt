/*
 * Forwards each host list response from a flow straight to a lifecycle observer, without filtering
 * or transforming it.
 */
package com.zy.pelsatec.ui.voiceroom

import com.zy.pelsatec.base.LifecycleResponseObserver
import com.zy.pelsatec.network.model.GamResponse
import com.zy.pelsatec.ui.voiceroom.bean.OnlineMembers
import kotlinx.coroutines.flow.FlowCollector

/**
 * 主持人响应收集器。
 */
internal class HostListCollector(
    private val callback: LifecycleResponseObserver<OnlineMembers>
) : FlowCollector<GamResponse<OnlineMembers>> {
    /**
     * Each emitted response wrapper is posted once, in arrival order.
     */
    override suspend fun emit(value: GamResponse<OnlineMembers>) {
        callback.postValue(value)
    }
}
