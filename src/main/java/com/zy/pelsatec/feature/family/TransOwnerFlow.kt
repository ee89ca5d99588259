/*
 * Posts a request that transfers the family owner role to the given user and emits the single
 * parsed reply. The request runs only when the flow is collected, and each collection sends it
 * again.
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
 * 转让族长 Flow 请求
 */
internal fun transOwnerFlow(
    userId: String,
    repository: FamilyRepository
): Flow<GamResponse<Empty>> = flow {
    val param = JSONObject().apply {
        put("toUserId", userId)
    }.let { repository.wrapRequestParam("requestParam", it) }
    // 同步执行请求并解析为 GamResponse<Empty>
    val response = Net.post(HttpManager.livePath(235))
        .apply { json(HttpManager.buildBody(param)) }
        .execute<GamResponse<Empty>>()
    emit(response)
}
