/*
 * Builds a cold flow that fetches one page of the ban-talk list for a party and emits the decoded
 * GamResponse<UsersBanTalk> once. When collected, it puts the parameters into a JSON object and
 * has the repository wrap them. It then posts them to voice endpoint 119 and runs the global
 * request interceptor. The blocking call's response goes through the request's converter.
 */
package com.zy.pelsatec.ui.voiceroom

import com.drake.net.request.converter
import com.drake.net.Net
import com.drake.net.request.setKType
import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import com.zy.pelsatec.ui.voiceroom.bean.UsersBanTalk
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

/**
 * 获取禁言名单请求流
 */
@OptIn(ExperimentalStdlibApi::class)
internal fun getBanTalkListFlow(
    repository: VoiceRoomRepository,
    partyId: Long,
    page: Int
): Flow<GamResponse<UsersBanTalk>> = flow {
    val requestJson = JSONObject()
    requestJson.put("partyId", partyId)
    // Page size is fixed at 30 per request; callers only choose which page.
    requestJson.put("pageSize", 30)
    requestJson.put("currentPage", page)
    val requestBody = repository.wrapRequestParam("voiceReqDto", requestJson)
    val netRequest = Net.post(HttpManager.voicePath(119)).apply {
        this.body = HttpManager.toRequestBody(requestBody)
        // Runs after the body is set so any configured interceptor sees the final body; skipped
        // when no interceptor is configured.
        NetConfig.requestInterceptor?.interceptor(this)
        okHttpRequest.setKType(typeOf<GamResponse<UsersBanTalk>>())
    }
    val request = netRequest.buildRequest()
    val call = netRequest.okHttpClient.newCall(request)
    // execute() blocks the collecting thread until the response arrives.
    val response = call.execute()
    val result = try {
        response.request.converter().onConvert<GamResponse<UsersBanTalk>>(typeOf<GamResponse<UsersBanTalk>>().javaType, response) as GamResponse<UsersBanTalk>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
    emit(result)
}
