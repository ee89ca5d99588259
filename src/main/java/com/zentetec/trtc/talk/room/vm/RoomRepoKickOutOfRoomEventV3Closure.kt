/*
 * Sends one POST that names a target user within a party, then emits the server's
 * GamResponse<Empty> to a flow collector. invoke puts the user id under "toUid" together with the
 * party id and lets the repo wrap them under "voiceReqDto". It runs the request interceptor if one
 * is set, executes the call synchronously and converts the body. A conversion failure that is
 * neither cancellation nor NetException reaches the caller as a ConvertException holding the
 * response.
 */
package com.zentetec.trtc.talk.room.vm

import com.drake.net.request.setKType
import com.drake.net.request.converter
import com.drake.net.Net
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

internal class RoomRepoKickOutOfRoomEventV3Closure(
    private val userId: String,
    private val partyId: Long,
    private val repo: RoomRepo
) : suspend (FlowCollector<GamResponse<Empty>>) -> Unit {

    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun invoke(collector: FlowCollector<GamResponse<Empty>>) {
        val json = JSONObject()
        json.put("toUid", userId)
        json.put("partyId", partyId)
        val body = repo.wrapRequestParam("voiceReqDto", json)

        val request = Net.post(HttpManager.instance.voicePath(52))
        request.body = HttpManager.instance.toJsonRequestBody(body)
        // Executes the request synchronously and converts the response with the request's converter
        NetConfig.requestInterceptor?.interceptor(request)
        // Must run before buildRequest, because the converter reads this type from the built
        // request.
        request.okHttpRequest.setKType(typeOf<GamResponse<Empty>>())
        val response = request.okHttpClient.newCall(request.buildRequest()).execute()
        val result = try {
            response.request.converter()
                .onConvert<GamResponse<Empty>>(typeOf<GamResponse<Empty>>().javaType, response) as GamResponse<Empty>
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            // NetException subtypes pass through unchanged, so callers can still tell network
            // errors apart.
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
        // Emitted only after conversion has finished without throwing.
        collector.emit(result)
    }
}
