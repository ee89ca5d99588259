/*
 * Sends a party seat operation as one blocking POST inside a cold flow, so nothing goes out until
 * the flow is collected and each collection sends again. The wrapped JSON becomes the body, any
 * global interceptor runs, the call executes, and the reply is converted to GamResponse<Empty> and
 * emitted once.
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
internal fun RoomRepo.notifyServerSeatOpt(
    opType: String,
    partyId: Long
): Flow<GamResponse<Empty>> = flow {
    val param = JSONObject().apply {
        put("opType", opType)
        put("partyId", partyId)
    }
    val params = wrapRequestParam("voicePartyInfo", param)
    val request = Net.post(HttpManager.voicePath(35))
    request.body = HttpManager.toRequestBody(params)
    // Skipped when no interceptor is configured, and placed after the body is set so the
    // interceptor sees it.
    NetConfig.requestInterceptor?.interceptor(request)
    // tag the request with the expected response type
    request.okHttpRequest.setKType(typeOf<GamResponse<Empty>>())
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    val result = try {
        response.request.converter()
            .onConvert<GamResponse<Empty>>(typeOf<GamResponse<Empty>>().javaType, response) as GamResponse<Empty>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Any other converter failure is wrapped with the response attached, while cancellation
        // and NetException pass through unchanged.
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
    emit(result)
}
