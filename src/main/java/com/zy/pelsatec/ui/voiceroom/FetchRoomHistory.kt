/*
 * Fetches a room's recent messages for the current app user and emits the converted
 * GamResponse<RoomRecentMgs> once. Like the other room calls, it builds a JSONObject and has the
 * repository wrap it under voiceReqDto. It then posts the result, runs the optional interceptor,
 * tags the response type and executes the call synchronously before converting.
 */
@file:OptIn(ExperimentalStdlibApi::class)

package com.zy.pelsatec.ui.voiceroom

import com.drake.net.Net
import com.drake.net.NetConfig
import com.drake.net.request.setKType
import com.drake.net.request.converter
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import com.zy.pelsatec.ui.voiceroom.bean.RoomRecentMgs
import com.zy.gamlib.base.BaseApplication
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.Response
import org.json.JSONObject
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

suspend fun FlowCollector<GamResponse<RoomRecentMgs>>.fetchRoomHistory(roomId: String, repository: VoiceRoomRepository){
    val reqParam = JSONObject()
    reqParam.put("roomId", roomId)
    // The user id is read from the application instance rather than passed in, so callers control
    // only the room id.
    reqParam.put("userId", BaseApplication.instance.getAppId())
    val data = repository.wrapRequestParam("voiceReqDto", reqParam)


    val p = Net.post(
        HttpManager.instance.voicePath(153),
    )
    p.body = HttpManager.instance.toRequestBody(data)
    NetConfig.requestInterceptor?.interceptor(p)

    val builder = p.okHttpRequest
    builder.setKType(typeOf<GamResponse<RoomRecentMgs>>())
    val request = p.buildRequest()
    // execute blocks the calling thread until the reply arrives, and a failed call throws from
    // here before the converter runs.
    val response: Response = p.okHttpClient.newCall(request).execute()
    // Converter failures other than cancellation and network errors are reported as ConvertException
    val o = try {
        response.request.converter()
            .onConvert<GamResponse<RoomRecentMgs>>(typeOf<GamResponse<RoomRecentMgs>>().javaType, response) as GamResponse<RoomRecentMgs>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
    emit (o)
}
