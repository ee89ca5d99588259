/*
 * Defines a cold flow that requests one gift's details by id from IM endpoint 59 and emits the
 * reply parsed as GamResponse of GiftWrapper.
 */
package com.zy.pelsatec.business

import com.drake.net.Net
import com.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

fun BusinessRepository.queryGiftDetail(giftId: Int) = flow {
    val json = JSONObject()
    json.put("id", giftId)
    val body = wrapRequestParam("gift", json)
    val request = Net.post(HttpManager.imPath(59))
    request.body = HttpManager.buildRequestBody(body)
    val response = request.execute<GamResponse<GiftWrapper>>()
    emit(response)
}
