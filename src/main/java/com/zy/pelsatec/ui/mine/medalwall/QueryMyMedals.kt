/*
 * Queries the user's medals for a cursor year through endpoint 227 and emits one parsed response.
 * Unlike the sibling calls, it sends userId twice: once inside the wrapped parameter object and
 * once again at the top level of the body.
 */
package com.zy.pelsatec.ui.mine.medalwall

import com.drake.net.Net
import com.zy.pelsatec.model.responseBean.MyMedalsResponse
import com.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

/**
 * API-227 印章墙 - 查询我的印章集合
 *
 * ## 请求参数
 * - userId (String): 当前用户ID，同时放在外层请求体中
 * - cursorYear (int): 游标年代
 *
 * ## 返回数据
 * - MyMedalsResponse
 */
internal suspend fun MedalWallRepository.queryMyMedalsFlow(
    userId: String,
    cursorYear: Int,
    collector: FlowCollector<GamResponse<MyMedalsResponse>>
) {
    val requestParam = JSONObject().apply {
        put("userId", userId)
        // cursorYear is passed through unchanged; the caller chooses which value to send on each
        // call.
        put("cursorYear", cursorYear)
    }
    // put is called on what wrapRequestParam returns, so the extra userId sits at the outer level
    // next to the "requestParam" entry, not inside it.
    val bodyData = wrapRequestParam("requestParam", requestParam)
        .put("userId", userId)

    val response = Net.post(HttpManager.getApiUrl(227)).apply {
        y(HttpManager.buildRequestBody(bodyData))
    }.execute<GamResponse<MyMedalsResponse>>()
    collector.emit(response)
}
