/*
 * Posts a list of emoticon ids to a chat endpoint and emits the single parsed response.
 */
package com.zy.pelsatec.pvp

import com.drake.net.Net
import com.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

fun ChatRepository.deleteEmoticon(ids: List<Int>): Flow<GamResponse<Empty>> = flow {
    val paramsJson = JSONObject()
    // Nothing here checks the ids, so an empty or duplicated list is still sent as given.
    paramsJson.put("ids", ids)
    val requestData =
        wrapRequestParam("requestParam", paramsJson)
    val request = Net.post(HttpManager.chatPath(118))
    request.body = HttpManager.createRequestBody(requestData)
    val response = request.execute<GamResponse<Empty>>()
    emit(response)
}
