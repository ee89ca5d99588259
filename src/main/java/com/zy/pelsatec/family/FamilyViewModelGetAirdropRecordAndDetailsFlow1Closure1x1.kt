/*
 * Catches errors in the airdrop details flow. It logs the exception and turns it into an ordinary
 * response with code -1000 and a message, then emits that, so the flow ends with a value instead
 * of an error.
 */
package com.zy.pelsatec.family

import com.tencent.qcloud.tim.uikit.modules.message.AirdropDetails
import com.zy.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * 空投记录详情-Flow错误处理
 */
internal class FamilyViewModelGetAirdropRecordAndDetailsFlow1Closure1x1 :
    suspend (FlowCollector<GamResponse<AirdropDetails>>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<GamResponse<AirdropDetails>>, e: Throwable) {
        e.printStackTrace()
        val response = GamResponse<AirdropDetails>().apply {
            resultCode = -1000
            resultInfo = HttpManager.instance.toErrorMessage(e)
        }
        // If this value reaches the record-and-details combiner, its non-zero code sends it to the
        // failure branch. That means the null data is never dereferenced.
        collector.emit(response)
    }
}
