/*
 * Asks the server to put the given user on a seat in the room, with `requestId` sent as `seq`. The
 * reply is emitted as `GamResponse<Empty>`. `invoke` follows the same sequence as the take-seat
 * request: wrap the parameters, post them on the short-timeout client, run the interceptor, tag
 * the expected type, execute synchronously, convert and emit once.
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

internal class RoomRepoTakeUserOnSeatByAdminClosure(
    val roomId: String,
    val requestId: String,
    val userId: String,
    val repo: RoomRepo
) : suspend (FlowCollector<GamResponse<Empty>>) -> Unit {

    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun invoke(collector: FlowCollector<GamResponse<Empty>>) {
        val param = repo.wrapRequestParam("voiceReqDto", JSONObject().apply {
            put("roomId", roomId)
            put("seq", requestId)
            // No seat index is sent. The body holds only the room, the sequence value and the
            // target user.
            put("targetUserId", userId)
        })
        val request = Net.post(HttpManager.instance.voicePath(160))
        request.okHttpClient = HttpManager.shortTimeOkHttpClient
        request.body = HttpManager.instance.toJsonRequestBody(param)
        // The interceptor must run before `buildRequest`, or its changes would be missing from the
        // call that is sent.
        NetConfig.requestInterceptor?.interceptor(request)
        // Tag the request with the expected result type for the converter
        request.okHttpRequest.setKType(typeOf<GamResponse<Empty>>())
        val okHttpRequest = request.buildRequest()
        // This is a blocking call on whatever thread the collecting coroutine uses.
        val response = request.okHttpClient.newCall(okHttpRequest).execute()
        // Only unexpected converter errors are wrapped. Cancellation and library network errors
        // propagate as they are.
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
        // The `Empty` payload means callers learn the outcome only from the response wrapper
        // itself.
        collector.emit(data)

    }
}
