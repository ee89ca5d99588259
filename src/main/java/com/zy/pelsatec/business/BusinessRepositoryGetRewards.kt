/*
 * Defines a cold flow that posts the task id, wrapped under userTaskObtainRewardVo, to common
 * endpoint 186 and emits the reply, whose Empty payload leaves only the GamResponse envelope to
 * check.
 */
package com.zy.pelsatec.business

import com.drake.net.Net
import com.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

fun BusinessRepository.getRewards(taskId: String) = flow {
    val json = JSONObject()
    json.put("taskId", taskId)
    val body = wrapRequestParam("userTaskObtainRewardVo", json)
    val request = Net.post(HttpManager.commonPath(186))
    request.body = HttpManager.buildRequestBody(body)
    val response = request.execute<GamResponse<Empty>>()
    emit(response)
}
