/*
 * Builds the chat-session button task query for one recipient, has the repository wrap it under
 * "requestParam", posts it to a live path and hands one parsed response to the collector. Each
 * call to invoke repeats the whole request from scratch.
 */
package com.zy.pelsatec.family

import com.drake.net.Net
import com.tencent.qcloud.tim.uikit.modules.family.FamilyTasks
import com.zy.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

/**
 * Flow body that synchronously posts the chat session button task query and emits the parsed response.
 */
internal class FamilyRepositoryQueryC2CBottomTasksClosure(
    val toUserId: String,
    val repository: FamilyRepository
) : suspend (FlowCollector<GamResponse<FamilyTasks>>) -> Unit {

    override suspend fun invoke(flowResult: FlowCollector<GamResponse<FamilyTasks>>) {
        val requestParam = JSONObject()
            .apply {
                put("groupKey", "chat_session_button")
                put("toUserId", toUserId)
            }
        val wrappedParam = repository.wrapRequestParam("requestParam", requestParam)
        val request = Net.post(HttpManager.livePath(272))
        request.body = HttpManager.toRequestBody(wrappedParam)
        // A failure thrown by execute leaves invoke before emit runs, so the collector then
        // receives nothing.
        flowResult.emit(request.execute<GamResponse<FamilyTasks>>())
    }
}
