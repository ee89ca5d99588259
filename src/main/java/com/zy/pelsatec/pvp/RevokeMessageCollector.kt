/*
 * FlowCollector that passes every message-revoke response, whose payload type is Empty, straight
 * to the toast observer.
 */
package com.zy.pelsatec.pvp

import com.zy.pelsatec.base.ToastResponseObserver
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * 聊天消息撤回 - 数据收集器
 */
class RevokeMessageCollector(
    private val liveRequestCallbackV2: com.zy.pelsatec.base.ToastResponseObserver<Empty>
) : FlowCollector<GamResponse<Empty>> {

    /**
     * No transformation happens; any success or error code inside the response is left to the
     * observer.
     */
    override suspend fun emit(value: GamResponse<Empty>) {
        liveRequestCallbackV2.postValue(value)
    }
}
