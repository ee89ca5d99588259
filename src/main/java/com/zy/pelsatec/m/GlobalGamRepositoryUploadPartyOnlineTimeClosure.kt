/*
 * Uploads a room's online duration with one blocking POST and emits the decoded
 * GamResponse<Empty>. roomId and dataNum go into a JSONObject with a fixed dataType, and the
 * repository wraps it under requestParam. The optional global interceptor and the type-tagged
 * converter then run in the same order as in the other repository requests.
 */
package com.zy.pelsatec.m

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
import kotlin.reflect.jvm.javaType
import kotlin.reflect.typeOf

/**
 * 上报派对在线时长
 * @param roomId 房间id
 * @param dataNum 数据值
 */
internal class GlobalGamRepositoryUploadPartyOnlineTimeClosure(
    val roomId: String,
    val dataNum: Int,
    val repository: GlobalGamRepository,
) : suspend (FlowCollector<GamResponse<Empty>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<GamResponse<Empty>>) {
        val requestParam = JSONObject()
        requestParam.put("roomId", roomId)
        requestParam.put("dataNum", dataNum)
        // dataType is always 1 here, and only roomId and dataNum vary with the caller. For
        // example, roomId "r1" with dataNum 30 gives {"roomId":"r1","dataNum":30,"dataType":1}
        // before wrapping.
        requestParam.put("dataType", 1)

        val requestMap = repository.wrapRequestParam("requestParam", requestParam)

        val httpRequest = Net.post(HttpManager.voicePath(54))
        httpRequest.body = HttpManager.toJsonRequestBody(requestMap)
        val interceptor = NetConfig.requestInterceptor
        interceptor?.interceptor(httpRequest)

        val type = typeOf<GamResponse<Empty>>()
        // Tags the request with the expected KType. The same type's javaType is also passed to
        // onConvert below, so both describe GamResponse<Empty>.
        httpRequest.okHttpRequest.setKType(type)

        val request = httpRequest.buildRequest()
        val response = httpRequest.okHttpClient.newCall(request).execute()
        val result = try {
            response.request.converter().onConvert<GamResponse<Empty>>(type.javaType, response) as GamResponse<Empty>
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(
                response,
                "An unexpected error occurred in the converter",
                e
            )
        }
        collector.emit(result)
    }
}
