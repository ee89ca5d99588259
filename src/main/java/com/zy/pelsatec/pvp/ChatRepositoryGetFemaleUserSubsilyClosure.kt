/*
 * Requests the subsidy record between the current user and a given recipient and emits the decoded
 * UserSubsidyRecord reply. invoke builds the body and has the repository wrap it under the
 * "sendIM" key. It posts the request synchronously to the chat API, converts the response and
 * hands one result to the collector.
 */
package com.zy.pelsatec.pvp

import com.drake.net.request.setKType
import com.drake.net.request.converter
import com.drake.net.Net
import com.drake.net.NetConfig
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

internal class ChatRepositoryGetFemaleUserSubsilyClosure(
    val toUser: String,
    val repository: ChatRepository
) : suspend (FlowCollector<GamResponse<UserSubsidyRecord>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<GamResponse<UserSubsidyRecord>>) {
        val requestParam = JSONObject()
        // The sender id is read from the application each time invoke runs, not when the closure
        // is constructed. It therefore reflects the userId held at send time.
        requestParam.put("formUserId", BaseApplication.get().userId)
        requestParam.put("toUserId", toUser)
        val params = repository.wrapRequestParam("sendIM", requestParam)
        // Synchronous POST; the response body is converted to the expected type
        val request = Net.post(HttpManager.chatApiPath(128))
        request.body = HttpManager.toRequestBody(params)
        NetConfig.requestInterceptor?.interceptor(request)
        request.okHttpRequest.setKType(typeOf<GamResponse<UserSubsidyRecord>>())
        val okHttpRequest = request.buildRequest()
        val response = request.okHttpClient.newCall(okHttpRequest).execute()
        val result = try {
            response.request.converter()
                .onConvert<GamResponse<UserSubsidyRecord>>(typeOf<GamResponse<UserSubsidyRecord>>().javaType, response) as GamResponse<UserSubsidyRecord>
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            // Any other converter failure is wrapped with the response attached, so callers see
            // one exception type for bodies that cannot be decoded.
            throw ConvertException(response, "An unexpected error occurred in the converter", e, null)
        }
        collector.emit(result)
    }
}
