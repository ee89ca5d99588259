/*
 * Sends the given type to a common-path endpoint, wrapped under "appBanner", and emits the
 * response decoded as GamResponse<FamilyBanner>. Each collection of the cold flow makes one
 * synchronous call and either emits once or throws.
 */
package com.zy.pelsatec.feature.family

import com.drake.net.request.converter
import com.drake.net.Net
import com.drake.net.request.setKType
import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.zy.pelsatec.family.FamilyBanner
import com.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

/**
 * 查询公会 banner
 */
@OptIn(ExperimentalStdlibApi::class)
fun queryFamilyBannerFlow(type: Int, repository: FamilyRepository): Flow<GamResponse<FamilyBanner>> = flow {
    val m = JSONObject()
    // The type is forwarded without validation, so this code does not check which values the
    // server accepts.
    m.put("type", type)
    val paramBody = repository.wrapRequestParam("appBanner", m)
    val netRequest =
        Net.post(HttpManager.commonPath(93)).apply {
            this.body = HttpManager.toRequestBody(paramBody)
            NetConfig.requestInterceptor?.interceptor(this)
            // Tells the converter which type to produce
            okHttpRequest.setKType(typeOf<GamResponse<FamilyBanner>>())
        }
    val request = netRequest.buildRequest()
    val response = netRequest.okHttpClient.newCall(request).execute()
    val result = try {
        // The cast checks only the outer GamResponse class at runtime, not its type argument. The
        // Java type passed to onConvert therefore has to match the KType tagged on the request.
        response.request.converter()
            .onConvert<GamResponse<FamilyBanner>>(typeOf<GamResponse<FamilyBanner>>().javaType, response) as GamResponse<FamilyBanner>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
    // emit runs only after the try succeeds, so a wrapped ConvertException ends the flow without
    // emitting anything.
    emit(result)
}
