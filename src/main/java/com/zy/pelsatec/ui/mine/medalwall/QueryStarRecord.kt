/*
 * Requests one page of star records for a user through endpoint 226 and emits the parsed page to
 * the collector. The function keeps no paging state, so the caller supplies the page number on
 * each call.
 */
package com.zy.pelsatec.ui.mine.medalwall

import com.drake.net.Net
import com.zy.pelsatec.model.responseBean.MedalStarRecordUI
import com.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

/**
 * 分页查询星级记录
 *
 * 接口: API-226
 */
internal suspend fun MedalWallRepository.queryStarRecordFlow(
    userId: String,
    page: Int,
    collector: FlowCollector<GamResponse<MedalStarRecordUI>>
) {
    val requestParam = JSONObject().apply {
        put("userId", userId)
        // The request key is "pageNum", not "page", and the number is sent without adjustment, so
        // the caller decides whether counting starts at 0 or 1.
        put("pageNum", page)
    }
    val bodyData = wrapRequestParam("requestParam", requestParam)


    val response = Net.post(HttpManager.getApiUrl(226)).apply {
        y(HttpManager.buildRequestBody(bodyData))
    }.execute<GamResponse<MedalStarRecordUI>>()
    // One emission per call, so each page needs its own call.
    collector.emit(response)
}
