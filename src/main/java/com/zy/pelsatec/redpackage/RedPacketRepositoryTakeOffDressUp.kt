/*
 * Sends the dress-up type to remove as a wrapped JSON post and emits the parsed response; the flow
 * is cold, so each collection sends the request again.
 */
package com.zy.pelsatec.redpackage

import com.drake.net.Net
import com.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

/**
 * 脱掉装扮
 */
fun RedPacketRepository.takeOffDressUp(type: Int) = flow<GamResponse<Empty>> {
    val params = JSONObject()
    params.put("type", type)
    val param = wrapRequestParam("requestParam", params)
    val request = Net.post(HttpManager.getRequestUrl(181))
    request.body = HttpManager.createRequestBody(param)
    // Only one value is emitted per collection.
    emit(request.execute<GamResponse<Empty>>())
}
