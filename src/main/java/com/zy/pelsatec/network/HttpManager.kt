/*
 * Sends HTTP requests through the net-lib coroutine library and OkHttp, using JSON bodies and
 * per-family request paths built from a numeric requestId. initialize passes the base URL and a
 * setup closure to NetConfig, and the request methods read their client, interceptor and converter
 * from it, so it must run first. The asynchronous methods launch closure objects in a
 * NetCoroutineScope tied to the caller's lifecycle until ON_DESTROY, with errors going to a catch
 * closure. The blocking inline helpers build, intercept, execute and convert on the calling
 * thread. GamResponseConverter maps bodies to target types, and JsonLogger reformats logged JSON.
 */
@file:OptIn(ExperimentalStdlibApi::class)

package com.zy.pelsatec.network

import android.content.Context
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.drake.net.Net
import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetConnectException
import com.drake.net.exception.NetException
import com.drake.net.exception.NetSocketTimeoutException
import com.drake.net.exception.ServerResponseException
import com.drake.net.scope.NetCoroutineScope
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.zy.pelsatec.network.model.GamResponse
import com.zy.gamlib.base.BaseApplication
import com.drake.net.convert.NetConverter
import com.drake.net.request.converter
import com.drake.net.request.setKType
import java.io.File
import java.io.IOException
import java.lang.reflect.GenericArrayType
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.internal.platform.Platform
import okhttp3.logging.HttpLoggingInterceptor
import okio.ByteString
import org.json.JSONException
import org.json.JSONObject

/**
 * 网络请求管理器，基于 net-lib。
 */
object HttpManager {

    /** The manager itself, for callers that reach it as HttpManager.instance. */
    @JvmField
    val instance: HttpManager = this

    /** The same object for Java callers that reach it as HttpManager.Companion. */
    @JvmField
    val Companion: HttpManager = this

    /** 短超时 OkHttpClient */
    val shortTimeOkHttpClient: OkHttpClient by lazy(HttpManagerShortTimeOkHttpClientClosure2)

    /**
     * 初始化网络库。
     */
    fun initialize(context: Context) {
        // The base URL is read once, when this call runs, and passed on as a plain String; later
        // changes to ApiConfig.baseUrl are not seen by this method.
        val url = ApiConfig.baseUrl
        // HttpManagerInitializeClosure receives the context and is handed to net-lib as its
        // configuration block.
        NetConfig.initialize(
            url,
            context,
            HttpManagerInitializeClosure(context)
        )
    }

    /**
     * 处理HTTP错误并返回用户友好的错误消息
     *
     * @return 错误提示
     */
    fun Throwable.toErrorMessage(): String = when (this) {
        is ServerResponseException -> "服务器异常错误"
        is NetSocketTimeoutException -> "服务器连接超时"
        is NetConnectException -> "请检查您的网络连接是否正常"
        is ConvertException -> "数据解析异常"
        else -> "网络错误"
    }

    /**
     * 获取请求路径（common api）
     *
     * @receiver 请求ID
     * @return 完整路径字符串
     */
    fun Int.commonPath(): String {
        // The Int is appended in decimal, so 42 gives
        // "/interface/v2/sdkData?requestId=42&a=1&b=2&action=custom" and -1 gives "requestId=-1";
        // the other path helpers keep this same query suffix and differ only in the prefix before
        // /interface.
        return "/interface/v2/sdkData?requestId=" + this + "&a=1&b=2&action=custom"
    }

    /**
     * 获取请求路径（IM api）
     *
     * @receiver 请求ID
     * @return 完整路径字符串
     */
    fun Int.imPath(): String {
        // Same form as commonPath under an /im prefix, so 7 gives
        // "/im/interface/v2/sdkData?requestId=7&a=1&b=2&action=custom"; pathForType falls back to
        // this form for any unrecognised type.
        return "/im/interface/v2/sdkData?requestId=" + this + "&a=1&b=2&action=custom"
    }

    /**
     * 获取请求路径（chat api）
     *
     * @receiver 请求ID
     * @return 完整路径字符串
     */
    fun Int.chatPath(): String {
        // Same form as commonPath under a /chat prefix; ChatApi builds its requests with this
        // path.
        return "/chat/interface/v2/sdkData?requestId=" + this + "&a=1&b=2&action=custom"
    }

    /**
     * 获取请求路径（live api）
     *
     * @receiver 请求ID
     * @return 完整路径字符串
     */
    fun Int.livePath(): String {
        // Same form as commonPath under a /live prefix; LiveApi builds its requests with this
        // path.
        return "/live/interface/v2/sdkData?requestId=" + this + "&a=1&b=2&action=custom"
    }

    /**
     * 获取请求路径（voice api）
     *
     * @receiver 请求ID
     * @return 完整路径字符串
     */
    fun Int.voicePath(): String {
        // Same form as commonPath under a /voice prefix; VoiceApi builds its requests with this
        // path.
        return "/voice/interface/v2/sdkData?requestId=" + this + "&a=1&b=2&action=custom"
    }

    /**
     * 获取请求路径（ac api）
     *
     * @receiver 请求ID
     * @return 完整路径字符串
     */
    fun Int.acSdkDataPath(): String {
        // Starts with a leading slash, unlike acSdkDataPathRelative; AcApi uses this form, while
        // pathForType uses the relative one for "ac".
        return "/ac/interface/v2/sdkData?requestId=" + this + "&a=1&b=2&action=custom"
    }

    /** ac 接口的相对路径。 */
    fun Int.acSdkDataPathRelative(): String {
        // 注意此处不以 '/' 开头
        return "ac/interface/v2/sdkData?requestId=" + this + "&a=1&b=2&action=custom"
    }

    /**
     * 根据类型和 requestId 返回对应的 path。
     */
    internal fun pathForType(requestId: Int, type: String): String {
        // Matching is exact and case-sensitive: "common", "chat", "live" and "ac" have their own
        // paths, and every other string, including "" or "Chat", resolves to imPath. For example,
        // pathForType(3, "ac") gives "ac/interface/v2/sdkData?requestId=3&a=1&b=2&action=custom"
        // with no leading slash.
        return when (type) {
            "common" -> requestId.commonPath()
            "chat" -> requestId.chatPath()
            "live" -> requestId.livePath()
            "ac" -> requestId.acSdkDataPathRelative()
            else -> requestId.imPath()
        }
    }

    /**
     * 根据 requestId 与 type 发起 POST 请求（统一入口）。
     */
    fun <T> requestWithType(
        lifecycleOwner: LifecycleOwner,
        tag: String,
        requestId: Int,
        jsonStr: String?,
        `object`: Any?,
        tClass: Class<T>,
        netWorkCallBackListener: ResultCallback<T>?,
        type: String = "common"
    ) {
    // 直接委托到 post，path 传空串
    post(lifecycleOwner, tag, "", requestId, jsonStr, `object`, tClass, netWorkCallBackListener, type)
    }

    /**
     * Fixes type to "common" and forwards every other argument unchanged to requestWithType, which
     * calls post with an empty path.
     */
    fun <T> request(
        lifecycleOwner: LifecycleOwner,
        tag: String,
        requestId: Int,
        jsonStr: String?,
        `object`: Any?,
        tClass: Class<T>,
        netWorkCallBackListener: ResultCallback<T>?
    ) {
        requestWithType(lifecycleOwner, tag, requestId, jsonStr, `object`, tClass, netWorkCallBackListener, "common")
    }

    /**
     * 阻塞式请求
     *
     * @param lifecycleOwner 生命周期
     * @param requestId      请求ID
     * @param jsonStr        JSON 字符串或参数字符串
     * @param object         请求对象（可为 Map）
     * @param tClass         目标类
     * @param type           接口类型
     * @param netWorkCallBackListener 回调
     */
    @Throws(InterruptedException::class)
    fun <T> postBlocking(
        lifecycleOwner: LifecycleOwner,
        requestId: Int,
        jsonStr: String?,
        `object`: Any?,
        tClass: Class<T>,
        type: String = "common",
        netWorkCallBackListener: ResultCallback<T>
    ) {
        // This blocks the calling thread until the closure finishes, and results are delivered
        // through the callback.
        // The closures take the key as a non-null String; null and "" build the same body.
        @Suppress("UNCHECKED_CAST")
        runBlocking(
            block = HttpManagerPostBlockingClosure(lifecycleOwner, requestId, jsonStr ?: "", `object`, tClass, type, netWorkCallBackListener as ResultCallback<Any?>)
        )
    }

    /** 根据 tag 取消相关请求 */
    fun cancelByTag(tag: String) {
        // net-lib 基于 tag 取消
        NetConfig.okHttpClient.dispatcher.queuedCalls().forEach { call ->
            if (call.request().tag() == tag) {
                // Cancelling a call that is still waiting in the dispatcher queue stops it before
                // it is sent.
                call.cancel()
            }
        }
        // The running calls are checked in a second pass. Request.tag() returns the untyped tag,
        // so only calls whose tag equals this String are cancelled, and calls with no tag or a
        // different tag object are left alone.
        NetConfig.okHttpClient.dispatcher.runningCalls().forEach { call ->
            if (call.request().tag() == tag) {
                // Cancelling an in-flight call aborts its exchange, and the call then fails with
                // an IOException in its own caller.
                call.cancel()
            }
        }
    }

    /**
     * 同步请求，返回解析后的结果
     *
     * @param path 请求路径
     * @param json 请求参数
     * @return 解析结果
     */
    inline fun <reified T> postJsonSync(path: String, json: JSONObject): T {
        // Every step runs on the calling thread and execute blocks on network I/O, so on Android
        // this must be called off the main thread.
        val builder = Net.post(path)
        builder.body = json.toJsonRequestBody()
        // The global interceptor, if one is configured, gets the builder before buildRequest, so
        // anything it sets on the builder is part of the request that is sent.
        NetConfig.requestInterceptor?.interceptor(builder)
        // Records the reified target type on the OkHttp request. typeOf<T>() is allowed here only
        // because the function is inline with a reified T.
        builder.okHttpRequest.setKType(typeOf<T>())
        val request = builder.buildRequest()
        // execute returns a response for any HTTP status. Connection and timeout failures are
        // thrown here, before the try block, so they reach the caller without being wrapped in
        // ConvertException.
        val response = builder.okHttpClient.newCall(request).execute()
        try {
            // typeOf<T>().javaType turns the Kotlin type into a java.lang.reflect.Type, so a
            // GamResponse<X> target becomes a ParameterizedType that GamResponseConverter matches.
            // If the converter returns null while T is non-null, the reified cast throws inside
            // this try and is rethrown as ConvertException.
            return response.request.converter().onConvert<T>(typeOf<T>().javaType, response) as T
        } catch (e: CancellationException) {
            // Cancellation is rethrown as is and never wrapped, so the calling coroutine or thread
            // still sees the cancellation.
            throw e
        } catch (e: NetException) {
            // net-lib exceptions, including the ServerResponseException and ConvertException
            // thrown by the converter, keep their own type, so toErrorMessage can still tell them
            // apart.
            throw e
        } catch (e: Throwable) {
            // Any other failure, such as a JSONException or a Gson error from parsing, is wrapped
            // together with the response, so callers only have to handle ConvertException for
            // conversion errors.
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }

    /**
     * 使用短超时 client 的同步请求，返回解析后的结果
     *
     * @param path 请求路径
     * @param json 请求参数
     * @return 解析结果
     */
    inline fun <reified T> postJsonSyncWithClient(path: String, json: JSONObject): T {
        val builder = Net.post(path)
        // The client is replaced before the interceptor runs and before buildRequest, so execute
        // below runs on shortTimeOkHttpClient. All the other steps match postJsonSync.
        builder.okHttpClient = shortTimeOkHttpClient
        builder.body = json.toJsonRequestBody()
        NetConfig.requestInterceptor?.interceptor(builder)
        builder.okHttpRequest.setKType(typeOf<T>())
        val request = builder.buildRequest()
        val response = builder.okHttpClient.newCall(request).execute()
        try {
            return response.request.converter().onConvert<T>(typeOf<T>().javaType, response) as T
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }

    /**
     * Blocking helpers for chatPath ids. Each takes the same steps as postJsonSync, or
     * postJsonSyncWithClient for requestWithClient, with the path built from requestId. Both
     * return a non-null T.
     */
    object ChatApi {
        /**
         * 同步请求，返回解析后的结果
         *
         * @param requestId 请求ID
         * @param json 请求参数
         * @return 解析结果
         */
        inline fun <reified T> request(
            requestId: Int,
            json: JSONObject
        ): T {
            // For example, requestId 12 posts to
            // "/chat/interface/v2/sdkData?requestId=12&a=1&b=2&action=custom". The JSONObject is
            // serialised with toString at this point, so later changes to json do not affect the
            // body.
            val builder = Net.post(requestId.chatPath())
            builder.body = json.toJsonRequestBody()
            NetConfig.requestInterceptor?.interceptor(builder)
            builder.okHttpRequest.setKType(typeOf<T>())
            val request = builder.buildRequest()
            val response = builder.okHttpClient.newCall(request).execute()
            try {
                return response.request.converter().onConvert<T>(typeOf<T>().javaType, response) as T
            } catch (e: CancellationException) {
                throw e
            } catch (e: NetException) {
                throw e
            } catch (e: Throwable) {
                throw ConvertException(response, "An unexpected error occurred in the converter", e)
            }
        }

        /**
         * 使用短超时 client 的同步请求，返回解析后的结果
         *
         * @param requestId 请求ID
         * @param json 请求参数
         * @return 解析结果
         */
        inline fun <reified T> requestWithClient(
            requestId: Int,
            json: JSONObject
        ): T {
            val builder = Net.post(requestId.chatPath())
            // Setting the short-timeout client here, before buildRequest, means the call on the
            // next lines uses it, and a timeout is thrown from execute before conversion.
            builder.okHttpClient = shortTimeOkHttpClient
            builder.body = json.toJsonRequestBody()
            NetConfig.requestInterceptor?.interceptor(builder)
            builder.okHttpRequest.setKType(typeOf<T>())
            val request = builder.buildRequest()
            val response = builder.okHttpClient.newCall(request).execute()
            try {
                return response.request.converter().onConvert<T>(typeOf<T>().javaType, response) as T
            } catch (e: CancellationException) {
                throw e
            } catch (e: NetException) {
                throw e
            } catch (e: Throwable) {
                throw ConvertException(response, "An unexpected error occurred in the converter", e)
            }
        }

    }

    /**
     * Blocking helpers for imPath ids, with the same steps as ChatApi. The declared return type is
     * T?.
     */
    object ImApi {
        /**
         * 同步请求，返回解析后的结果
         *
         * @param requestId 请求ID
         * @param json 请求参数
         * @return 解析结果
         */
        inline fun <reified T> request(
            requestId: Int,
            json: JSONObject
        ): T? {
            // For example, requestId 7 posts to
            // "/im/interface/v2/sdkData?requestId=7&a=1&b=2&action=custom". Exceptions reach the
            // caller in the same way as in postJsonSync.
            val builder = Net.post(requestId.imPath())
            builder.body = json.toJsonRequestBody()
            NetConfig.requestInterceptor?.interceptor(builder)
            builder.okHttpRequest.setKType(typeOf<T>())
            val request = builder.buildRequest()
            val response = builder.okHttpClient.newCall(request).execute()
            try {
                return response.request.converter().onConvert<T>(typeOf<T>().javaType, response) as T
            } catch (e: CancellationException) {
                throw e
            } catch (e: NetException) {
                throw e
            } catch (e: Throwable) {
                throw ConvertException(response, "An unexpected error occurred in the converter", e)
            }
        }

        /**
         * 使用短超时 client 的同步请求，返回解析后的结果
         *
         * @param requestId 请求ID
         * @param json 请求参数
         * @return 解析结果
         */
        inline fun <reified T> requestWithClient(
            requestId: Int,
            json: JSONObject
        ): T? {
            val builder = Net.post(requestId.imPath())
            builder.okHttpClient = shortTimeOkHttpClient
            builder.body = json.toJsonRequestBody()
            NetConfig.requestInterceptor?.interceptor(builder)
            builder.okHttpRequest.setKType(typeOf<T>())
            val request = builder.buildRequest()
            val response = builder.okHttpClient.newCall(request).execute()
            try {
                return response.request.converter().onConvert<T>(typeOf<T>().javaType, response) as T
            } catch (e: CancellationException) {
                throw e
            } catch (e: NetException) {
                throw e
            } catch (e: Throwable) {
                throw ConvertException(response, "An unexpected error occurred in the converter", e)
            }
        }

    }

    /**
     * One blocking helper for commonPath ids, with the same steps as postJsonSync. No
     * short-timeout variant is declared in this object.
     */
    object CommonApi {
        /**
         * 同步请求，返回解析后的结果
         *
         * @param requestId 请求ID
         * @param json 请求参数
         * @return 解析结果
         */
        @JvmStatic
        inline fun <reified T> request(
            requestId: Int,
            json: JSONObject
        ): T? {
            // For example, requestId 42 posts to
            // "/interface/v2/sdkData?requestId=42&a=1&b=2&action=custom", which has no family
            // prefix.
            val builder = Net.post(requestId.commonPath())
            builder.body = json.toJsonRequestBody()
            NetConfig.requestInterceptor?.interceptor(builder)
            builder.okHttpRequest.setKType(typeOf<T>())
            val request = builder.buildRequest()
            val response = builder.okHttpClient.newCall(request).execute()
            try {
                return response.request.converter().onConvert<T>(typeOf<T>().javaType, response) as T
            } catch (e: CancellationException) {
                throw e
            } catch (e: NetException) {
                throw e
            } catch (e: Throwable) {
                throw ConvertException(response, "An unexpected error occurred in the converter", e)
            }
        }

    }

    /**
     * Blocking helpers for voicePath ids. request uses the client chosen by net-lib, and
     * requestWithClient uses shortTimeOkHttpClient.
     */
    object VoiceApi {
        /**
         * 同步请求，返回解析后的结果
         *
         * @param requestId 请求ID
         * @param json 请求参数
         * @return 解析结果
         */
        @JvmStatic
        inline fun <reified T> request(
            requestId: Int,
            json: JSONObject
        ): T? {
            // Posts to the /voice prefixed path. This family is reached only through these
            // helpers, because pathForType has no "voice" entry.
            val builder = Net.post(requestId.voicePath())
            builder.body = json.toJsonRequestBody()
            NetConfig.requestInterceptor?.interceptor(builder)
            builder.okHttpRequest.setKType(typeOf<T>())
            val request = builder.buildRequest()
            val response = builder.okHttpClient.newCall(request).execute()
            try {
                return response.request.converter().onConvert<T>(typeOf<T>().javaType, response) as T
            } catch (e: CancellationException) {
                throw e
            } catch (e: NetException) {
                throw e
            } catch (e: Throwable) {
                throw ConvertException(response, "An unexpected error occurred in the converter", e)
            }
        }

        /**
         * 使用短超时 client 的同步请求，返回解析后的结果
         *
         * @param requestId 请求ID
         * @param json 请求参数
         * @return 解析结果
         */
        @JvmStatic
        inline fun <reified T> requestWithClient(
            requestId: Int,
            json: JSONObject
        ): T? {
            val builder = Net.post(requestId.voicePath())
            builder.okHttpClient = shortTimeOkHttpClient
            builder.body = json.toJsonRequestBody()
            NetConfig.requestInterceptor?.interceptor(builder)
            builder.okHttpRequest.setKType(typeOf<T>())
            val request = builder.buildRequest()
            val response = builder.okHttpClient.newCall(request).execute()
            try {
                return response.request.converter().onConvert<T>(typeOf<T>().javaType, response) as T
            } catch (e: CancellationException) {
                throw e
            } catch (e: NetException) {
                throw e
            } catch (e: Throwable) {
                throw ConvertException(response, "An unexpected error occurred in the converter", e)
            }
        }

    }

    /**
     * One blocking helper for ac ids. It uses acSdkDataPath with a leading slash, while
     * pathForType uses the relative form for "ac".
     */
    object AcApi {
        /**
         * 同步请求，返回解析后的结果
         *
         * @param requestId 请求ID
         * @param json 请求参数
         * @return 解析结果
         */
        inline fun <reified T> request(
            requestId: Int,
            json: JSONObject
        ): T {
            // For example, requestId 3 posts to
            // "/ac/interface/v2/sdkData?requestId=3&a=1&b=2&action=custom".
            val builder = Net.post(requestId.acSdkDataPath())
            builder.body = json.toJsonRequestBody()
            NetConfig.requestInterceptor?.interceptor(builder)
            builder.okHttpRequest.setKType(typeOf<T>())
            val request = builder.buildRequest()
            val response = builder.okHttpClient.newCall(request).execute()
            try {
                return response.request.converter().onConvert<T>(typeOf<T>().javaType, response) as T
            } catch (e: CancellationException) {
                throw e
            } catch (e: NetException) {
                throw e
            } catch (e: Throwable) {
                throw ConvertException(response, "An unexpected error occurred in the converter", e)
            }
        }

    }

    /**
     * Blocking helpers for livePath ids, with the same two variants as ChatApi but returning T?.
     */
    object LiveApi {
        /**
         * 同步请求，返回解析后的结果
         *
         * @param requestId 请求ID
         * @param json 请求参数
         * @return 解析结果
         */
        inline fun <reified T> request(
            requestId: Int,
            json: JSONObject
        ): T? {
            // For example, requestId 9 posts to
            // "/live/interface/v2/sdkData?requestId=9&a=1&b=2&action=custom".
            val builder = Net.post(requestId.livePath())
            builder.body = json.toJsonRequestBody()
            NetConfig.requestInterceptor?.interceptor(builder)
            builder.okHttpRequest.setKType(typeOf<T>())
            val request = builder.buildRequest()
            val response = builder.okHttpClient.newCall(request).execute()
            try {
                return response.request.converter().onConvert<T>(typeOf<T>().javaType, response) as T
            } catch (e: CancellationException) {
                throw e
            } catch (e: NetException) {
                throw e
            } catch (e: Throwable) {
                throw ConvertException(response, "An unexpected error occurred in the converter", e)
            }
        }

        /**
         * 使用短超时 client 的同步请求，返回解析后的结果
         *
         * @param requestId 请求ID
         * @param json 请求参数
         * @return 解析结果
         */
        inline fun <reified T> requestWithClient(
            requestId: Int,
            json: JSONObject
        ): T? {
            // Same as request except that the short-timeout client is set before the interceptor
            // and buildRequest run.
            val builder = Net.post(requestId.livePath())
            builder.okHttpClient = shortTimeOkHttpClient
            builder.body = json.toJsonRequestBody()
            NetConfig.requestInterceptor?.interceptor(builder)
            builder.okHttpRequest.setKType(typeOf<T>())
            val request = builder.buildRequest()
            val response = builder.okHttpClient.newCall(request).execute()
            try {
                return response.request.converter().onConvert<T>(typeOf<T>().javaType, response) as T
            } catch (e: CancellationException) {
                throw e
            } catch (e: NetException) {
                throw e
            } catch (e: Throwable) {
                throw ConvertException(response, "An unexpected error occurred in the converter", e)
            }
        }

    }


    /**
     * Get请求（非阻塞，CoroutineScope）
     *
     * @param lifecycleOwner 生命周期
     * @param url            请求url
     * @param successful     成功回调
     * @param failure        失败回调
     */
    fun get(lifecycleOwner: LifecycleOwner, url: String, successful: (String) -> Unit, failure: (Int, String) -> Unit) {
        // A ProcessLifecycleOwner is replaced by null, so the scope is not bound to a lifecycle;
        // any other owner ends the scope at ON_DESTROY. The adapter lambda turns a null message
        // into "", so (500, null) reaches failure as (500, "").
        NetCoroutineScope(if (lifecycleOwner !is ProcessLifecycleOwner) lifecycleOwner else null, Lifecycle.Event.ON_DESTROY, Dispatchers.IO)
            .launch(HttpManagerGetClosure(url, lifecycleOwner, successful))
            .catch(HttpManagerGetClosure2(lifecycleOwner) { code, msg -> failure(code, msg ?: "") })
    }

    /**
     * Post表单请求，返回String结果（非阻塞，CoroutineScope）
     *
     * @param lifecycleOwner           生命周期
     * @param url                      请求url
     * @param value                    表单参数
     * @param netWorkCallBackListener  回调监听
     */
    fun postFormBody(lifecycleOwner: LifecycleOwner, url: String, value: Map<String, String>, netWorkCallBackListener: ResultCallback<String>) {
        var owner: LifecycleOwner? = lifecycleOwner
        if (owner is ProcessLifecycleOwner) {
            owner = null
            LogUtils.e("传了ProcessLifecycleOwner:" + owner)
        }
        // Runs on Dispatchers.Default, unlike the IO dispatcher used by get and postJson. Both
        // closures receive the unmodified lifecycleOwner, not the owner passed to the scope.
        NetCoroutineScope(owner, Lifecycle.Event.ON_DESTROY, Dispatchers.Default)
            .launch(HttpManagerPostFormBodyClosure(url, lifecycleOwner, value, netWorkCallBackListener))
            .catch(HttpManagerPostFormBodyClosure2(lifecycleOwner, netWorkCallBackListener))
    }
    /**
     * Post请求（非阻塞，CoroutineScope）
     *
     * @param lifecycleOwner          生命周期
     * @param tag                     标签
     * @param path                    请求路径
     * @param requestId               请求ID
     * @param jsonStr                 请求参数字符串
     * @param object                  请求内容对象
     * @param tClass                  目标类
     * @param netWorkCallBackListener 回调监听
     * @param type                    接口类型
     */
    fun <T> post(lifecycleOwner: LifecycleOwner, tag: String, path: String, requestId: Int, jsonStr: String?, `object`: Any?, tClass: Class<T>,  netWorkCallBackListener: ResultCallback<T>?, type: String = "common") {
        var owner: LifecycleOwner? = lifecycleOwner
        if (owner is ProcessLifecycleOwner) {
            // 进程级生命周期不绑定作用域
            owner = null
            LogUtils.e("传了ProcessLifecycleOwner:" + owner)
        }
        // The unchecked cast lets a listener for any T be passed to closures typed for Any?, so
        // inside them T is known only through tClass. A null jsonStr is passed as "", which
        // buildJsonObject's TextUtils.isEmpty check treats the same as null.
        @Suppress("UNCHECKED_CAST")
        val listener = netWorkCallBackListener as ResultCallback<Any?>?
        NetCoroutineScope(owner, Lifecycle.Event.ON_DESTROY, Dispatchers.IO)
            .launch(HttpManagerPostClosure(path, requestId, type, jsonStr ?: "", `object`, tClass, lifecycleOwner, tag, listener))
            .catch(HttpManagerPostClosure2(lifecycleOwner, listener))
    }
    /**
     * Post JSON请求，返回String结果（非阻塞，CoroutineScope）
     *
     * @param lifecycleOwner          生命周期
     * @param url                     请求url
     * @param value                   请求参数
     * @param netWorkCallBackListener 回调监听
     */
    fun postJson(lifecycleOwner: LifecycleOwner, url: String, value: JSONObject, netWorkCallBackListener: ResultCallback<String>) {
        // Uses the same owner rule as get: a ProcessLifecycleOwner becomes null, and any other
        // owner bounds the scope until ON_DESTROY. The JSONObject goes to the closure as it is.
        NetCoroutineScope(if (lifecycleOwner !is ProcessLifecycleOwner) lifecycleOwner else null, Lifecycle.Event.ON_DESTROY, Dispatchers.IO)
            .launch(HttpManagerPostJsonClosure(url, lifecycleOwner, value, netWorkCallBackListener))
            .catch(HttpManagerPostJsonClosure2(lifecycleOwner, netWorkCallBackListener))
    }

    /**
     * Post请求，返回String结果（非阻塞，CoroutineScope）
     *
     * @param lifecycleOwner          生命周期
     * @param url                    请求url
     * @param value                  请求参数
     * @param netWorkCallBackListener 回调监听
     */
    fun post(lifecycleOwner: LifecycleOwner, url: String, value: Map<String, String>, netWorkCallBackListener: ResultCallback<String>) {
        // Like the generic post, this swaps a process-level owner for null before building the
        // scope. Form values go to HttpManagerPostClosure3 as a String-to-String map.
        var owner: LifecycleOwner? = lifecycleOwner
        if (owner is ProcessLifecycleOwner) {
            owner = null
            LogUtils.e("传了ProcessLifecycleOwner:" + owner)
        }
        NetCoroutineScope(owner, Lifecycle.Event.ON_DESTROY, Dispatchers.IO)
            .launch(HttpManagerPostClosure3(url, lifecycleOwner, value, netWorkCallBackListener))
            .catch(HttpManagerPostClosure4(lifecycleOwner, netWorkCallBackListener))
    }



    //------------------------------------------下载文件----------------------

    /**
     * 下载文件方法（非阻塞，CoroutineScope）
     *
     * @param lifecycleOwner          生命周期
     * @param url                     下载路径
     * @param filePath                文件保存路径
     * @param fileName                文件名称
     * @param progress                下载进度回调
     */
    fun download(lifecycleOwner: AppCompatActivity, url: String, filePath: String = lifecycleOwner.filesDir.path, fileName: String, progress: (isDownloading: Boolean, progress: Int, file: File?)->Unit) {
        // The owner is an AppCompatActivity, so the download scope always follows that activity
        // and ends at its ON_DESTROY. The default filePath is taken from that activity's filesDir
        // at call time.
        NetCoroutineScope(lifecycleOwner, Lifecycle.Event.ON_DESTROY, Dispatchers.IO)
            .launch(HttpManagerDownloadClosure(url, progress, fileName, filePath))
            .catch(HttpManagerDownloadClosure2)
    }

    /**
     * 下载文件方法（非阻塞，CoroutineScope）
     *
     * @param lifecycleOwner          生命周期
     * @param url                     下载路径
     * @param filePath                文件保存路径
     * @param fileName                文件名称
     * @param block                   下载完成回调
     */
    fun downloadFile(lifecycleOwner: LifecycleOwner, url: String, filePath: String = BaseApplication.application.filesDir.path, fileName: String, block: (File) -> Unit) {
        // 根据生命周期情况判断是否是进程级别来源
        val owner = if(lifecycleOwner is ProcessLifecycleOwner) null else lifecycleOwner
        // The default filePath comes from the application's filesDir, so no activity is needed. A
        // ProcessLifecycleOwner is still turned into null for the scope, while the closure
        // receives the lifecycleOwner as given.
        NetCoroutineScope(owner, Lifecycle.Event.ON_DESTROY, Dispatchers.Default)
            .launch(HttpManagerDownloadFileClosure(url, lifecycleOwner, fileName, filePath, block))
            .catch(HttpManagerDownloadFileClosure2)
    }

    /**
     * Converts responses by target type. A status from 500 to 599 throws ServerResponseException
     * before any body is read. After that, String, ByteString, byte arrays, GamResponse types and
     * File need a 2xx status, and Response is returned for any status. For example, a 404 with a
     * String target falls through to the final ConvertException, and a 2xx with a null body gives
     * null for the String and byte targets.
     */
    object GamResponseConverter : NetConverter {

        @Throws(IOException::class, JSONException::class)
        override fun <R> onConvert(succeed: Type, response: Response): R? {
            val code = response.code
            // For example, a 503 throws here with its status message. A 404 passes this check but
            // fails isSuccessful in every branch except Response.
            if (code in 500..599) throw ServerResponseException(response, response.message)

            return when {
                // string() reads and consumes the body, and each branch reads it at most once.
                succeed == String::class.java && response.isSuccessful -> response.body?.string() as? R
                succeed == ByteString::class.java && response.isSuccessful -> response.body?.byteString() as? R
                succeed is GenericArrayType && succeed.genericComponentType == Byte::class.java && response.isSuccessful -> response.body?.bytes() as? R
                // Generic targets such as GamResponse<X> arrive as a ParameterizedType, which is
                // passed whole to the parser so the type argument reaches it. A null body is
                // parsed as "".
                succeed is ParameterizedType && succeed.rawType == GamResponse::class.java && response.isSuccessful -> {
                    val jsonString = response.body?.string() ?: ""
                    parseGamResponse(jsonString, succeed) as? R
                }
                // Handles GamResponse or any subclass of it given as a plain Class rather than a
                // parameterised type.
                succeed is Class<*> && GamResponse::class.java.isAssignableFrom(succeed) && response.isSuccessful -> {
                    // 处理 GamResponse 的直接使用（非泛型）
                    val jsonString = response.body?.string() ?: ""
                    parseGamResponse(jsonString, succeed) as? R
                }
                // Files are handed to net-lib's default converter with the same type and response.
                succeed == File::class.java && response.isSuccessful -> NetConverter.DEFAULT.onConvert<R>(succeed, response)
                // This branch has no isSuccessful check, so 4xx responses come back as raw
                // Responses; a 5xx never reaches here because of the check above.
                succeed == Response::class.java -> response as? R
                else -> throw ConvertException(response, "An exception occurred while converting the NetConverter.DEFAULT")
            }
        }

        /**
         * 解析 GamResponse 的辅助方法
         */
        @Throws(JSONException::class)
        fun parseGamResponse(jsonString: String, succeed: Type): Any? {
            // Any JSONException from GamResponse.parse propagates out of onConvert, and the
            // blocking helpers wrap it as ConvertException.
            return GamResponse.parse(jsonString, succeed)
        }
    }

    /**
     * Logger for HttpLoggingInterceptor. A line that is a JSON object has its string "data" field
     * parsed and put back as a nested object, so {"code":0,"data":"{\"id\":1}"} is printed as
     * {"code":0,"data":{"id":1}}. If data is missing, is not a string, or does not parse as an
     * object, the line is printed unchanged.
     */
    class JsonLogger : HttpLoggingInterceptor.Logger {
        override fun log(message: String) {
            var sendMessage = message
            try {
                // Leading whitespace is ignored, so only lines whose first real character is "{"
                // are parsed.
                if (!message.trim().startsWith("{")) {
                    // 非 JSON 直接输出
                    Platform.get().log(message)
                    return
                } else {
                    val jsonObject = JsonParser.parseString(message).getAsJsonObject()
                    // A missing data key gives a null element here, and getAsString then throws;
                    // the catch below prints the unchanged line.
                    val data = jsonObject["data"].getAsString()
                    // Removing the field before adding it back puts data last in Gson's
                    // insertion-ordered object.
                    jsonObject.remove("data")
                    jsonObject.add("data", JsonParser.parseString(data).getAsJsonObject())
                    sendMessage = GsonUtils.toJson(jsonObject)
                }
            } catch (e: Throwable) {
                sendMessage = message
                Platform.get().log(sendMessage)
                return
            }
            try {
                Platform.get().log(sendMessage)
            } catch (e: Throwable) {
                Platform.get().log(sendMessage)
            }
        }
    }

    /**
     * With a null or empty jsonStr and a Map object, the map goes to buildJsonParams; every other
     * case goes to buildJsonParam. For example, ("", mapOf("a" to 1), 5) uses buildJsonParams,
     * while (null, bean, 5) and ("{}", null, 5) both use buildJsonParam.
     */
    internal fun buildJsonObject(jsonStr: String?, `object`: Any?, requestId: Int): JsonObject {
        var jsonDataObject: JsonObject
        if (TextUtils.isEmpty(jsonStr)) {
            jsonDataObject = if (`object` is Map<*, *>) {
                // The cast is unchecked, so the map's key types are not verified here.
                val map = `object` as Map<String, Any?>
                BaseApplication.application.createModuleProvider().buildJsonParams(map, requestId)
            } else {
                BaseApplication.application.createModuleProvider().buildJsonParam(jsonStr, `object`, requestId)
            }
        } else {
            jsonDataObject = BaseApplication.application.createModuleProvider().buildJsonParam(jsonStr, `object`, requestId)
        }

        return jsonDataObject
    }

    /**
     * The three body helpers share the media type "application/json;charset=utf-8", so OkHttp
     * encodes the text as UTF-8.
     */
    fun String.stringToRequestBody(): RequestBody =
        this.toRequestBody("application/json;charset=utf-8".toMediaType())
    
    /** JSONObject 转 RequestBody */
    fun JSONObject.toJsonRequestBody(): RequestBody =
        this.toString().toRequestBody("application/json;charset=utf-8".toMediaType())
    
    /**
     * Takes Gson's JsonObject, while toJsonRequestBody takes org.json's JSONObject; both serialise
     * with toString.
     */
    fun JsonObject.jsonObjectToBody(): RequestBody =
        this.toString().toRequestBody("application/json;charset=utf-8".toMediaType())

    // Plain-argument forms of the helpers above, for callers that pass the receiver as argument.

    @JvmName("toErrorMessageOf")
    fun toErrorMessage(e: Throwable): String = e.toErrorMessage()

    /**
     * On the JVM, an extension such as Int.commonPath() compiles to commonPath(int) inside this
     * object. These plain forms need a different JvmName so their signatures do not clash.
     */
    @JvmName("commonPathOf")
    fun commonPath(requestId: Int): String = requestId.commonPath()

    /**
     * Gives the same result as the extension, so imPath(7) equals 7.imPath().
     */
    @JvmName("imPathOf")
    fun imPath(requestId: Int): String = requestId.imPath()

    @JvmName("chatPathOf")
    fun chatPath(requestId: Int): String = requestId.chatPath()

    @JvmName("livePathOf")
    fun livePath(requestId: Int): String = requestId.livePath()

    @JvmName("voicePathOf")
    fun voicePath(requestId: Int): String = requestId.voicePath()

    @JvmName("acSdkDataPathOf")
    fun acSdkDataPath(requestId: Int): String = requestId.acSdkDataPath()

    /**
     * The JvmName avoids a clash with the JSONObject.toJsonRequestBody extension, which compiles
     * to the same JVM signature.
     */
    @JvmName("toJsonRequestBodyOf")
    fun toJsonRequestBody(json: JSONObject): RequestBody = json.toJsonRequestBody()

    /** JSON request body of a JSONObject. */
    fun toRequestBody(json: JSONObject): RequestBody = json.toJsonRequestBody()

    /** JSON request body of a Gson JsonObject. */
    fun toRequestBody(json: JsonObject): RequestBody = json.jsonObjectToBody()
}
