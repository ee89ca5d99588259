/*
 * Fetches a user's real-name verification records from the server as a cold Flow that emits one
 * response per collection.
 */
package com.zy.pelsatec.ui.mine.certification

import com.drake.net.Net
import com.zy.pelsatec.m.GamRepository
import com.zy.pelsatec.model.responseBean.UserAuthListResponse
import com.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import org.json.JSONObject

class VerifiedRepository : GamRepository() {
    fun authProvider(accountId: String): Flow<GamResponse<UserAuthListResponse>> {
        return flow {
            // Every request field is fixed except userId; the wrapped object then also receives
            // userId at its top level.
            val userAuthRecordsParam = wrapRequestParam("userAuthRecords",
                JSONObject()
                    .put("authContent", "")
                    .put("authType", 0)
                    .put("userId", accountId)
                    .put("verifyCode", ""))
            userAuthRecordsParam.put("userId", accountId)
            val body2 = HttpManager.toRequestBody(userAuthRecordsParam)
            // Runs on Dispatchers.IO through flowOn. Nothing is sent until the flow is collected,
            // and anything the request throws reaches the collector.
            val response = Net.post(HttpManager.commonPath(45)).apply { body = body2 }
                .execute<GamResponse<UserAuthListResponse>>()
            emit(response)
        }.flowOn(Dispatchers.IO)
    }
}
