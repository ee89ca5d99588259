/*
 * Posts a message sequence number and creation time to an endpoint and emits the single reply.
 */
package com.zy.pelsatec.pvp

import com.drake.net.Net
import com.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

fun ChatRepository.doRevokerMsg(seq: Long, createTime: Long): Flow<GamResponse<Empty>> = flow {

    val paramsJson = JSONObject()
    // The parameter seq goes out under the key "msgSeq", paired with createTime, and neither value
    // is checked before sending.
    paramsJson.put("msgSeq", seq)
    paramsJson.put("createTime", createTime)
    val requestData =
        wrapRequestParam("requestParam", paramsJson)
    val request = Net.post(HttpManager.livePath(284))
    request.body = HttpManager.createRequestBody(requestData)
    val response = request.execute<GamResponse<Empty>>()

    emit(response)

}
