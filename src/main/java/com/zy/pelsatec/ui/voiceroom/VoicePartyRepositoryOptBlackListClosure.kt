/*
 * Sends a user-like operation on a target user as a one-shot flow body: it builds a JSON payload
 * with a fixed likeType, the target id and the current user id, wraps it under "userLike", posts
 * it to a common path picked from the type argument, and emits the converted GamResponse<Empty>.
 * The request body is set before the interceptor runs, and the type tag before the request is
 * built.
 */
@file:OptIn(ExperimentalStdlibApi::class)

package com.zy.pelsatec.ui.voiceroom

import com.drake.net.Net
import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.tencent.liteav.login.UserInfo
import com.zy.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector
import com.drake.net.request.setKType
import com.drake.net.request.converter
import org.json.JSONObject
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

internal class VoicePartyRepositoryOptBlackListClosure(
    val userId: String,
    val type: Int,
    val repository: VoicePartyRepository
) : suspend (FlowCollector<GamResponse<Empty>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<GamResponse<Empty>>) {
        val params = JSONObject()
        // likeType is the same in both branches; only the path index depends on type.
        val likeType = 4
        params.put("likeType", likeType)
        params.put("targetUserId", userId)
        // The endpoint is chosen by the operation type
        val opType = if (type == 1) {
            18
        } else {
            19
        }
        // The acting user's id is read from the UserInfo singleton when invoke runs.
        params.put("userId", UserInfo.getInstance().userId)
        val requestWrapper = repository.wrapRequestParam("userLike", params)

        val manager = HttpManager.instance
        val httpRequest = Net.F(manager.commonPath(opType)).apply {
            requestConvert = manager.getJsonRequestBody(requestWrapper)
        }
        // Executes the request synchronously and converts the body into the expected response type
        NetConfig.requestInterceptor?.interceptor(httpRequest)
        val requestBuilder = httpRequest.okHttpRequest
        requestBuilder.setKType(typeOf<GamResponse<Empty>>())
        val okRequest = httpRequest.buildRequest()
        val rawResponse = httpRequest.okHttpClient.newCall(okRequest).execute()
        // A converter failure other than cancellation or NetException surfaces as a
        // ConvertException with the raw response attached.
        val convertResult = try {
            rawResponse.request.converter().onConvert<Any?>(typeOf<GamResponse<Empty>>().javaType, rawResponse) as GamResponse<Empty>
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (convertThrowable: Throwable) {
            throw ConvertException(rawResponse, "An unexpected error occurred in the converter", convertThrowable)
        }
        collector.emit(convertResult)
    }
}
