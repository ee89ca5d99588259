/*
 * Fetches the detail of one badge through endpoint 216 and emits the single parsed response to the
 * caller's collector. The badge id and user id travel together inside the object that is wrapped
 * under "requestParam".
 */
package com.zy.pelsatec.ui.mine.medalwall

import com.drake.net.Net
import com.zy.pelsatec.model.responseBean.BadgeDetailUIState
import com.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

/**
 * 查询印章详情
 *
 * 接口: API-216
 */
internal suspend fun MedalWallRepository.queryMedalDetailFlow(
    badgeId: Long,
    userId: String,
    collector: FlowCollector<GamResponse<BadgeDetailUIState>>
) {

    val requestParam = JSONObject().apply {
        // badgeId is a Long, so it is stored as a JSON number rather than a string.
        put("badgeId", badgeId)
        put("userId", userId)
    }
    val bodyData = wrapRequestParam("requestParam", requestParam)

    val response = Net.post(HttpManager.getApiUrl(216)).apply {
        y(HttpManager.buildRequestBody(bodyData))
    }.execute<GamResponse<BadgeDetailUIState>>()
    // The collector gets the whole GamResponse wrapper, so any status check is left to whoever
    // collects it.
    collector.emit(response)
}
