/*
 * Posts one noble-privilege request that shares a type 3 card with a single user, then emits the
 * parsed reply. Nothing is sent until the flow is collected. Any exception from the request ends
 * the flow for the collector.
 */
package com.zy.pelsatec.feature.family

import com.drake.net.Net
import com.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.json.JSONArray
import org.json.JSONObject

/**
 * 发送贵族体验卡 Flow 请求
 */
internal fun sendNobleExperienceCardFlow(
    userId: String,
    repository: FamilyRepository
): Flow<GamResponse<Empty>> = flow {
    val param = JSONObject().apply {
        put("type", 3)
        // share2Uids is an array that holds only the given userId.
        put("share2Uids", JSONArray().apply {
            put(userId)
        })
    }.let { repository.wrapRequestParam("noblePrivilegeReq", it) }
    // 同步执行请求并解析为 GamResponse<Empty>
    val response = Net.post(HttpManager.noblePath(173))
        .apply { json(HttpManager.buildBody(param)) }
        .execute<GamResponse<Empty>>()
    emit(response)
}
