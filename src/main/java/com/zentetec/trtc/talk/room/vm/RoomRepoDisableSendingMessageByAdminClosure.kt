/*
 * Sends an admin mute request for one user in a room and emits the parsed reply into a flow. The
 * object serves as the suspend block of a flow builder. Each collection packs the fields into
 * JSON, wraps them through repo, posts synchronously, converts the body to GamResponse<Empty> and
 * emits exactly one value. Failures are thrown to the collector rather than emitted, and no state
 * is kept between runs.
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

/**
 * 管理员禁言
 */
internal class RoomRepoDisableSendingMessageByAdminClosure(
    val roomId: String,
    val ownerId: String,
    val seconds: Int,
    val userId: String,
    val partyId: Long,
    val type: Int,
    val repo: RoomRepo
) : suspend (FlowCollector<GamResponse<Empty>>) -> Unit {

    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun invoke(collector: FlowCollector<GamResponse<Empty>>) {
        // partyId and seconds go in as JSON numbers and the ids as strings; seconds is sent as
        // muteTime unchanged.
        val map = JSONObject()
        map.put("roomId", roomId)
        map.put("partyOwner", ownerId)
        map.put("muteTime", seconds)
        map.put("toUid", userId)
        map.put("partyId", partyId)
        map.put("type", type)

        val body = repo.wrapRequestParam("voiceReqDto", map)

        val request = Net.post(HttpManager.voicePath(120))
        request.body = HttpManager.toJsonRequestBody(body)
        NetConfig.requestInterceptor?.interceptor(request)
        request.okHttpRequest.setKType(typeOf<GamResponse<Empty>>())
        // 同步执行请求，再按响应类型转换结果
        val okHttpRequest = request.buildRequest()
        val response = request.okHttpClient.newCall(okHttpRequest).execute()
        // If the converter returns null, the cast throws, and the last branch wraps that error in
        // ConvertException; cancellation and NetException pass through unwrapped.
        val result = try {
            response.request.converter()
                .onConvert<GamResponse<Empty>>(typeOf<GamResponse<Empty>>().javaType, response) as GamResponse<Empty>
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
