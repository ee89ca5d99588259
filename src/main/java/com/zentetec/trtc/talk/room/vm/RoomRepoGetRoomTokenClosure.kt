/*
 * Fetches the token for one room and emits the parsed GamResponse<TokenData> as the single value
 * of a flow. invoke builds a JSON body with only roomId, wraps it under voiceReqDto through repo,
 * and posts it on the short-timeout client. It then converts the response by its declared type and
 * emits it. Errors are thrown to the collector, never emitted.
 */
package com.zentetec.trtc.talk.room.vm

import com.drake.net.request.setKType
import com.drake.net.request.converter
import com.drake.net.Net
import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.zentetec.trtc.talk.room.bean.TokenData
import com.zy.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * 获取房间的token
 * @param roomID 房间ID
 */
internal class RoomRepoGetRoomTokenClosure(
    val roomID: String,
    val repo: RoomRepo
) : suspend (FlowCollector<GamResponse<TokenData>>) -> Unit {

    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun invoke(collector: FlowCollector<GamResponse<TokenData>>) {
        val map = JSONObject()
        map.put("roomId", roomID)

        val body = repo.wrapRequestParam("voiceReqDto", map)

        val request = Net.post(HttpManager.voicePath(162))
        // Must be set before the call is created below, because that call is made from
        // request.okHttpClient; otherwise the default client from Net.post is used.
        request.okHttpClient = HttpManager.shortTimeOkHttpClient
        request.body = HttpManager.toJsonRequestBody(body)
        // Runs the global interceptor, if one is configured, before buildRequest so its changes
        // reach the built request; it is skipped when none is set.
        NetConfig.requestInterceptor?.interceptor(request)
        request.okHttpRequest.setKType(typeOf<GamResponse<TokenData>>())
        // 同步执行请求，再按响应类型转换结果
        val okHttpRequest = request.buildRequest()
        val response = request.okHttpClient.newCall(okHttpRequest).execute()
        val result = try {
            response.request.converter()
                .onConvert<GamResponse<TokenData>>(typeOf<GamResponse<TokenData>>().javaType, response) as GamResponse<TokenData>
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
        collector.emit(result)
    }
}
