/*
 * Wraps the Net library on top of OkHttp and adds helpers for building request paths and request
 * bodies. initialize installs a logging interceptor whose logger reformats JSON. get, download and
 * downloadFile each launch a request in a NetCoroutineScope tied to a lifecycle owner's ON_DESTROY
 * and pass the result or the error to callbacks. ResponseConverter chooses how a response body
 * becomes the requested type: GamResponse types go to GamResponse.parse and File goes to Net's
 * default converter. The Int extensions build request paths from a request id, pathForType picks
 * among them by a type string, and the plain-argument forms repeat them for callers that pass the
 * id as an argument.
 */
package com.pelsatec.network

import android.content.Context
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.blankj.utilcode.util.GsonUtils
import com.drake.net.Get
import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetConnectException
import com.drake.net.exception.NetSocketTimeoutException
import com.drake.net.exception.ServerResponseException
import com.drake.net.scope.NetCoroutineScope
import com.drake.net.convert.NetConverter
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.zy.pelsatec.network.model.GamResponse
import com.zy.gamlib.base.BaseApplication
import java.io.File
import java.lang.reflect.GenericArrayType
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import kotlinx.coroutines.Dispatchers
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.internal.platform.Platform
import okhttp3.logging.HttpLoggingInterceptor
import okio.ByteString
import org.json.JSONObject

object HttpManager {

    /** The manager itself, for callers that reach it as HttpManager.instance. */
    @JvmField
    val instance: HttpManager = this

    /** The same object for Java callers that reach it as HttpManager.Companion. */
    @JvmField
    val Companion: HttpManager = this

    /**
     * 初始化网络库
     */
    fun initialize(context: Context) {
        // The block adds the interceptor to NetConfig's client. Requests that replace
        // okHttpClient, as both downloads here do, do not go through it.
        NetConfig.initialize(AppConfig.deviceId, context) {
            addInterceptor(HttpLoggingInterceptor(JsonLogger()))
        }
    }

    /**
     * 拼接参数
     */
    private fun buildParams(method: String, data: Any, fun_id: Int): JsonObject {
        // Only an empty method together with a Map payload goes to buildMapParams, and the
        // unchecked cast assumes the map's keys are strings. Every other combination goes to
        // buildParams, including an empty method with a non-Map payload.
        return if (TextUtils.isEmpty(method) && data is Map<*,*>) {
            @Suppress("UNCHECKED_CAST")
            return BaseApplication.instance.createComponent().buildMapParams(data as Map<String, Any?>, fun_id)
        } else {
            BaseApplication.instance.createComponent().buildParams(method, data, fun_id)
        }
    }

    /**
     * 根据类型获取请求Path
     */
    private fun pathForType(fun_id: Int, type: String): String {
        // Any unlisted type, including "im", falls back to imPath. For example, pathForType(7,
        // "chat") gives "/chat/interface/v2/sdkData?requestId=7&a=1&b=2&action=custom".
        return when (type) {
            "live" -> fun_id.livePath()
            "chat" -> fun_id.chatPath()
            "ac" -> fun_id.acPath()
            "common" -> fun_id.commonPath()
            else -> fun_id.imPath()
        }
    }

    /**
     * 取消请求
     */
    fun cancelByTag(tag: String) {
        // The dispatcher keeps waiting calls and executing calls in separate lists, so both are
        // scanned. A call is cancelled only when its request tag equals this string.
        NetConfig.okHttpClient.dispatcher.queuedCalls().forEach { if (it.request().tag() == tag) it.cancel() }
        NetConfig.okHttpClient.dispatcher.runningCalls().forEach { if (it.request().tag() == tag) it.cancel() }
    }

    fun download(
        lifecycleOwner: AppCompatActivity,
        url: String,
        filePath: String,
        fileName: String,
        progress: (Boolean, Int, File?) -> Unit
    ) {
        // The scope ends at the activity's ON_DESTROY and runs on Dispatchers.IO, so the progress
        // callbacks arrive off the main thread. A failure is only printed and progress gets no
        // final call.
        NetCoroutineScope(lifecycleOwner, Lifecycle.Event.ON_DESTROY, Dispatchers.IO).launch {
            // Reported once when the download starts; the Net stand-in offers no per-chunk
            // progress listener.
            progress(false, 0, null)
            // A new OkHttpClient is built for each download. The file is written into filePath
            // under fileName.
            val file = Get<File>(url) {
                okHttpClient = OkHttpClient.Builder().build()
                setDownloadFileName(fileName)
                setDownloadDir(filePath)
            }.await()
            // This is the only completion signal; 100 is passed as a fixed value.
            progress(true, 100, file)
        }.catch {
            it.printStackTrace()
        }
    }

    fun get(
        lifecycleOwner: LifecycleOwner,
        url: String,
        successful: (String) -> Unit,
        failure: (code: Int, msg: String) -> Unit
    ) {
        // Passing null as the owner when it is a ProcessLifecycleOwner means the scope is not bound to that owner's
        // ON_DESTROY.
        NetCoroutineScope(lifecycleOwner.takeIf { it !is ProcessLifecycleOwner }, Lifecycle.Event.ON_DESTROY, Dispatchers.IO)
            .launch {
                // successful runs on the IO dispatcher. An exception thrown by successful itself
                // is caught by the catch below and reported through failure.
                val result = Get<String>(url).await()
                successful(result)
            }
            .catch {
                // The code is always -1. For example, a timeout reaches failure as (-1,
                // "服务器连接超时").
                failure(-1, it.errorMessage())
            }
    }

    /*** 异常对应的错误提示*/
    fun Throwable.errorMessage(): String = when (this) {
        is ServerResponseException -> "服务器异常错误"
        is NetSocketTimeoutException -> "服务器连接超时"
        is NetConnectException -> "请检查您的网络连接是否正常"
        is ConvertException -> "数据解析异常"
        else -> "网络错误"
    }

    /** The same message as [errorMessage], for callers that pass the error as an argument. */
    @JvmName("errorMessageOf")
    fun errorMessage(e: Throwable): String = e.errorMessage()

    /**
     * Unlike download, this accepts any LifecycleOwner, takes no progress callback and uses
     * Dispatchers.Main, so block receives the file on the main thread.
     */
    fun downloadFile(
        lifecycleOwner: LifecycleOwner,
        url: String,
        filePath: String,
        fileName: String,
        block: (File) -> Unit
    ) {
        NetCoroutineScope(lifecycleOwner.takeIf { it !is ProcessLifecycleOwner }, Lifecycle.Event.ON_DESTROY, Dispatchers.Main)
            .launch {
                val file = Get<File>(url) {
                    okHttpClient = OkHttpClient.Builder().build()
                    setDownloadFileName(fileName)
                    setDownloadDir(filePath)
                }.await()
                block(file)
            }
            .catch {
                it.printStackTrace()
            }
    }

    /**
     * 响应数据转换器
     */
    object ResponseConverter : NetConverter {
        /**
         * Any 5xx status throws ServerResponseException before the type is checked, which
         * errorMessage maps to "服务器异常错误". Other unsuccessful codes, such as 404, reach the else
         * branch and throw ConvertException unless Response itself was requested.
         */
        override fun <R> onConvert(succeed: Type, response: Response): R? {
            if (response.code in 500..599) {
                throw ServerResponseException(response, response.message)
            }
            return when {
                succeed == String::class.java && response.isSuccessful -> response.body?.string() as R
                succeed == ByteString::class.java && response.isSuccessful -> response.body?.byteString() as R
                succeed is GenericArrayType && succeed.genericComponentType == Byte::class.java && response.isSuccessful -> response.body?.bytes() as R
                // GamResponse<T> keeps its ParameterizedType here, so parse can read T. A missing
                // body is parsed as an empty string.
                succeed is ParameterizedType && succeed.rawType == GamResponse::class.java && response.isSuccessful -> {
                    val json = response.body?.string() ?: ""
                    parseResponse(json, succeed) as R?
                }
                // Plain GamResponse subclasses that are requested as a Class take the same parse
                // path.
                succeed is Class<*> && GamResponse::class.java.isAssignableFrom(succeed) && response.isSuccessful -> {
                    val json = response.body?.string() ?: ""
                    parseResponse(json, succeed) as R?
                }
                // Net's default converter writes the body to the request's download target.
                succeed == File::class.java && response.isSuccessful -> NetConverter.DEFAULT.onConvert<R>(succeed, response)
                succeed == Response::class.java -> response // Response 类型可以直接返回 Response 实例
                else -> throw ConvertException(response, "An exception occurred while converting the NetConverter.DEFAULT")
            } as R?
        }

        /**
         * The full Type is passed on so that parse can use any type arguments.
         */
        private fun parseResponse(json: String, succeed: Type): Any? {
            return GamResponse.parse(json, succeed)
        }
    }

    /**
     * Built once, on first access, from OkHttp's default builder settings.
     */
    val shortTimeOkHttpClient: OkHttpClient by lazy {
        OkHttpClient.Builder().build()
    }

    /**
     * A line that does not start with "{" after trimming is logged unchanged. For a JSON object,
     * the string field "data" is parsed again as an object so that it prints nested:
     * {"code":0,"data":"{\"a\":1}"} becomes {"code":0,"data":{"a":1}}. Because data is removed and
     * then added, it moves to the end. A missing field, a non-string field or a non-object value
     * throws, and the original message is logged instead.
     */
    class JsonLogger : HttpLoggingInterceptor.Logger {
        override fun log(message: String) {
            try {
                val trim = message.trim()
                if (!trim.toString().startsWith("{")) {
                    Platform.get().log(message)
                    return
                }
                // The untrimmed message is parsed; the parser skips surrounding whitespace.
                val jsonElement = JsonParser.parseString(message).asJsonObject
                val data = jsonElement.get("data").asString
                jsonElement.remove("data")
                jsonElement.add("data", JsonParser.parseString(data).asJsonObject)
                val newMsg = GsonUtils.toJson(jsonElement)
                try {
                    Platform.get().log(newMsg)
                } catch (_: Throwable) {
                    Platform.get().log(newMsg)
                }
            } catch (_: Throwable) { // 如果解析失败 则直接使用初始日志
                Platform.get().log(message)
            }
        }
    }


    /**
     * org.json's JSONObject is sent as its toString text with a UTF-8 JSON media type.
     */
    fun JSONObject.toRequestBody(): RequestBody {
        return toString().toRequestBody("application/json;charset=utf-8".toMediaType())
    }

    /**
     * Gson's JsonObject is encoded the same way as the JSONObject form above.
     */
    fun JsonObject.toRequestBody(): RequestBody {
        return toString().toRequestBody("application/json;charset=utf-8".toMediaType())
    }


    /**
     * Each builder inserts the receiver as requestId. acPath is the only one with no leading
     * slash; acSlashPath gives the same path with the slash.
     */
    fun Int.chatPath(): String =
        "/chat/interface/v2/sdkData?requestId=${this}&a=1&b=2&action=custom"

    fun Int.imPath(): String =
        "/im/interface/v2/sdkData?requestId=${this}&a=1&b=2&action=custom"

    fun Int.livePath(): String =
        "/live/interface/v2/sdkData?requestId=${this}&a=1&b=2&action=custom"

    fun Int.commonPath(): String =
        "/interface/v2/sdkData?requestId=${this}&a=1&b=2&action=custom"

    fun Int.acPath(): String =
        "ac/interface/v2/sdkData?requestId=${this}&a=1&b=2&action=custom"

    fun Int.acSlashPath(): String =
        "/ac/interface/v2/sdkData?requestId=${this}&a=1&b=2&action=custom"

    fun Int.voicePath(): String =
        "/voice/interface/v2/sdkData?requestId=${this}&a=1&b=2&action=custom"

    // Plain-argument forms of the helpers above, for callers that pass the receiver as argument.

    @JvmName("chatPathOf")
    fun chatPath(requestId: Int): String = requestId.chatPath()

    /**
     * Each plain form only forwards its argument as the receiver of the matching extension.
     */
    @JvmName("imPathOf")
    fun imPath(requestId: Int): String = requestId.imPath()

    @JvmName("livePathOf")
    fun livePath(requestId: Int): String = requestId.livePath()

    @JvmName("commonPathOf")
    fun commonPath(requestId: Int): String = requestId.commonPath()

    @JvmName("acSlashPathOf")
    fun acSlashPath(requestId: Int): String = requestId.acSlashPath()

    @JvmName("voicePathOf")
    fun voicePath(requestId: Int): String = requestId.voicePath()

    /**
     * Both overloads share the JVM name toRequestBodyOf, which is allowed because their parameter
     * types differ.
     */
    @JvmName("toRequestBodyOf")
    fun toRequestBody(json: JSONObject): RequestBody = json.toRequestBody()

    @JvmName("toRequestBodyOf")
    fun toRequestBody(json: JsonObject): RequestBody = json.toRequestBody()

    /** The JSON text of a wrapped request, as sent in the request body. */
    fun encodeParam(json: JSONObject): String = json.toString()

    /** [download] under the name the Java callers use. */
    fun downloadWithProgress(
        lifecycleOwner: AppCompatActivity,
        url: String,
        filePath: String,
        fileName: String,
        progress: (Boolean, Int, File?) -> Unit
    ) = download(lifecycleOwner, url, filePath, fileName, progress)
}
