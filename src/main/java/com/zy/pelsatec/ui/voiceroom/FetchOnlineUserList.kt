/*
 * Sends a paged request for a room's online members and emits the converted reply once to the
 * collecting flow. Parameters go into a JSONObject, the repository wraps them under voiceReqDto,
 * and the result becomes the POST body. The optional global interceptor, the type tag and
 * buildRequest then run in that order before OkHttp executes the call synchronously.
 */
@file:OptIn(ExperimentalStdlibApi::class)

package com.zy.pelsatec.ui.voiceroom

import com.drake.net.Net
import com.drake.net.NetConfig
import com.drake.net.request.setKType
import com.drake.net.request.converter
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import com.zy.pelsatec.ui.voiceroom.bean.OnlineMembers
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.Response
import org.json.JSONObject
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

suspend fun FlowCollector<GamResponse<OnlineMembers>>.fetchOnlineUserList(
    roomId: String,
    partyId: Long,
    page: Int,
    repository: VoiceRoomRepository
) {
    val reqParam = JSONObject()
    reqParam.put("roomId", roomId)
    reqParam.put("partyId", partyId)
    reqParam.put("currentPage", page)
    // Page size is fixed at 20, so page 3 requests the third block of 20 members and only
    // currentPage changes between calls.
    reqParam.put("pageSize", 20)

    val data = repository.wrapRequestParam("voiceReqDto", reqParam)

    val p = Net.post(
        HttpManager.instance.voicePath(118),
    )
    p.body = HttpManager.instance.toRequestBody(data)

    NetConfig.requestInterceptor?.interceptor(p)
    val builder = p.okHttpRequest
    builder.setKType(typeOf<GamResponse<OnlineMembers>>())
    val request = p.buildRequest()
    val response: Response = p.okHttpClient.newCall(request).execute()
    // Converter failures other than cancellation and network errors are reported as ConvertException
    val o = try {
        response.request.converter()
            .onConvert<GamResponse<OnlineMembers>>(typeOf<GamResponse<OnlineMembers>>().javaType, response) as GamResponse<OnlineMembers>
    } catch (e: CancellationException) {
        // Cancellation is rethrown unchanged so the coroutine still stops, instead of the caller
        // seeing a conversion error.
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
    emit (o)
}
