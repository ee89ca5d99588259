/*
 * Requests the seat list of a room and emits the parsed GamResponse<SeatDatas> as the only value
 * of a flow. The body carries roomId alone, wrapped under voiceReqDto by repo. It is sent
 * synchronously on the short-timeout client and converted by the declared response type. Any
 * failure in sending or converting ends the flow with an exception.
 */
package com.zentetec.trtc.talk.room.vm

import com.drake.net.request.setKType
import com.drake.net.request.converter
import com.drake.net.Net
import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.zentetec.trtc.talk.room.bean.SeatDatas
import com.zy.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * 获取麦位列表
 */
internal class RoomRepoGetSeatListClosure(
    val roomId: String,
    val repo: RoomRepo
) : suspend (FlowCollector<GamResponse<SeatDatas>>) -> Unit {

    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun invoke(collector: FlowCollector<GamResponse<SeatDatas>>) {
        val map = JSONObject()
        // Only roomId is sent; an empty string is passed through as is.
        map.put("roomId", roomId)

        val body = repo.wrapRequestParam("voiceReqDto", map)

        val request = Net.post(HttpManager.voicePath(155))
        request.okHttpClient = HttpManager.shortTimeOkHttpClient
        request.body = HttpManager.toJsonRequestBody(body)
        NetConfig.requestInterceptor?.interceptor(request)
        request.okHttpRequest.setKType(typeOf<GamResponse<SeatDatas>>())
        // 同步执行请求，再按响应类型转换结果
        val okHttpRequest = request.buildRequest()
        val response = request.okHttpClient.newCall(okHttpRequest).execute()
        val result = try {
            response.request.converter()
                .onConvert<GamResponse<SeatDatas>>(typeOf<GamResponse<SeatDatas>>().javaType, response) as GamResponse<SeatDatas>
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            // Keeps the response attached to the error so handlers can inspect what failed to
            // convert, and the original error becomes the cause.
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
        // A single emit; collecting the flow again sends a fresh request.
        collector.emit(result)
    }
}
