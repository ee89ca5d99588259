package app.request

import com.zy.gamlib.base.BaseApplication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOn
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import com.drake.net.Net
import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.tencent.liteav.login.UserInfo
import com.zy.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

open class ApiRequest {

    companion object {
        /** Key the request fields are nested under by wrapRequestParam. */
        const val REQUEST_PARAM_KEY = "requestParam"

        /** Same nesting key, under the name the red packet endpoints use. */
        const val REQUEST_PARAM_ALIASES_KEY = REQUEST_PARAM_KEY

        /** The signed-in user's id, sent as clientUserId. */
        val CLIENT_USER_ID: String
            get() = UserInfo.getInstance().userId ?: ""
    }

    /** Request being built by post/get: the wrapped body and the endpoint url. */
    class Req {
        var param: JSONObject = JSONObject()
        var url: String = ""
    }

    fun livePath(id: Int): String = HttpManager.instance.livePath(id)

    fun commonPath(id: Int): String = HttpManager.instance.commonPath(id)

    /**
     * Posts param as a JSON body to url on the IO dispatcher and converts the reply to
     * GamResponse<T>; network and cancellation errors pass through, converter failures become
     * ConvertException.
     */
    @OptIn(ExperimentalStdlibApi::class)
    suspend inline fun <reified T> post(block: Req.() -> Unit): GamResponse<T> {
        val req = Req().apply(block)
        return withContext(Dispatchers.IO) {
            val request = Net.post(req.url)
            request.body = HttpManager.instance.toJsonRequestBody(req.param)
            NetConfig.requestInterceptor?.interceptor(request)
            val type = typeOf<GamResponse<T>>()
            request.okHttpRequest.setKType(type)
            val response = request.okHttpClient.newCall(request.buildRequest()).execute()
            try {
                response.request.converter().onConvert<Any?>(type.javaType, response) as GamResponse<T>
            } catch (e: CancellationException) {
                throw e
            } catch (e: NetException) {
                throw e
            } catch (e: Throwable) {
                throw ConvertException(response, "An unexpected error occurred in the converter", e)
            }
        }
    }

    /** Query endpoints take the same JSON body as post; the server reads both by POST. */
    suspend inline fun <reified T> get(block: Req.() -> Unit): GamResponse<T> = post<T>(block)

    /**
     * 对请求参数做一些统一处理
     */
    open fun wrapRequestParam(key: String = "", json: JSONObject): JSONObject {
        val jsonBody = JSONObject()
        // A non-blank key nests the whole json under it; otherwise top-level entries are copied
        // one level deep.
        if (key.isNotBlank()) jsonBody.put(key, json)
        else {
            val jsonKeys = json.keys()
            while (jsonKeys.hasNext()) {
                val itemKey = jsonKeys.next()
                val itemValue = json.get(itemKey)
                jsonBody.put(itemKey, itemValue)
            }
        }
        // Added after the caller's entries, so any caller "userId" or "deviceProperties" value is
        // overwritten.
        jsonBody.put("userId", BaseApplication.application.getAppId())
        jsonBody.put("deviceProperties", JSONObject(com.pelsatec.network.NetUtils.buildBasicParams(0).get("deviceProperties").toString()))
        return jsonBody
    }

    /**
     * 生成post请求体
     */
    fun body(json: JSONObject): RequestBody {
        return json.toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
    }

    fun <T> flow(requestBlock: suspend FlowCollector<T>.() -> Unit): Flow<T> {
        // flowOn moves requestBlock onto Dispatchers.IO; collection still runs in the collector's
        // own context.
        return kotlinx.coroutines.flow.flow(requestBlock).flowOn(Dispatchers.IO)
    }
}
