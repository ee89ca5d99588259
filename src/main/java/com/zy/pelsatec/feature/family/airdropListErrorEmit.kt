/*
 * Emits an airdrop-list failure downstream instead of posting it to an observer, so the collector
 * receives it as an ordinary item.
 */
package com.zy.pelsatec.feature.family

import com.tencent.qcloud.tim.uikit.modules.message.AirdropList
import com.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

suspend fun airdropListErrorEmit(emit: FlowCollector<GamResponse<AirdropList>>, throwable: Throwable) {
    throwable.printStackTrace()
    // data stays unset; only resultCode -1000 and HttpManager's message describe the failure.
    val response = GamResponse<AirdropList>().also {
        it.resultCode = -1000
        it.resultInfo = HttpManager.instance.errorMessage(throwable)
    }
    emit.emit(response)
}
