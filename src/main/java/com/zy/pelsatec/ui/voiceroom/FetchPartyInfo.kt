/*
 * Requests a voice room's information by room id and emits the converted
 * GamResponse<VoiceRoomInfo> once per call. It follows the same sequence as the other room calls:
 * the repository wraps the id, the result is posted as the body, the optional interceptor runs,
 * the expected type is tagged, and the request is built, executed synchronously and converted.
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
import com.zy.pelsatec.ui.voiceroom.bean.VoiceRoomInfo
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.Response
import org.json.JSONObject
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

suspend fun  FlowCollector<GamResponse<VoiceRoomInfo>>.fetchPartyInfo(roomId: String, repository: VoiceRoomRepository){
    val reqParam = JSONObject()
    reqParam.put("roomId", roomId)
    val param = repository.wrapRequestParam("voiceReqDto", reqParam)
    val p = Net.post(
        HttpManager.instance.voicePath(206),
    )
    p.body = HttpManager.instance.toRequestBody(param)

    NetConfig.requestInterceptor?.interceptor(p)
    val builder = p.okHttpRequest
    // The type tag has to be set on the builder before buildRequest, or the built request would
    // not carry it.
    builder.setKType(typeOf<GamResponse<VoiceRoomInfo>>())
    val request = p.buildRequest()
    val response: Response = p.okHttpClient.newCall(request).execute()
    // Converter failures other than cancellation and network errors are reported as ConvertException
    val o = try {
        response.request.converter()
            .onConvert<GamResponse<VoiceRoomInfo>>(typeOf<GamResponse<VoiceRoomInfo>>().javaType, response) as GamResponse<VoiceRoomInfo>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        // Network failures keep their own type, so callers can tell them apart from bad payloads.
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
    emit (o)
}
