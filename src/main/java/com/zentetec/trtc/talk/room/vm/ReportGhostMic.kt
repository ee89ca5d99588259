/*
 * Reports a user to the server for a party, under the key toUid, through one blocking POST in a
 * cold flow. Each collection sends the request again and emits the converted GamResponse<Empty>
 * once.
 */
package com.zentetec.trtc.talk.room.vm

import com.drake.net.request.setKType
import com.drake.net.request.converter
import com.drake.net.Net
import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

@OptIn(ExperimentalStdlibApi::class)
internal fun RoomRepo.reportGhostMic(
    userId: String,
    partyId: Long
): Flow<GamResponse<Empty>> = flow {
    val param = JSONObject().apply {
        put("toUid", userId)
        put("partyId", partyId)
    }
    val params = wrapRequestParam("voiceReqDto", param)
    val request = Net.post(HttpManager.voicePath(39))
    request.body = HttpManager.toRequestBody(params)
    NetConfig.requestInterceptor?.interceptor(request)
    // tag the request with the expected response type
    request.okHttpRequest.setKType(typeOf<GamResponse<Empty>>())
    // execute() blocks the collecting thread, and I/O failures thrown here fall outside the try
    // below, so they reach the collector unchanged.
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    val result = try {
        response.request.converter()
            .onConvert<GamResponse<Empty>>(typeOf<GamResponse<Empty>>().javaType, response) as GamResponse<Empty>
    } catch (e: CancellationException) {
        // Rethrown unchanged so cancellation still stops the collector instead of being reported
        // as a conversion error.
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
    // There is a single emission, after which the flow completes.
    emit(result)
}
