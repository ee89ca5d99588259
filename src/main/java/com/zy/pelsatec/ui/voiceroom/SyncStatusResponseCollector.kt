/*
 * Flow collector whose handler takes no action on each sync-status response. One shared instance
 * lives in the companion, so callers do not need to create their own.
 */
package com.zy.pelsatec.ui.voiceroom

import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * 语音房间 - 同步状态响应收集（忽略结果）
 *
 */
class SyncStatusResponseCollector :
    FlowCollector<GamResponse<Empty>> {

    companion object {
        val instance = SyncStatusResponseCollector()
    }

    suspend fun handleResponse(response: GamResponse<Empty>) {

    }

    override suspend fun emit(value: GamResponse<Empty>) {
        handleResponse(value)
    }
}
