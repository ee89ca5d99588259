package com.zy.pelsatec.feature.family

import com.drake.net.NetConfig
import com.drake.net.a_2
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.zy.pelsatec.family.FamilyBanner
import com.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import e6.d_2
import e6.e_2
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
    m.put("type", type)
    // The type value goes under the "appBanner" wrapper key, not "requestParam".
    val paramBody = repository.wrapRequestParam("appBanner", m)
    val netRequest =
        a_2.d(HttpManager.commonPath(93)).apply {
            y(HttpManager.toRequestBody(paramBody))
            // Runs after the body is set so the interceptor sees the full request.
            NetConfig.requestInterceptor?.interceptor(this)
            // Tells the converter which type to produce
            d_2.d(g(), typeOf<GamResponse<FamilyBanner>>())
        }
    val request = netRequest.b()
    val response = netRequest.f().newCall(request).execute()
    val result = try {
        e_2.a(response.request)
            .a<GamResponse<FamilyBanner>>(typeOf<GamResponse<FamilyBanner>>().javaType, response) as GamResponse<FamilyBanner>
    } catch (e: CancellationException) {
        // Cancellation is rethrown unchanged rather than wrapped.
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Unexpected converter failures are wrapped, keeping the response for diagnosis.
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
    emit(result)
}
