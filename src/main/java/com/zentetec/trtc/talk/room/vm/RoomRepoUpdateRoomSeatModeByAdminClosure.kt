/*
 * Changes the seat mode of a room to `micMode` and emits the server's `GamResponse<Empty>` reply.
 * It uses the same single-pass sequence as the other seat requests: wrap the two parameters
 * through `repo`, post them with the short-timeout client, let the global interceptor adjust the
 * request, tag the expected type, execute synchronously, convert, then emit.
 */
package com.zentetec.trtc.talk.room.vm

import com.drake.net.Net
import com.drake.net.request.setKType
import com.drake.net.request.converter
import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.zy.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

internal class RoomRepoUpdateRoomSeatModeByAdminClosure(
    val roomId: String,
    val micMode: String,
    val repo: RoomRepo
) : suspend (FlowCollector<GamResponse<Empty>>) -> Unit {

    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun invoke(collector: FlowCollector<GamResponse<Empty>>) {
        val param = repo.wrapRequestParam("voiceReqDto", JSONObject().apply {
            put("roomId", roomId)
            // `micMode` is passed through as given; no check on its value is made here.
            put("micMode", micMode)
        })
        val request = Net.post(HttpManager.instance.voicePath(158))
        request.okHttpClient = HttpManager.shortTimeOkHttpClient
        request.body = HttpManager.instance.toJsonRequestBody(param)
        // This must happen before `buildRequest` so the interceptor's edits reach the OkHttp
        // request.
        NetConfig.requestInterceptor?.interceptor(request)
        // Tag the request with the expected result type for the converter
        request.okHttpRequest.setKType(typeOf<GamResponse<Empty>>())
        val okHttpRequest = request.buildRequest()
        // This runs synchronously and blocks the current thread until the short-timeout client
        // returns or fails.
        val response = request.okHttpClient.newCall(okHttpRequest).execute()
        // An exception from this block ends `invoke` before `emit`, so a failed conversion never
        // reaches the collector.
        val data = try {
            response.request.converter()
                .onConvert<GamResponse<Empty>>(typeOf<GamResponse<Empty>>().javaType, response) as GamResponse<Empty>
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
        collector.emit(data)

    }
}
