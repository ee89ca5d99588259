/*
 * Sends one admin metadata change for a party and emits the parsed reply into a flow. The fields
 * go into a JSON object, and the repository wraps it under requestParam. The body is posted to a
 * voice path and the reply is converted to GamResponse<Empty> before a single emit. Converter
 * failures other than cancellation and NetException surface as ConvertException.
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
suspend fun FlowCollector<GamResponse<Empty>>.setRoomMetadataByAdmin(repository: VoicePartyRepository, partyId: Long, key: String, value: String) {
    val data = JSONObject()
    data.put("partyId", partyId)
    data.put("key", key)
    // type is always sent as 1 here, and the caller's value travels under data.
    data.put("type", 1)
    data.put("data", value)
    val body = repository.wrapRequestParam("requestParam", data)
    val r = Net.post(HttpManager.voicePath(55)).apply {
        this.body = HttpManager.toRequestBody(body)
    }
    // Runs the configured interceptor, if one is set, before buildRequest, so whatever it changes
    // is part of the built call.
    NetConfig.requestInterceptor?.interceptor(r)
    // attach the expected response type to the request
    r.okHttpRequest.setKType(typeOf<GamResponse<Empty>>())
    val request = r.buildRequest()
    val response = r.okHttpClient.newCall(request).execute()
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
