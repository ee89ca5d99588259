package com.zy.pelsatec.ui.voiceroom

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import com.zy.pelsatec.ui.voiceroom.bean.OnlineMembers
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.Response
import org.json.JSONObject
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * Emits exactly one response per call. Any failure is thrown rather than emitted, so collectors
 * never get a partial or null value.
 */
suspend fun FlowCollector<GamResponse<OnlineMembers>>.fetchOnlineUserList(
    roomId: String,
    partyId: Long,
    page: Int,
    repository: VoiceRoomRepository
) {
    val reqParam = JSONObject()
    reqParam.put("roomId", roomId)
    reqParam.put("partyId", partyId)
    reqParam.put("currentPage", page)
    // The page size is fixed at 20. With currentPage 3, the server is asked for items 41 to 60 if
    // pages start at 1.
    reqParam.put("pageSize", 20)

    val data = repository.wrapRequestParam("voiceReqDto", reqParam)

    val p = com.drake.net.a_2.d(
        HttpManager.instance.voicePath(118),
    )
    p.y(HttpManager.instance.toRequestBody(data))

    com.drake.net.b_2.a.i()?.a(p)
    val builder = p.g()
    e6.d_2.d(builder, typeOf<GamResponse<OnlineMembers>>())
    val request = p.b()
    // execute() is OkHttp's blocking call and holds the calling thread until the response arrives.
    // Collect this flow on a dispatcher that allows blocking.
    val response: Response = p.f().newCall(request).execute()
    // Converter failures other than cancellation and network errors are reported as ConvertException
    val o = try {
        e6.e_2.a(response.request())
            .a(typeOf<GamResponse<OnlineMembers>>().javaType, response) as GamResponse<OnlineMembers>
    } catch (e: CancellationException) {
        // Cancellation is rethrown unchanged so the coroutine stops instead of reporting a
        // conversion error.
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
    // emit is only reached after a successful conversion.
    emit (o)
}
