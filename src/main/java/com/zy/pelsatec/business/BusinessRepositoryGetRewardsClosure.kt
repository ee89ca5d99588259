package com.zy.pelsatec.business

import com.drake.net.Net
import com.zy.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

/**
 * Flow body of the reward request for a task: posts the task id and emits the parsed response.
 */
internal class BusinessRepositoryGetRewardsClosure(
    val taskId: String,
    val repository: BusinessRepository,
) : suspend (FlowCollector<GamResponse<Empty>>) -> Unit {

    /**
     * Runs once per collection and emits a single response; an exception from execute ends the
     * flow without emitting.
     */
    override suspend fun invoke(collector: FlowCollector<GamResponse<Empty>>) {

        val param = JSONObject().apply {
            put("taskId", taskId)
        }

        // The task id goes in wrapped under this key, so the server reads it as part of that
        // object.
        val request = repository.wrapRequestParam("userTaskObtainRewardVo", param)
        val response = Net.post(HttpManager.commonPath(186)).apply {
            body = HttpManager.toRequestBody(request)
        }.execute<GamResponse<Empty>>()
        // The Empty payload means callers read only the response status, not any reward data.
        collector.emit(response)
    }
}
