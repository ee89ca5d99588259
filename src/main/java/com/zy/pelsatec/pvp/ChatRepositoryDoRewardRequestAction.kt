/*
 * Forwards a caller-built JSON string as the "params" entry of a POST and emits the LuckyBagEvent
 * response once.
 */
package com.zy.pelsatec.pvp

import com.drake.net.Net
import com.tencent.qcloud.tim.uikit.modules.message.LuckyBagEvent
import com.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

fun ChatRepository.doRewardRequestAction(params: String): Flow<GamResponse<LuckyBagEvent>> = flow {

    val requestData =
        wrapRequestParam("params", JSONObject(params))
    val request = Net.post(HttpManager.commonPath(169))
    request.body = HttpManager.createRequestBody(requestData)
    val response = request.execute<GamResponse<LuckyBagEvent>>()

    emit(response)

}
