package com.zentetec.trtc.talk.room.vm

import com.drake.net.NetConfig
import com.drake.net.b_2
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.zy.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject
import s8.d_2
import s8.e_2

/**
 * Flow body that posts one seat operation for a party and emits exactly one parsed response; any
 * failure is thrown rather than emitted.
 */
internal class RoomRepoNotifyServerSeatOptClosure(
    private val opType: String,
    private val partyId: Long,
    private val repo: RoomRepo
) : suspend (FlowCollector<GamResponse<Empty>>) -> Unit {

    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun invoke(collector: FlowCollector<GamResponse<Empty>>) {
        val businessData = JSONObject().apply {
            put("opType", opType)
            put("partyId", partyId)
        }
        val params = repo.wrapRequestParam(
            "voicePartyInfo",
            businessData
        )
        // Endpoint index 35 selects this call's URL; each closure uses its own index.
        val request = b_2.F(HttpManager.getUrl(35), null, null, 6, null)
        request.C0(HttpManager.toRequestBody(params))
        NetConfig.i()?.a(request)
        val type = typeOf<GamResponse<Empty>>()
        d_2.k(request.o(), type)
        // Runs the call synchronously and converts the body with the request's converter
        val response = request.n().newCall(request.g()).execute()
        val resp = try {
            e_2.a(response.request).a(type.javaType, response) as GamResponse<Empty>
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            // Anything else thrown by the converter is wrapped so callers see a ConvertException
            // that carries the raw response.
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
        collector.emit(resp)
    }
}
