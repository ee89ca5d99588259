/*
 * Submits a room information change, with an audit type and content, for a room owner. The reply
 * is emitted as GamResponse<Empty>. The fields are wrapped under voiceReqDto and posted to a voice
 * path. The interceptor runs, and the response is converted and emitted once. Converter errors
 * other than cancellation and NetException become ConvertException.
 */
package com.zy.pelsatec.ui.voiceroom

import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.drake.net.Net
import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import java.util.concurrent.CancellationException
import org.json.JSONObject

@OptIn(ExperimentalStdlibApi::class)
suspend fun FlowCollector<GamResponse<Empty>>.updateRoomInfo(repository: VoicePartyRepository, auditType: String, content: String, userId: String, roomId: String, partyNo: Long) {
    val data = JSONObject()
    data.put("auditType", auditType)
    data.put("content", content)
    // partyBiz is a constant and does not come from any parameter.
    data.put("partyBiz", "yuliao")
    data.put("partyOwner", userId)
    data.put("roomId", roomId)
    // partyNo is only sent when it is positive. A value of 0 or below omits the field entirely,
    // while 12 is sent as partyNo 12.
    if (partyNo > 0) {
        data.put("partyNo", partyNo)
    }
    val body = repository.wrapRequestParam("voiceReqDto", data)
    val r = Net.post(HttpManager.voicePath(144)).apply {
        this.body = HttpManager.toRequestBody(body)
    }
    NetConfig.requestInterceptor?.interceptor(r)
    // attach the expected response type to the request
    r.okHttpRequest.setKType(typeOf<GamResponse<Empty>>())
    val request = r.buildRequest()
    val response = r.okHttpClient.newCall(request).execute()
    // The reply is converted with the same GamResponse<Empty> type that was attached to the
    // request. The two must stay in step.
    val result = try {
        response.request.converter().onConvert<GamResponse<Empty>>(typeOf<GamResponse<Empty>>().javaType, response) as GamResponse<Empty>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
    emit(result)
}
