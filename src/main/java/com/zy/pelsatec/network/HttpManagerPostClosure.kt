/*
 * Builds a JSON POST body, sends it, and turns the text response into one listener call scheduled
 * through launchMain on the lifecycle owner. Responses mapped to a BaseResponse subclass are
 * parsed whole; any other target class is read from the data field of a resultCode/resultInfo
 * envelope.
 */
package com.zy.pelsatec.network

import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ReflectUtils
import com.drake.net.Post
import com.zy.pelsatec.network.model.responseBean.BaseResponse
import com.zy.gamlib.base.ktx.launchMain
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

/**
 * 以 POST 方式发送 JSON 请求，解析响应后通过 [launchMain] 把结果回调给监听器。
 */
internal class HttpManagerPostClosure(
    private val path: String?, private val code: Int, private val type: String,
    private val key: String, private val value: Any?, private val tClass: Class<*>,
    private val lifecycleOwner: LifecycleOwner, private val tag: String, private val listener: ResultCallback<Any?>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A blank or null path falls back to HttpManager.pathForType(code, type); otherwise a
        // leading slash is ensured, e.g. "user/info" becomes "/user/info".
        val url = if (path.isNullOrBlank()) HttpManager.pathForType(code, type) else {
            if (path.startsWith("/")) path else "/$path"
        }
        val body = HttpManager.buildJsonObject(key, value, code)
        // The request runs on IO as a supervised child, so a failure here does not cancel sibling
        // work in the caller's scope.
        val resp = scope.Post<String>(url, block = HttpManagerPostResultClosure1x1(body, tag)).await()
        if (BaseResponse::class.java.isAssignableFrom(tClass)) {
            val d = GsonUtils.fromJson<Any>(resp, tClass) as BaseResponse<*>
            if (d.resultCode == 0)
                ReflectUtils.reflect(d.let { it }).method("getResponseBean").get<Any?>()
            lifecycleOwner.launchMain(HttpManagerPostClosure1x1(d, listener, d))
        } else {
            val json = JSONObject(resp)
            // optInt yields 0 when resultCode is absent, so such a response counts as success.
            val rc = json.optInt("resultCode")
            if (rc == 0) {
                @Suppress("UNCHECKED_CAST")
                val data = GsonUtils.fromJson<Any>(json.getString("data"), tClass as Class<Any>)
                lifecycleOwner.launchMain(HttpManagerPostClosure1x2(listener, data))
            } else {
                val errMsg = json.optString("resultInfo") ?: ""
                lifecycleOwner.launchMain(HttpManagerPostClosure1x3(listener, rc, errMsg))
            }
        }
    }
}
