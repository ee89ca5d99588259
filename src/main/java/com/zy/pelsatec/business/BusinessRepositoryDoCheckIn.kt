/*
 * Posts a check-in for the current user as an activityReq with activityType 78 and the caller's
 * seq, to acSlashPath(2) rather than commonPath, emitting the parsed SignInResponse.
 */
package com.zy.pelsatec.business

import com.drake.net.Net
import com.tencent.liteav.login.UserInfo
import com.zy.pelsatec.model.responseBean.SignInResponse
import com.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

/**
 * 签到
 */
fun BusinessRepository.doCheckIn(seq: Int): Flow<GamResponse<SignInResponse>> = flow {
    val reqJson = JSONObject()
    // The user id is read from the UserInfo singleton when the flow body runs, not when doCheckIn
    // is called.
    reqJson.put("userId", UserInfo.getInstance().userId)
    reqJson.put("activityType", 78)
    reqJson.put("seq", seq)

    val param = wrapRequestParam("activityReq",reqJson)

    val result = Net.post(HttpManager.instance.acSlashPath(2)).apply {
        body = HttpManager.instance.toRequestBody(param)
    }.execute<GamResponse<SignInResponse>>()

    emit(result)
}
