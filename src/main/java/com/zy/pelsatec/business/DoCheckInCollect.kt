/*
 * Sends a sign-in for the given seq and emits the parsed SignInResponse. Unlike the privilege
 * requests, it wraps the payload under "activityReq" and posts to getACSlashPath(2) instead of
 * common path 173.
 */
package com.zy.pelsatec.business

import com.drake.net.Net
import com.tencent.liteav.login.UserInfo
import com.zy.pelsatec.model.responseBean.SignInResponse
import com.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

suspend fun MembershipRepository.doCheckInCollect(
        seq: Int,
        collector: FlowCollector<GamResponse<SignInResponse>>
) {
        val rankData = JSONObject().apply {
            // The user id is read from the UserInfo singleton at call time instead of being passed
            // in as a parameter.
            put("userId", UserInfo.getInstance().userId)
            put("activityType", 78)
            put("seq", seq)
        }
        val data = wrapRequestParam("activityReq", rankData)
        val response =
            Net.post(HttpManager.getACSlashPath(2)).apply {
                body = HttpManager.buildRequestBody(data)
            }.execute<GamResponse<SignInResponse>>()
        collector.emit(response)
}
