/*
 * Sends a chat message to a voice party as a one-shot flow body: the party id, the text of the
 * barrage model and optional mention fields go into a JSON object wrapped under "voiceReqDto",
 * which is posted to a voice path, and the converted GamResponse<LiveSendMsgResponse> is emitted.
 * The mention fields are resolved before wrapping, so the wrapped payload holds their final
 * values.
 */
@file:OptIn(ExperimentalStdlibApi::class)

package com.zy.pelsatec.ui.voiceroom

import com.drake.net.Net
import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.tencent.qcloud.tuikit.tuibarrage.model.TUIBarrageModel
import com.zy.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import com.zy.pelsatec.ui.live.bean.LiveSendMsgResponse
import kotlinx.coroutines.flow.FlowCollector
import com.drake.net.request.setKType
import com.drake.net.request.converter
import org.json.JSONObject
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

internal class VoicePartyRepositorySendPartyMessageClosure(
    val partyId: String,
    val msg: TUIBarrageModel,
    val atUserValue: String?,
    val repository: VoicePartyRepository
) : suspend (FlowCollector<GamResponse<LiveSendMsgResponse>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<GamResponse<LiveSendMsgResponse>>) {
        val params = JSONObject()
        params.put("partyId", partyId)
        params.put("content", msg.message)
        // A null or empty atUserValue argument adds no key; the argument only serves as a fallback
        // for the extension value below.
        if (!atUserValue.isNullOrEmpty()) {
            params.put("atUserValue", atUserValue)
        }
        // Mention data carried by the message itself takes precedence
        if (msg.extInfo.get("atUserValue").isNullOrEmpty() == false) {
            params.put("atUserValue", msg.extInfo["atUserValue"])
        }
        // atUserId comes only from extInfo and is left out when it is missing or empty.
        if (msg.extInfo.get("atUserId").isNullOrEmpty() == false) {
            params.put("atUserId", msg.extInfo["atUserId"])
        }
        val requestWrapper = repository.wrapRequestParam("voiceReqDto", params)

        val manager = HttpManager.instance
        val httpRequest = Net.F(manager.voicePath(123)).apply {
            requestConvert = manager.getJsonRequestBody(requestWrapper)
        }
        // Executes the request synchronously and converts the body into the expected response type
        NetConfig.requestInterceptor?.interceptor(httpRequest)
        val requestBuilder = httpRequest.okHttpRequest
        requestBuilder.setKType(typeOf<GamResponse<LiveSendMsgResponse>>())
        val okRequest = httpRequest.buildRequest()
        val rawResponse = httpRequest.okHttpClient.newCall(okRequest).execute()
        val convertResult = try {
            rawResponse.request.converter().onConvert<Any?>(typeOf<GamResponse<LiveSendMsgResponse>>().javaType, rawResponse) as GamResponse<LiveSendMsgResponse>
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (convertThrowable: Throwable) {
            throw ConvertException(rawResponse, "An unexpected error occurred in the converter", convertThrowable)
        }
        // Exactly one value is emitted; any exception above ends the flow before this line.
        collector.emit(convertResult)
    }
}
