/*
 * Loads the medal wall collection for one hall code and user through endpoint 215 and emits the
 * parsed gallery response once. It follows the same steps as the other extensions in this package:
 * build the parameters, wrap them, post, then emit.
 */
package com.zy.pelsatec.ui.mine.medalwall

import com.drake.net.Net
import com.zy.pelsatec.model.responseBean.MedalWallGallery
import com.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

/**
 * API-215 印章墙 - 查询印章墙印章集合
 *
 * ## 请求参数
 * - hallCode (String): 印章馆编码
 * - userId (String): 用户ID
 *
 * ## 返回数据
 * - MedalWallGallery: 印章墙集合
 */
internal suspend fun MedalWallRepository.queryMedalWallGalleryFlow(
    hallCode: String,
    userId: String,
    collector: FlowCollector<GamResponse<MedalWallGallery>>
) {
    val requestParam = JSONObject().apply {
        put("hallCode", hallCode)
        put("userId", userId)
    }
    // Only the wrapped object goes into the body here; no field is added at the outer level.
    val bodyData = wrapRequestParam("requestParam", requestParam)

    val response = Net.post(HttpManager.getApiUrl(215)).apply {
        y(HttpManager.buildRequestBody(bodyData))
    }.execute<GamResponse<MedalWallGallery>>()
    // Emission happens only after execute has returned, so the collector never sees a partial
    // result.
    collector.emit(response)
}
