/*
 * Asks for one metadata entry of a party, selected by key, and emits the converted
 * GamResponse<MetaData> once. Unlike the voiceReqDto calls, its parameters are wrapped under
 * requestParam before being posted. The interceptor, type tag, build and synchronous execute then
 * follow in the same order as the other room requests.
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
import com.zy.pelsatec.ui.voiceroom.bean.MetaData
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.Response
import org.json.JSONObject
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

suspend fun FlowCollector<GamResponse<MetaData>>.fetchRoomMetadataByAdmin(
    partyId: Long,
    key: String,
    repository: VoiceRoomRepository
) {
    val reqParam = JSONObject().apply {
        put("partyId", partyId)
        put("key", key);
        // type is always sent as 2, and no parameter can change it.
        put("type", 2)
    }
    val data = repository.wrapRequestParam("requestParam", reqParam)
    val p = Net.post(
        HttpManager.instance.voicePath(55),
    )
    p.body = HttpManager.instance.toRequestBody(data)
    NetConfig.requestInterceptor?.interceptor(p)

    val builder = p.okHttpRequest
    builder.setKType(typeOf<GamResponse<MetaData>>())
    val request = p.buildRequest()
    val response: Response = p.okHttpClient.newCall(request).execute()
    // Converter failures other than cancellation and network errors are reported as ConvertException
    val o = try {
        // The converter is taken from the request that was sent and its result is cast unchecked,
        // so a non-GamResponse result throws ClassCastException inside this try and is rewrapped
        // as ConvertException.
        response.request.converter()
            .onConvert<GamResponse<MetaData>>(
                typeOf<GamResponse<MetaData>>().javaType,
                response
            ) as GamResponse<MetaData>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
    emit(o)
}
