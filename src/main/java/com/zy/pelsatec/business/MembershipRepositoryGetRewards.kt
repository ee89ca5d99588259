/*
 * Builds a cold flow that, on each collection, posts the task id to a common endpoint and emits
 * the single parsed response.
 */
package com.zy.pelsatec.business

import com.drake.net.Net
import com.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

/**
 * 获取权益领取奖励
 */
fun MembershipRepository.getRewards(taskId: String): Flow<GamResponse<Empty>> = flow {
    val jsonObj = JSONObject()
    jsonObj.put("taskId", taskId)
    // The task id object is nested under the userTaskObtainRewardVo key before becoming the
    // request body.
    val json = wrapRequestParam("userTaskObtainRewardVo", jsonObj)
    val requestBuild = Net.post(HttpManager.instance.commonPath(186))
    requestBuild.body = HttpManager.instance.toRequestBody(json)
    // 同步执行请求（含请求拦截器与转换器），结果发射到流中
    emit(requestBuild.execute<GamResponse<Empty>>())
}
