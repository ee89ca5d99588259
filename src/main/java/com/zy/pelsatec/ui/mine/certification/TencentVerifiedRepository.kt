/*
 * Builds cold flows that post JSON through HttpManager and Net on the IO dispatcher and emit one
 * response each. customerService decodes the reply directly into GamResponse, while initialize and
 * query go through request, which reads the raw string and wraps code, message and parsed data in
 * TencentResponse.
 */
package com.zy.pelsatec.ui.mine.certification

import android.os.SystemClock
import com.blankj.utilcode.util.GsonUtils
import com.drake.net.Net
import com.zy.pelsatec.m.GamRepository
import com.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import com.zy.gamlib.bean.CustomServerResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import org.json.JSONObject

/** 腾讯实名认证 Repository。 */
class TencentVerifiedRepository : GamRepository() {

    fun customerService(): Flow<GamResponse<CustomServerResponse>> = flow {
        // Passes an empty key to wrapRequestParam, where request passes requestParam.
        val body = wrapRequestParam("", JSONObject())
        val request = Net.post(HttpManager.instance.commonPath(159))
        request.body = HttpManager.instance.toRequestBody(body)
        emit(request.execute<GamResponse<CustomServerResponse>>())
    }.flowOn(Dispatchers.IO)

    fun initialize(name: String, card: String, requestId: String): Flow<TencentResponse<TencentVerifyInit?>> = flow {
        // Read before the network call on the monotonic elapsed-realtime clock, so it marks when
        // the request began.
        val startedAt = SystemClock.elapsedRealtime()
        val body = JSONObject()
            .put("readName", name)
            .put("cardNo", card)
            .put("clientRequestId", requestId)
        val response = request(281, body, TencentVerifyInit::class.java)
        // If data is null the safe call keeps it null, so a failed init carries no start time.
        emit(response.copy(data = response.data?.copy(requestStartedAt = startedAt)))
    }.flowOn(Dispatchers.IO)

    fun query(sessionId: String): Flow<TencentResponse<TencentVerifyResult?>> = flow {
        val body = JSONObject().put("authSessionId", sessionId)
        emit(request(282, body, TencentVerifyResult::class.java))
    }.flowOn(Dispatchers.IO)

    /** 仅当 resultCode 为 0 且 data 非空时解析 data，否则 data 为 null。 */
    private fun <T> request(command: Int, params: JSONObject, responseType: Class<T>): TencentResponse<T?> {
        val requestBody = wrapRequestParam("requestParam", params)
        val httpManager = HttpManager.instance
        val request = Net.post(httpManager.commonPath(command))
        request.body = httpManager.toRequestBody(requestBody)
        val response = request.execute<String>()
        val root = JSONObject(response)
        // A missing resultCode becomes -1001, which is non-zero and so also skips parsing.
        val code = if (root.has("resultCode")) root.getInt("resultCode") else -1001
        val data = root.opt("data")
        // Parses only for code 0 with data present, not JSON null and not blank; for example, code
        // 0 with data null yields parsed null.
        val parsed = if (code == 0 && data != null && data != JSONObject.NULL && data.toString().isNotBlank()) {
            GsonUtils.fromJson(data.toString(), responseType)
        } else {
            null
        }
        // msg is preferred; a blank or missing msg falls back to resultInfo.
        return TencentResponse(code, root.optString("msg").ifBlank { root.optString("resultInfo") }, parsed)
    }
}
