package com.zy.pelsatec.m

import com.drake.net.NetConfig
import com.drake.net.b_2
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.zy.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject
import s8.d_2
import s8.e_2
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

    /**
     * Uploads online time for one room and emits the single converted response.
     */
    override suspend fun invoke(collector: FlowCollector<GamResponse<Empty>>) {
        val requestParam = JSONObject()
        requestParam.put("roomId", roomId)
        requestParam.put("dataNum", dataNum)
        // dataType is always 1 here, so dataNum is reported under that type only.
        requestParam.put("dataType", 1)

        // Fields are nested under "requestParam" by the repository wrapper before the body is
        // built.
        val requestMap = repository.wrapRequestParam("requestParam", requestParam)

        // Endpoint 54 on the voice path; the request is sent with the default client.
        val httpRequest = b_2.F(HttpManager.voicePath(54))
        httpRequest.C0(HttpManager.createRequestBody(requestMap))

        val interceptor = NetConfig.i()
        interceptor?.a(httpRequest)

        val type = typeOf<GamResponse<Empty>>()
        d_2.k(httpRequest.o(), type)

        val request = httpRequest.g()
        val response = httpRequest.n().newCall(request).execute()
        // Converter errors other than cancellation and NetException are wrapped in
        // ConvertException with the response attached.
        val result = try {
            e_2.a(response.request()).a(type.javaType, response) as GamResponse<Empty>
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
