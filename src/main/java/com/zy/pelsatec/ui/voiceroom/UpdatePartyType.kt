/*
 * Updates a party's partyVisible setting on the server and reports the empty-bodied reply to a
 * lifecycle observer. The extension wraps partyId and partyVisible under voiceReqDto and posts
 * them to a voice path. It converts the response into GamResponse<Empty> and emits it once. The
 * wrapper collects that flow from the repository, passing results to an UpdatePartyTypeEmitter and
 * upstream failures to the observer.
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
import com.zy.pelsatec.base.LifecycleResponseObserver
import kotlinx.coroutines.flow.catch

@OptIn(ExperimentalStdlibApi::class)
suspend fun FlowCollector<GamResponse<Empty>>.updatePartyType(repository: VoicePartyRepository, partyId: Long, partyVisible: Int) {
    val data = JSONObject()
    data.put("partyId", partyId)
    // The wrapper's type argument arrives here as partyVisible, so the name at the call site
    // differs from the field that is sent.
    data.put("partyVisible", partyVisible)
    val body = repository.wrapRequestParam("voiceReqDto", data)
    val r = Net.post(HttpManager.voicePath(49)).apply {
        this.body = HttpManager.toRequestBody(body)
    }
    NetConfig.requestInterceptor?.interceptor(r)
    // attach the expected response type to the request
    r.okHttpRequest.setKType(typeOf<GamResponse<Empty>>())
    val request = r.buildRequest()
    val response = r.okHttpClient.newCall(request).execute()
    val result = try {
        // Only CancellationException and NetException escape as they are. Any other converter
        // error becomes a ConvertException that carries the response.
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

suspend fun updatePartyType(
    model: VoicePartyViewModel,
    partyId: Long,
    type: Int,
    liveRequestCallback: LifecycleResponseObserver<Empty>,
) {
    // Failures in the request or the conversion are turned into a -1000 post on the observer.
    // Exceptions thrown by the emitter while it consumes the result propagate out of collect.
    model.partyRepository.updatePartyType(partyId,type)
        .catch {
            liveRequestCallback.postValue(-1000, HttpManager.errorMessage( it))
        }
        .collect(
            UpdatePartyTypeEmitter(
                liveRequestCallback,
            ),
        )
}
