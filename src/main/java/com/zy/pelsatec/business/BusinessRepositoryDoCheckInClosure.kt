/*
 * Sends a sign-in activity request for the current user and a given sequence number, then emits
 * the decoded response into the collector. The repository only builds the envelope around the
 * parameters. Anything thrown by the request or the parse leaves invoke before emit, so nothing is
 * emitted on failure.
 */
package com.zy.pelsatec.business

import com.drake.net.Net
import com.tencent.liteav.login.UserInfo
import com.zy.pelsatec.model.responseBean.SignInResponse
import com.zy.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

/**
 * Flow body of the check-in request: posts the sign-in activity and emits the parsed response.
 */
internal class BusinessRepositoryDoCheckInClosure(
    val seq: Int,
    val repository: BusinessRepository,
) : suspend (FlowCollector<GamResponse<SignInResponse>>) -> Unit {

    /**
     * Each call sends one post and emits at most one value.
     */
    override suspend fun invoke(collector: FlowCollector<GamResponse<SignInResponse>>) {
        val param = JSONObject().apply {
            // The user id is read when invoke runs, not when the object is built.
            put("userId", UserInfo.getInstance().userId)
            put("activityType", 78)
            put("seq", seq)
        }
        // The repository combines the key and param into the request object that is serialized as
        // the body.
        val request = repository.wrapRequestParam("activityReq", param)
        val response = Net.post(HttpManager.acSdkDataPath(2)).apply {
            // The body is set inside apply, before execute sends the post.
            body = HttpManager.toRequestBody(request)
        }.execute<GamResponse<SignInResponse>>()
        collector.emit(response)
    }
}
