/*
 * Cold Flow: each collection posts both user ids, wrapped under "sendIM", to an HttpManager API
 * path and emits the single parsed GamResponse.
 */
package com.zy.pelsatec.pvp

import com.drake.net.Net
import com.tencent.qcloud.tim.uikit.modules.message.LuckyBagEvent
import com.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

fun ChatRepository.queryLuckyBagDetail(fromUserId: String, toUserId: String): Flow<GamResponse<LuckyBagEvent>> = flow {
    // The server expects the sender under the key "formUserId"
    val param = wrapRequestParam(
        "sendIM",
        JSONObject().apply {
            put("formUserId", fromUserId)
            put("toUserId", toUserId)
        }
    )
    val request = Net.post(HttpManager.apiPath(112)).apply {
        body = HttpManager.jsonBody(param)
    }
    // The type argument decides what the response is parsed into, and a throw here reaches the
    // collector.
    val response = request.execute<GamResponse<LuckyBagEvent>>()
    emit(response)
}
