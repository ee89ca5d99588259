package com.zentetec.trtc.talk.room.vm

import com.drake.net.NetConfig
import com.drake.net.b_2
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.zentetec.trtc.talk.room.bean.TokenData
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
 * 获取房间的token
 * @param roomID 房间ID
 */
internal class RoomRepoGetRoomTokenClosure(
    val roomID: String,
    val repo: RoomRepo
) : suspend (FlowCollector<GamResponse<TokenData>>) -> Unit {

    /**
     * Emits exactly one token response per collection, or throws; nothing is emitted on failure.
     */
    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun invoke(collector: FlowCollector<GamResponse<TokenData>>) {
        val map = JSONObject()
        map.put("roomId", roomID)

        val body = repo.wrapRequestParam("voiceReqDto", map)

        val request = b_2.F(HttpManager.apiUrl(162))
        // Applies the short timeout config, so a slow token request fails sooner than default
        // requests.
        request.V(HttpManager.shortTimeConfig())
        request.C0(HttpManager.buildBody(body))
        NetConfig.i()?.a(request)
        // Registers the expected response type so the converter returns GamResponse<TokenData>.
        d_2.k(request.o(), typeOf<GamResponse<TokenData>>())
        // 同步执行请求，再按响应类型转换结果
        val okHttpRequest = request.g()
        // Blocking call; collecting this flow on the main thread would stall the UI.
        val response = request.n().newCall(okHttpRequest).execute()
        val result = try {
            e_2.a(response.request)
                .a(typeOf<GamResponse<TokenData>>().javaType, response) as GamResponse<TokenData>
        } catch (e: CancellationException) {
            // Rethrown as-is so cancellation still stops the collecting coroutine.
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            // Unexpected converter errors become ConvertException carrying the response.
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
        collector.emit(result)
    }
}
