/*
 * Requests one page of recommended users for the current user and emits the response decoded as
 * Visitors. Only the page and the user id vary between calls. The other fields are constants.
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
 * Flow body of the recommended user list request: posts one page of 20 and emits the parsed response.
 */
internal class BusinessRepositoryQueryRecommendClosure(
    val page: Int,
    val repository: BusinessRepository,
) : suspend (FlowCollector<GamResponse<Visitors>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<GamResponse<Visitors>>) {
        val param = JSONObject().apply {
            put("userId", UserInfo.getInstance().userId)
            put("page", page)
            put("pageSize", 20)
            // Latitude and longitude are fixed at 0.0, so no device location is sent with this
            // request.
            put("latitude", 0.0)
            put("longitude", 0.0)
            put("currentCity", "")
            // The recommend flag and tab code are hard-coded, so this class always asks for the
            // recommend list.
            put("isRecommend", true)
            put("isShowGuide", false)
            put("homeTabCode", "recommend")
        }
        // The parameters go out under the userInfo key of the wrapped request.
        val request = repository.wrapRequestParam("userInfo", param)
        val response = Net.post(HttpManager.imPath(137)).apply {
            body = HttpManager.toRequestBody(request)
        }.execute<GamResponse<Visitors>>()
        // One response is emitted per invoke, only if execute returns without throwing.
        collector.emit(response)
    }
}
