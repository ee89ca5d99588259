package com.zy.pelsatec.ui.voiceroom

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

/**
 * Sends only roomId, wrapped under "voiceReqDto", and emits one converted response or throws.
 */
suspend fun  FlowCollector<GamResponse<VoiceRoomInfo>>.fetchPartyInfo(roomId: String, repository: VoiceRoomRepository){
    val reqParam = JSONObject()
    reqParam.put("roomId", roomId)
    val param = repository.wrapRequestParam("voiceReqDto", reqParam)
    val p = com.drake.net.a_2.d(
        HttpManager.instance.voicePath(206),
    )
    p.y(HttpManager.instance.toRequestBody(param))

    com.drake.net.b_2.a.i()?.a(p)
    val builder = p.g()
    e6.d_2.d(builder, typeOf<GamResponse<VoiceRoomInfo>>())
    val request = p.b()
    // This is a blocking OkHttp execute, so the collecting coroutine's thread waits for the
    // network round trip.
    val response: Response = p.f().newCall(request).execute()
    // Converter failures other than cancellation and network errors are reported as ConvertException
    val o = try {
        e6.e_2.a(response.request())
            .a(typeOf<GamResponse<VoiceRoomInfo>>().javaType, response) as GamResponse<VoiceRoomInfo>
    } catch (e: CancellationException) {
        // Rethrown first because every exception would otherwise fall into the Throwable branch
        // below and be wrapped.
        throw e
    } catch (e: NetException) {
        // Network errors keep their own type so callers can tell them apart from conversion
        // failures.
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
    emit (o)
}
