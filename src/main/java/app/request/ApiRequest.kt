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

open class ApiRequest {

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
        jsonBody.put("userId", BaseApplication.application.appId)
        jsonBody.put("deviceProperties", BaseApplication.application.createComponent().deviceProperties())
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
