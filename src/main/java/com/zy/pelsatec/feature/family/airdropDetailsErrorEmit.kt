/*
 * Emits an airdrop-details failure downstream instead of posting it to an observer, so the
 * collector receives it as an ordinary item.
 */
package com.zy.pelsatec.feature.family

import com.tencent.qcloud.tim.uikit.modules.message.AirdropDetails
import com.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

suspend fun airdropDetailsErrorEmit(emit: FlowCollector<GamResponse<AirdropDetails>>, throwable: Throwable) {
    throwable.printStackTrace()
    // data stays unset; only resultCode -1000 and HttpManager's message describe the failure.
    val response = GamResponse<AirdropDetails>().also {
        it.resultCode = -1000
        it.resultInfo = HttpManager.instance.errorMessage(throwable)
    }
    emit.emit(response)
}
