/*
 * Sends an md5 and gif pair to a chat endpoint and emits the parsed reply once.
 */
package com.zy.pelsatec.pvp

import com.drake.net.Net
import com.tencent.qcloud.tim.uikit.component.face.EmoticonWrapper
import com.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

/**
 * The flow is cold: the POST runs only when it is collected, emits one GamResponse, and any
 * failure thrown by execute reaches the collector.
 */
fun ChatRepository.addLikeEmoticon(md5: String, gif: String): Flow<GamResponse<EmoticonWrapper>> = flow {
    val paramsJson = JSONObject()
    paramsJson.put("md5", md5)
    paramsJson.put("gif", gif)
    val requestData =
        wrapRequestParam("requestParam", paramsJson)
    val request = Net.post(HttpManager.chatPath(117))
    request.body = HttpManager.createRequestBody(requestData)
    val response = request.execute<GamResponse<EmoticonWrapper>>()
    emit(response)
}
