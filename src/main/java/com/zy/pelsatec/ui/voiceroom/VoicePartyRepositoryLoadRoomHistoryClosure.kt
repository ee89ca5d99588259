/*
 * Loads a room's recent messages as a one-shot flow body: it puts the room id and the current
 * account's user id into a JSON object, has the repository wrap it under "voiceReqDto", posts it
 * through Net to a voice path, converts the reply to GamResponse<RoomRecentMgs> and emits it to
 * the collector. The interceptor runs and the type tag is set before buildRequest, so both are in
 * place when the OkHttp request is built.
 */
@file:OptIn(ExperimentalStdlibApi::class)

package com.zy.pelsatec.ui.voiceroom

import com.drake.net.Net
import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.zy.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import com.zy.pelsatec.ui.voiceroom.bean.RoomRecentMgs
import com.zy.gamlib.base.BaseApplication
import kotlinx.coroutines.flow.FlowCollector
import com.drake.net.request.setKType
import com.drake.net.request.converter
import org.json.JSONObject
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

internal class VoicePartyRepositoryLoadRoomHistoryClosure(
    val roomId: String,
    val repository: VoicePartyRepository
) : suspend (FlowCollector<GamResponse<RoomRecentMgs>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<GamResponse<RoomRecentMgs>>) {
        val params = JSONObject()
        params.put("roomId", roomId)
        // The user id is read from the shared BaseApplication account each time invoke runs, not
        // passed in through the constructor.
        params.put("userId", BaseApplication.getAccount().userId)
        val requestWrapper = repository.wrapRequestParam("voiceReqDto", params)

        val manager = HttpManager.instance
        val httpRequest = Net.F(manager.voicePath(153)).apply {
            requestConvert = manager.getJsonRequestBody(requestWrapper)
        }
        // Executes the request synchronously and converts the body into the expected response type
        NetConfig.requestInterceptor?.interceptor(httpRequest)
        val requestBuilder = httpRequest.okHttpRequest
        requestBuilder.setKType(typeOf<GamResponse<RoomRecentMgs>>())
        val okRequest = httpRequest.buildRequest()
        val rawResponse = httpRequest.okHttpClient.newCall(okRequest).execute()
        // Cancellation and NetException pass through unchanged; any other throwable from the
        // converter or the cast is wrapped in a ConvertException that keeps the raw response.
        val convertResult = try {
            rawResponse.request.converter().onConvert<Any?>(typeOf<GamResponse<RoomRecentMgs>>().javaType, rawResponse) as GamResponse<RoomRecentMgs>
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (convertThrowable: Throwable) {
            throw ConvertException(rawResponse, "An unexpected error occurred in the converter", convertThrowable)
        }
        collector.emit(convertResult)
    }
}
