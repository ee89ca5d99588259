package com.zy.pelsatec.redpackage

import com.drake.net.F
import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.zy.pelsatec.family.CheckRedPacketStatusResult
import com.zy.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject
import s8.a
import s8.k
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * Flow body that sends a red packet request once and emits the parsed status result.
 */
internal class RedPacketRepositorySendRedPacketClosure(
    private val amount: Int,
    private val words: String,
    private val totalCount: Int,
    private val familyId: Int?,
    private val repository: RedPacketRepository
) : suspend (FlowCollector<GamResponse<CheckRedPacketStatusResult>>) -> Unit {

    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun invoke(collector: FlowCollector<GamResponse<CheckRedPacketStatusResult>>) {
        // Builds the red packet body; familyId is added only when it is non-null, so a packet
        // without a family sends no familyId key at all.
        val json = JSONObject()
        json.put("amount", amount)
        json.put("message", words)
        json.put("totalCount", totalCount)
        if (familyId != null)
            json.put("familyId", familyId)
        val body = repository.wrapRequestParam("requestParam", json)
        val request = F(HttpManager.instance.livePath(222))
        request.C0(HttpManager.instance.toJsonRequestBody(body))
        NetConfig.i()?.a(request)
        // Run the request synchronously and convert the body to the expected response type
        k(request.o(), typeOf<GamResponse<CheckRedPacketStatusResult>>())
        val okHttpRequest = request.g()
        // execute() blocks the calling thread until the response arrives, so this closure must run
        // where blocking is allowed.
        val response = request.n().newCall(okHttpRequest).execute()
        // Cancellation and NetException pass through unchanged so coroutine cancellation and
        // network errors keep their own type; any other converter failure becomes a
        // ConvertException carrying the response.
        val result = try {
            val converted: Any? = a(response.request)
                .a(typeOf<GamResponse<CheckRedPacketStatusResult>>().javaType, response)
            converted as GamResponse<CheckRedPacketStatusResult>
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
        // Exactly one converted response is emitted per invocation; nothing is emitted if the call
        // or conversion throws.
        collector.emit(result)
    }
}
