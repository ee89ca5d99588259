/*
 * Sends one POST carrying a user id list and a party id, then emits the converted reply to a flow
 * collector. The constructor captures the arguments. invoke builds a JSON object and has the repo
 * wrap it under "voiceReqDto". It then runs the configured request interceptor, executes the call
 * on the calling thread and converts the response into GamResponse<ApplyEntity>. Each invoke emits
 * exactly one value, and only after conversion succeeds.
 */
package com.zentetec.trtc.talk.room.vm

import com.drake.net.request.setKType
import com.drake.net.request.converter
import com.drake.net.Net
import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.zentetec.trtc.talk.room.bean.ApplyEntity
import com.zy.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * Implementing the suspend function type lets an instance be invoked directly with a
 * FlowCollector, like a lambda.
 */
internal class RoomRepoGetUserInfoClosure(
    private val userIds: String,
    private val partyId: Long,
    private val repo: RoomRepo
) : suspend (FlowCollector<GamResponse<ApplyEntity>>) -> Unit {

    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun invoke(collector: FlowCollector<GamResponse<ApplyEntity>>) {
        val json = JSONObject()
        json.put("userIdList", userIds)
        json.put("partyId", partyId)
        // Built from partyId with a fixed prefix, so a partyId of 42 gives "VOICE_42".
        json.put("roomId", "VOICE_$partyId")
        json.put("partyBiz", "yuliao")
        val body = repo.wrapRequestParam("voiceReqDto", json)
        val request = Net.post(HttpManager.instance.voicePath(145))
        request.body = HttpManager.instance.toJsonRequestBody(body)
        // Executes the request synchronously and converts the response with the request's converter
        NetConfig.requestInterceptor?.interceptor(request)
        // The target type is tagged before buildRequest so the built request, and later
        // response.request, carry it for the converter.
        request.okHttpRequest.setKType(typeOf<GamResponse<ApplyEntity>>())
        val response = request.okHttpClient.newCall(request.buildRequest()).execute()
        val result = try {
            response.request.converter()
                .onConvert<GamResponse<ApplyEntity>>(typeOf<GamResponse<ApplyEntity>>().javaType, response) as GamResponse<ApplyEntity>
        } catch (e: CancellationException) {
            // Cancellation is rethrown first so it is never wrapped as a conversion error.
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
        collector.emit(result)
    }
}
