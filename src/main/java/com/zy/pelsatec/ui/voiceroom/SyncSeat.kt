/*
 * Posts a room's owner and id to a voice path and delivers the empty-bodied GamResponse to a
 * lifecycle observer. The extension function builds the wrapped JSON body and runs the
 * interceptor. It executes the call, converts the reply and emits it once. The plain function
 * collects the repository's flow, so successes go to a SyncSeatEmitter and upstream errors are
 * posted as code -1000.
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
suspend fun FlowCollector<GamResponse<Empty>>.syncSeat(repository: VoicePartyRepository, userId: String, roomId: String) {
    val data = JSONObject()
    // The userId parameter is sent as partyOwner. The pair is wrapped under voicePartyInfo rather
    // than the voiceReqDto key used by updatePartyType.
    data.put("partyOwner", userId)
    data.put("roomId", roomId)
    val body = repository.wrapRequestParam("voicePartyInfo", data)
    val r = Net.post(HttpManager.voicePath(25)).apply {
        this.body = HttpManager.toRequestBody(body)
    }
    NetConfig.requestInterceptor?.interceptor(r)
    // attach the expected response type to the request
    r.okHttpRequest.setKType(typeOf<GamResponse<Empty>>())
    val request = r.buildRequest()
    val response = r.okHttpClient.newCall(request).execute()
    val result = try {
        // The type passed to the converter must match the one attached by setKType above. If the
        // reply type changes, both typeOf calls have to change together.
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

suspend fun syncSeat(
    model: VoicePartyViewModel,
    userId: String,
    roomId: String,
    liveRequestCallbackV2: LifecycleResponseObserver<Empty>,
) {
    model.partyRepository.syncSeat( userId,roomId)
        .catch {
            // This uses the same -1000 code as the other wrappers in this package. The text comes
            // from HttpManager.errorMessage for the caught exception.
            liveRequestCallbackV2.postValue(-1000, HttpManager.errorMessage( it))
        }
        .collect(
            SyncSeatEmitter(
                liveRequestCallbackV2,
            ),
        )
}
