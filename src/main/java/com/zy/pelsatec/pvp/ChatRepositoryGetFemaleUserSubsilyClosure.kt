package com.zy.pelsatec.pvp

import com.drake.net.NetConfig
import com.drake.net.b_2
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.zy.pelsatec.model.responseBean.UserSubsidyRecord
import com.zy.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import com.zy.gamlib.base.BaseApplication
import kotlinx.coroutines.flow.FlowCollector
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import java.util.concurrent.CancellationException
import org.json.JSONObject
import s8.d_2
import s8.e_2

/**
 * Suspend lambda that asks for the subsidy record between the current user and toUser, emitting
 * one converted response.
 */
internal class ChatRepositoryGetFemaleUserSubsilyClosure(
    val toUser: String,
    val repository: ChatRepository
) : suspend (FlowCollector<GamResponse<UserSubsidyRecord>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<GamResponse<UserSubsidyRecord>>) {
        val requestParam = JSONObject()
        // The sender id is read from the application at invoke time, not when the closure is
        // built.
        requestParam.put("formUserId", BaseApplication.get().userId)
        requestParam.put("toUserId", toUser)
        // Wrapped under the name sendIM, unlike the requestParam used by the sibling requests.
        val params = repository.wrapRequestParam("sendIM", requestParam)
        // Synchronous POST; the response body is converted to the expected type
        val request = b_2.F(HttpManager.chatApiPath(128), null, null)
        request.C0(HttpManager.toRequestBody(params))
        NetConfig.a.i()?.a(request)
        d_2.k(request.o(), typeOf<GamResponse<UserSubsidyRecord>>())
        val okHttpRequest = request.g()
        val response = request.n().newCall(okHttpRequest).execute()
        // Cancellation and network errors pass through unchanged; any other converter throwable
        // becomes ConvertException carrying the response.
        val result = try {
            e_2.a(response.request)
                .a(typeOf<GamResponse<UserSubsidyRecord>>().javaType, response) as GamResponse<UserSubsidyRecord>
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e, null)
        }
        collector.emit(result)
    }
}
