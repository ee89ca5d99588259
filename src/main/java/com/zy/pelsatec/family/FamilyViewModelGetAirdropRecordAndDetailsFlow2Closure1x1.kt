/*
 * Catches errors in the airdrop list flow. It logs the stack trace, wraps the exception as a
 * response with code -1000 and a message, and emits it downstream in place of the error.
 */
package com.zy.pelsatec.family

import com.tencent.qcloud.tim.uikit.modules.message.AirdropList
import com.zy.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * 空投列表-Flow错误处理
 */
internal class FamilyViewModelGetAirdropRecordAndDetailsFlow2Closure1x1 :
    suspend (FlowCollector<GamResponse<AirdropList>>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<GamResponse<AirdropList>>, e: Throwable) {
        e.printStackTrace()
        val response = GamResponse<AirdropList>().apply {
            resultCode = -1000
            resultInfo = HttpManager.instance.toErrorMessage(e)
        }
        // Data stays null in this response. Downstream code must check resultCode before using
        // data, as the record-and-details combiner does.
        collector.emit(response)
    }
}
