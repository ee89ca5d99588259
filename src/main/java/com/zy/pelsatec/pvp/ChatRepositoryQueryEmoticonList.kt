/*
 * Searches or lists GIF emoticons through chatPath(116) and returns them as a GifEmojiResponse
 * wrapped in GamResponse. The filter values are put in a JSON object, wrapped under
 * "requestParam", and sent in one blocking POST per collection. The reply is converted with the
 * same type that is tagged on the request, and exactly one result is emitted unless an exception
 * is thrown.
 */
package com.zy.pelsatec.pvp

import com.drake.net.request.converter
import com.drake.net.Net
import com.drake.net.request.setKType
import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.zy.pelsatec.model.responseBean.GifEmojiResponse
import com.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

/**
 * 查询表情列表
 * URL: chatPath(116)
 */
@OptIn(ExperimentalStdlibApi::class)
internal fun ChatRepository.queryEmoticonList(
    keyword:String?,
    isHot: Boolean
): Flow<GamResponse<GifEmojiResponse>> = flow {
    val requestParam = JSONObject().apply {
        // Null, empty or whitespace-only keywords are omitted, so the request carries only isHot
        // and the fixed fields; for example, a keyword of "  " sends no keyword key.
        if (!keyword.isNullOrBlank()) put("keyword", keyword)
        // row and isApi are constants; only keyword and isHot vary with the arguments.
        put("row", 55)
        put("isHot", isHot)
        put("isApi", true)
    }
    val wrappedParam = wrapRequestParam("requestParam", requestParam)
    val requestPath = HttpManager.chatPath(116)
    val netRequest = Net.post(requestPath).apply {
        this.body = HttpManager.toRequestBody(wrappedParam)
        NetConfig.requestInterceptor?.interceptor(this)
        okHttpRequest.setKType(typeOf<GamResponse<GifEmojiResponse>>())
    }
    val request = netRequest.buildRequest()
    val response = netRequest.okHttpClient.newCall(request).execute()
    val result = try {
        response.request.converter()
            .onConvert<GamResponse<GifEmojiResponse>>(typeOf<GamResponse<GifEmojiResponse>>().javaType, response) as GamResponse<GifEmojiResponse>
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
