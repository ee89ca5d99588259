/*
 * Changes a party room's play type over the network and routes the outcome to a lifecycle
 * observer. The flow-collector extension builds the JSON body, posts it and converts the reply
 * into GamResponse<VoiceRoomInfo>, then emits it once. The plain function collects the
 * repository's flow. It hands results to a SwitchRoomTypeEmitter and upstream failures to the
 * observer.
 */
package com.zy.pelsatec.ui.voiceroom

import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.drake.net.Net
import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import com.zy.pelsatec.ui.voiceroom.bean.VoiceRoomInfo
import kotlinx.coroutines.flow.FlowCollector
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import java.util.concurrent.CancellationException
import org.json.JSONObject
import com.zy.pelsatec.base.LifecycleResponseObserver
import kotlinx.coroutines.flow.catch

@OptIn(ExperimentalStdlibApi::class)
suspend fun FlowCollector<GamResponse<VoiceRoomInfo>>.switchPartyRoomType(repository: VoicePartyRepository, roomId: String, partyPlayType: Int) {
    val data = JSONObject()
    data.put("roomId", roomId)
    data.put("partyPlayType", partyPlayType)
    // seq is the current time in milliseconds as a string, so calls normally carry different
    // values. Two calls in the same millisecond send the same one.
    data.put("seq", System.currentTimeMillis().toString())
    val body = repository.wrapRequestParam("voiceReqDto", data)
    val r = Net.post(HttpManager.voicePath(170)).apply {
        this.body = HttpManager.toRequestBody(body)
    }
    NetConfig.requestInterceptor?.interceptor(r)
    // attach the expected response type to the request
    r.okHttpRequest.setKType(typeOf<GamResponse<VoiceRoomInfo>>())
    val request = r.buildRequest()
    val response = r.okHttpClient.newCall(request).execute()
    // CancellationException and NetException are rethrown unchanged, so coroutine cancellation
    // still propagates and network errors keep their type. Anything else the converter throws is
    // wrapped together with the response.
    val result = try {
        response.request.converter().onConvert<GamResponse<VoiceRoomInfo>>(typeOf<GamResponse<VoiceRoomInfo>>().javaType, response) as GamResponse<VoiceRoomInfo>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
    emit(result)
}

suspend fun switchPartyRoomType(
    model: VoicePartyViewModel,
    roomId: String,
    partyPlayType: Int,
    liveRequestCallback: LifecycleResponseObserver<VoiceRoomInfo>,
) {
    model.partyRepository.switchPartyRoomType(roomId,partyPlayType)
        .catch {
            liveRequestCallback.postValue(-1000, HttpManager.errorMessage( it))
        }
        .collect(
            SwitchRoomTypeEmitter(
                liveRequestCallback,
            ),
        )
}
