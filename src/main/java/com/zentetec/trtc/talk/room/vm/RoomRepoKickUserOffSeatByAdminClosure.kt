/*
 * Sends one POST with a room id, a seat index, a target user id and the fixed opType "off_manage",
 * then emits the converted GamResponse<Applies> to a flow collector. The repo wraps the JSON under
 * "voiceReqDto" before HttpManager turns it into the request body. Unlike a request left on its
 * default client, this call runs on HttpManager.shortTimeOkHttpClient. The call executes
 * synchronously and emits once, after conversion succeeds.
 */
package com.zentetec.trtc.talk.room.vm

import com.drake.net.request.setKType
import com.drake.net.request.converter
import com.drake.net.Net
import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.zentetec.trtc.talk.room.bean.Applies
import com.zy.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

internal class RoomRepoKickUserOffSeatByAdminClosure(
    private val roomId: String,
    private val seatIndex: Int,
    private val userId: String,
    private val repo: RoomRepo
) : suspend (FlowCollector<GamResponse<Applies>>) -> Unit {

    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun invoke(collector: FlowCollector<GamResponse<Applies>>) {
        val json = JSONObject()
        json.put("roomId", roomId)
        // The seat index is sent as "currMicIndex" unchanged, with no range check here.
        json.put("currMicIndex", seatIndex)
        json.put("opType", "off_manage")
        json.put("targetUserId", userId)
        val body = repo.wrapRequestParam("voiceReqDto", json)
        val request = Net.post(HttpManager.instance.voicePath(154))
        // Has to be set before newCall below, which reads request.okHttpClient to create the call.
        request.okHttpClient = HttpManager.shortTimeOkHttpClient
        request.body = HttpManager.instance.toJsonRequestBody(body)
        // Executes the request synchronously and converts the response with the request's converter
        NetConfig.requestInterceptor?.interceptor(request)
        // Tagged before buildRequest so the converter can find the expected type on
        // response.request.
        request.okHttpRequest.setKType(typeOf<GamResponse<Applies>>())
        val response = request.okHttpClient.newCall(request.buildRequest()).execute()
        val result = try {
            response.request.converter()
                .onConvert<GamResponse<Applies>>(typeOf<GamResponse<Applies>>().javaType, response) as GamResponse<Applies>
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            // Anything other than cancellation or a NetException becomes a ConvertException that
            // carries the response.
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
        collector.emit(result)
    }
}
