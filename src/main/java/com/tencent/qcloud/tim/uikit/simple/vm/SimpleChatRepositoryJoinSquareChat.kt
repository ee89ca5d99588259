/*
 * Requests to join the square chat of a family as a cold Flow. The family id is wrapped, posted to
 * endpoint 273, and one parsed response is emitted for each collection.
 */
package com.tencent.qcloud.tim.uikit.simple.vm

import com.drake.net.Net
import com.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

fun SimpleChatRepository.joinSquareChat(familyId: String): Flow<GamResponse<SquareTabs>> {
    return flow {
        val params = JSONObject()
        params.put("familyId", familyId)
        // An empty key is passed to wrapRequestParam here, unlike the "requestParam" key in the
        // airdrop request.
        val requestParam = wrapRequestParam("", params)
        // 273 is the endpoint id that HttpManager resolves to a URL
        val request = Net.post(HttpManager.getUrl(273))
        request.body = HttpManager.createRequestBody(requestParam)
        emit(request.execute<GamResponse<SquareTabs>>())
    }
}
