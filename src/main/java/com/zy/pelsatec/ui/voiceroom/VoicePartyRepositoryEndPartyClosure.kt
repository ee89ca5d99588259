/*
 * Posts the party id, room id and owner id with a fixed partyBiz value to voice endpoint 111 and
 * emits the decoded GamResponse<VoiceRoomInfo> once. The repository wraps the four fields under
 * "voiceReqDto". They pass through the global interceptor, and the call is executed synchronously
 * and converted. The collector receives either one value or an exception.
 */
@file:OptIn(ExperimentalStdlibApi::class)

package com.zy.pelsatec.ui.voiceroom

import com.drake.net.request.setKType
import com.drake.net.request.converter
import com.drake.net.Net
import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.zy.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import com.zy.pelsatec.ui.voiceroom.bean.VoiceRoomInfo
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

internal class VoicePartyRepositoryEndPartyClosure(
    val partyId: Long,
    val roomId: String,
    val anchorId: String,
    val repository: VoicePartyRepository,
) : suspend (FlowCollector<GamResponse<VoiceRoomInfo>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<GamResponse<VoiceRoomInfo>>) {
        val extraParams = JSONObject()
        // partyId is sent as id and anchorId as partyOwner. For example, partyId 7, roomId "r1"
        // and anchorId "u9" give {"partyBiz":"yuliao","id":7,"roomId":"r1","partyOwner":"u9"}.
        extraParams.apply {
            put("partyBiz", "yuliao")
            put("id", partyId)
            put("roomId", roomId)
            put("partyOwner", anchorId)
        }
        val param = repository.wrapRequestParam("voiceReqDto", extraParams)
        val request = Net.post(HttpManager.instance.voicePath(111))
        request.body = HttpManager.instance.buildRequestBody(param)
        NetConfig.requestInterceptor?.interceptor(request)
        // Must precede buildRequest, because the converter takes its target type from this tag.
        request.okHttpRequest.setKType(typeOf<GamResponse<VoiceRoomInfo>>())
        val response = request.okHttpClient.newCall(request.buildRequest()).execute()
        // Convert the raw response with the converter bound to the request
        val result = try {
            response.request.converter()
                .onConvert<GamResponse<VoiceRoomInfo>>(typeOf<GamResponse<VoiceRoomInfo>>().javaType, response) as GamResponse<VoiceRoomInfo>
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            // NetException subclasses are rethrown as they are, keeping their own message and
            // request.
            throw e
        } catch (e: Throwable) {
            // Any other converter error becomes a ConvertException that carries the response.
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
        // An exception thrown above skips this, so nothing is emitted on failure.
        collector.emit(result)
    }
}
