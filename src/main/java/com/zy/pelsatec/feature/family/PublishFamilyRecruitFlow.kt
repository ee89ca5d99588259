/*
 * Publishes a family recruit post by sending the three arguments to a fixed endpoint and emitting
 * the decoded reply. The returned flow is cold. Nothing is sent until it is collected, and each
 * collection makes one blocking request and then either emits one GamResponse or throws.
 */
package com.zy.pelsatec.feature.family

import com.drake.net.request.converter
import com.drake.net.Net
import com.drake.net.request.setKType
import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.zy.pelsatec.family.FamilyRecruit
import com.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

/**
 * The opt-in is required because typeOf(...).javaType below is an experimental standard-library
 * API.
 */
@OptIn(ExperimentalStdlibApi::class)
fun publishFamilyRecruitFlow(totalNum: Int, reward: Int, content: String, repository: FamilyRepository): Flow<GamResponse<FamilyRecruit>> = flow {
    val m = JSONObject()
    m.put("totalNum", totalNum)
    m.put("reward", reward)
    m.put("content", content)
    // The raw JSON is handed to the repository under the key "requestParam", and what it returns
    // becomes the request body.
    val paramBody = repository.wrapRequestParam("requestParam", m)
    val netRequest = Net.post(HttpManager.livePath(265)).apply {
        this.body = HttpManager.toRequestBody(paramBody)
        NetConfig.requestInterceptor?.interceptor(this)
        // Tells the converter which type to produce
        okHttpRequest.setKType(typeOf<GamResponse<FamilyRecruit>>())
    }
    val request = netRequest.buildRequest()
    // execute() blocks the collecting coroutine's thread until the server answers, because the
    // flow builder does not switch dispatchers.
    val response = netRequest.okHttpClient.newCall(request).execute()
    val result = try {
        response.request.converter()
            .onConvert<GamResponse<FamilyRecruit>>(typeOf<GamResponse<FamilyRecruit>>().javaType, response) as GamResponse<FamilyRecruit>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
    emit(result)
}
