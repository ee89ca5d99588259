/*
 * Claims a seat for the logged-in user and emits the server's parsed reply into a flow collector.
 * `invoke` runs one pass: build the JSON body through `repo.wrapRequestParam`, post it on the
 * short-timeout client, run it synchronously, convert the body with the converter bound to the
 * request, then emit one `GamResponse<TakeSeatResult>`. Its suspend `(FlowCollector) -> Unit`
 * shape matches a flow builder block.
 */
package com.zentetec.trtc.talk.room.vm

import com.drake.net.Net
import com.drake.net.request.setKType
import com.drake.net.request.converter
import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.zentetec.trtc.talk.room.bean.TakeSeatResult
import com.zy.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import com.tencent.liteav.login.UserInfo
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

internal class RoomRepoTakeSeatClosure(
    val roomId: String,
    val seatIndex: Int,
    val requestId: String,
    val repo: RoomRepo
) : suspend (FlowCollector<GamResponse<TakeSeatResult>>) -> Unit {

    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun invoke(collector: FlowCollector<GamResponse<TakeSeatResult>>) {
        val param = repo.wrapRequestParam("voiceReqDto", JSONObject().apply {
            put("roomId", roomId)
            put("currMicIndex", seatIndex)
            put("opType", "on_myself")
            put("seq", requestId)
            // The target is always read from the `UserInfo` singleton, so this request can only
            // seat the current user, never another one.
            put("targetUserId", UserInfo.getInstance().userId)
        })

        val request = Net.post(HttpManager.instance.voicePath(154))
        request.okHttpClient = HttpManager.shortTimeOkHttpClient
        request.body = HttpManager.instance.toJsonRequestBody(param)
        // The global interceptor runs before the type tag is set and before `buildRequest`, so any
        // headers or parameters it adds end up in the built request. When none is configured, this
        // step is skipped.
        NetConfig.requestInterceptor?.interceptor(request)
        // Tag the request with the expected result type for the converter
        request.okHttpRequest.setKType(typeOf<GamResponse<TakeSeatResult>>())
        val okHttpRequest = request.buildRequest()
        // `execute()` blocks the calling thread. `invoke` does not switch dispatcher, so the
        // caller's coroutine context decides which thread waits.
        val response = request.okHttpClient.newCall(okHttpRequest).execute()
        // `CancellationException` and `NetException` are rethrown unchanged so callers still see
        // their original type. Any other converter failure is wrapped in `ConvertException` with
        // the response attached.
        val data = try {
            response.request.converter()
                .onConvert<GamResponse<TakeSeatResult>>(typeOf<GamResponse<TakeSeatResult>>().javaType, response) as GamResponse<TakeSeatResult>
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
        // There is exactly one emission per call. If any earlier step throws, nothing is emitted.
        collector.emit(data)

    }
}
