/*
 * Posts one family data change as a type/content pair wrapped under "requestParam", then emits the
 * parsed reply. Each collection repeats the request.
 */
package com.zy.pelsatec.feature.family

import com.drake.net.Net
import com.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

/**
 * 更新家族数据 Flow 请求
 */
internal fun updateFamilyDataFlow(
    type: String,
    content: String,
    repository: FamilyRepository
): Flow<GamResponse<Empty>> = flow {
    val param = JSONObject().apply {
        put("type", type)
        // Both values are sent as given, so an empty content string is posted unchanged.
        put("content", content)
    }.let { repository.wrapRequestParam("requestParam", it) }
    // 同步执行请求并解析为 GamResponse<Empty>
    val response = Net.post(HttpManager.livePath(210))
        .apply { json(HttpManager.buildBody(param)) }
        .execute<GamResponse<Empty>>()
    emit(response)
}
