/*
 * Fetches airdrop details for one bag id as a cold Flow. The id goes into a JSON object, is
 * wrapped and posted to endpoint 280, and the parsed response is emitted once.
 */
package com.tencent.qcloud.tim.uikit.simple.vm

import com.drake.net.Net
import com.tencent.qcloud.tim.uikit.modules.message.AirdropDetails
import com.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

fun SimpleChatRepository.getAirDropDetails(bagId: String): Flow<GamResponse<AirdropDetails>> {
    return flow {
        val params = JSONObject()
        params.put("bagId", bagId)
        // The params are wrapped under the "requestParam" key; joinSquareChat passes an empty key
        // instead.
        val requestParam = wrapRequestParam("requestParam", params)
        // 280 is the endpoint id that HttpManager resolves to a URL
        val request = Net.post(HttpManager.getUrl(280))
        request.body = HttpManager.createRequestBody(requestParam)
        // The request runs only when the flow is collected, so each collection sends a new POST.
        // An exception thrown by execute ends the flow without emitting.
        emit(request.execute<GamResponse<AirdropDetails>>())
    }
}
