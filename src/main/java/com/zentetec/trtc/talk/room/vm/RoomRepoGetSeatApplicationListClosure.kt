package com.zentetec.trtc.talk.room.vm

import com.drake.net.NetConfig
import com.drake.net.b_2
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.zentetec.trtc.talk.room.bean.Applies
import com.zy.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject
import s8.d_2
import s8.e_2
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * 获取上麦申请列表
 */
internal class RoomRepoGetSeatApplicationListClosure(
    val roomId: String,
    val repo: RoomRepo
) : suspend (FlowCollector<GamResponse<Applies>>) -> Unit {

    /**
     * Emits one seat-application list response per collection, or throws without emitting.
     */
    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun invoke(collector: FlowCollector<GamResponse<Applies>>) {
        val map = JSONObject()
        map.put("roomId", roomId)

        val body = repo.wrapRequestParam("voiceReqDto", map)

        val request = b_2.F(HttpManager.apiUrl(157))
        // Short timeout config applies, matching the seat list and token requests.
        request.V(HttpManager.shortTimeConfig())
        request.C0(HttpManager.buildBody(body))
        NetConfig.i()?.a(request)
        // Tells the converter to build GamResponse<Applies> for this request.
        d_2.k(request.o(), typeOf<GamResponse<Applies>>())
        // 同步执行请求，再按响应类型转换结果
        val okHttpRequest = request.g()
        // Synchronous network call; run the collecting coroutine off the main thread.
        val response = request.n().newCall(okHttpRequest).execute()
        val result = try {
            e_2.a(response.request)
                .a(typeOf<GamResponse<Applies>>().javaType, response) as GamResponse<Applies>
        } catch (e: CancellationException) {
            // Cancellation and network errors propagate unchanged to the collector.
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            // Other converter failures are wrapped with the response for context.
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
        collector.emit(result)
    }
}
