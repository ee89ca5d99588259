/*
 * Posts the current user's id, a list type and a start row, then emits the response decoded as
 * Visitors into the collector. Each invoke sends exactly one request. If execute throws, emit is
 * never reached and the exception leaves the flow.
 */
package com.zy.pelsatec.business

import com.drake.net.Net
import com.tencent.liteav.login.UserInfo
import com.zy.pelsatec.model.responseBean.Visitors
import com.zy.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

/**
 * Flow body of the visitor list request: posts the list type and start row and emits the parsed response.
 */
internal class BusinessRepositoryQueryFameleVisitorsClosure(
    val likeType: Int,
    val page: Int,
    val repository: BusinessRepository,
) : suspend (FlowCollector<GamResponse<Visitors>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<GamResponse<Visitors>>) {
        val param = JSONObject().apply {
            put("userId", UserInfo.getInstance().userId)
            // likeType is passed through unchanged as listType, with no range check here.
            put("listType", likeType)
            // page is sent as startRow unchanged, so the caller supplies whatever value the server
            // expects for startRow.
            put("startRow", page)
        }
        val request = repository.wrapRequestParam("userLike", param)
        val response = Net.post(HttpManager.commonPath(212)).apply {
            body = HttpManager.toRequestBody(request)
        }.execute<GamResponse<Visitors>>()
        collector.emit(response)
    }
}
