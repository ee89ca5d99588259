/*
 * Queries the free items available in a chat with another user and returns them as a
 * BottomTaskResponse inside a GamResponse. Each collection sends one POST to chatPath(115) with
 * the target and sender IDs wrapped under "sendIM", runs any configured request interceptor,
 * blocks on the OkHttp call and emits the converted body. Failures are thrown to the collector.
 */
package com.zy.pelsatec.pvp

import com.drake.net.request.converter
import com.drake.net.Net
import com.drake.net.request.setKType
import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.tencent.liteav.login.UserInfo
import com.tencent.qcloud.tim.uikit.modules.bean.BottomTaskResponse
import com.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

/**
 * 查询聊天中的免费背包
 * URL: chatPath(115)
 */
@OptIn(ExperimentalStdlibApi::class)
internal fun ChatRepository.queryChatFreeBag(
    toUserId: String?
): Flow<GamResponse<BottomTaskResponse>> = flow {
    val requestParam = JSONObject().apply {
        // A null toUserId is left out of the body, as org.json drops keys put with null.
        put("toUserId", toUserId)
        put("formUserId", UserInfo.getInstance().getUserId());
    }
    val wrappedParam = wrapRequestParam("sendIM", requestParam)
    val requestPath = HttpManager.chatPath(115)
    val netRequest = Net.post(requestPath).apply {
        this.body = HttpManager.toRequestBody(wrappedParam)
        NetConfig.requestInterceptor?.interceptor(this)
        okHttpRequest.setKType(typeOf<GamResponse<BottomTaskResponse>>())
    }
    val request = netRequest.buildRequest()
    val response = netRequest.okHttpClient.newCall(request).execute()
    // On success, exactly one value is emitted; a conversion failure other than NetException or
    // cancellation becomes a ConvertException holding the raw response.
    val result = try {
        response.request.converter()
            .onConvert<GamResponse<BottomTaskResponse>>(typeOf<GamResponse<BottomTaskResponse>>().javaType, response) as GamResponse<BottomTaskResponse>
    } catch (e: CancellationException) {
        throw e
    } catch (throwable: NetException) {
        throw throwable
    } catch (throwable: Throwable) {
        throw ConvertException(
            response,
            "An unexpected error occurred in the converter",
            throwable
        )
    }
    emit(result)
}
