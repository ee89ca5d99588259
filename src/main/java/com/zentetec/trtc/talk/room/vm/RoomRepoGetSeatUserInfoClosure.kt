/*
 * Looks up seat user information by id and emits it as one GamResponse<Seats> in a flow. The
 * request has the same shape as the other room calls, with two differences: the payload is wrapped
 * under voicePartyInfo, and the request keeps the default client from Net.post. The response is
 * then converted by type and emitted once, and failures are thrown to the collector.
 */
package com.zentetec.trtc.talk.room.vm

import com.drake.net.request.setKType
import com.drake.net.request.converter
import com.drake.net.Net
import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.zentetec.trtc.talk.room.bean.Seats
import com.zy.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * 获取麦位上用户的信息
 */
internal class RoomRepoGetSeatUserInfoClosure(
    val id: String,
    val repo: RoomRepo
) : suspend (FlowCollector<GamResponse<Seats>>) -> Unit {

    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun invoke(collector: FlowCollector<GamResponse<Seats>>) {
        val map = JSONObject().apply {
            // The single field id is sent under the key id.
            put("id", id)
        }
        val body = repo.wrapRequestParam("voicePartyInfo", map)

        val request = Net.post(HttpManager.voicePath(24))
        // No okHttpClient override here, so the call below runs on whatever client Net.post
        // assigned.
        request.body = HttpManager.toJsonRequestBody(body)
        NetConfig.requestInterceptor?.interceptor(request)
        request.okHttpRequest.setKType(typeOf<GamResponse<Seats>>())
        // 同步执行请求，再按响应类型转换结果
        val okHttpRequest = request.buildRequest()
        val response = request.okHttpClient.newCall(okHttpRequest).execute()
        val result = try {
            // Conversion uses the request's own converter; a null or mismatched result ends up
            // wrapped in ConvertException by the last catch.
            response.request.converter()
                .onConvert<GamResponse<Seats>>(typeOf<GamResponse<Seats>>().javaType, response) as GamResponse<Seats>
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
