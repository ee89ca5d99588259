/*
 * Sends a JSON POST built with HttpManager, suspends for the raw response, and hands the outcome
 * to an ApiCallback through launchOnMain tied to the lifecycle owner. A BaseResponse subtype is
 * parsed whole and passed to PostResultCallback. Any other type is unwrapped from the resultCode
 * and data fields into a success or failure callback.
 */
package com.zy.pelsatec.network

import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ReflectUtils
import com.drake.net.Post
import com.zy.pelsatec.network.model.responseBean.BaseResponse
import com.zy.gamlib.base.ktx.launchOnMain
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

/**
 * POST提交JSON参数,结果在主线程回调
 */
internal suspend fun <T> CoroutineScope.postCoroutine(
    path: String?,
    code: Int,
    type: String?,
    key: String?,
    value: Any?,
    tClass: Class<T>,
    lifecycleOwner: LifecycleOwner,
    tag: String?,
    netWorkCallBackListener: ApiCallback<T>?
) {

    // A null or blank path falls back to HttpManager.delegatePath(code, type); otherwise a leading
    // slash is ensured, so "user/info" becomes "/user/info".
    val reqUrl = if (path.isNullOrBlank()) {
        //url的路径为空
        HttpManager.delegatePath(code, type)
    } else {
        if (path.startsWith("/")) {
            path
        } else {
            "/$path"
        }
    }

    val jsonObject = HttpManager.delegateParams(key, value, code)

    val job = Post<String>(reqUrl) {
        body = HttpManager.createRequestBody(jsonObject)

        // The request is tagged only when a non-blank tag is given.
        if (!tag.isNullOrBlank()) {
            this.tag(tag)
        }
    }
    val jsonRaw = job.await()

    // When tClass is BaseResponse or a subclass, the whole response is parsed into it, and that
    // object goes to PostResultCallback whatever its resultCode is.
    if (BaseResponse::class.java.isAssignableFrom(tClass)) {
        val any = GsonUtils.fromJson<T>(jsonRaw, tClass)
        val baseResponse = any as BaseResponse<*>
        when (baseResponse.resultCode) {
            0 -> {
                //请求成功
                ReflectUtils.reflect(any).method("getResponseBean").get<T>()
            }
            else -> {
                //请求失败

            }
        }

        launchOnMain(lifecycleOwner, PostResultCallback<T>(baseResponse, netWorkCallBackListener, any))
    } else {

        val baseJsonObject = JSONObject(jsonRaw)
        // optInt yields 0 when resultCode is absent, so such a response takes the success path,
        // where getString throws if data is missing.
        val resultCode = baseJsonObject.optInt("resultCode")
        when (resultCode) {
            0 -> {
                //请求成功
                val dataStr = baseJsonObject.getString("data")
                val data = GsonUtils.fromJson<T>(dataStr, tClass)
                launchOnMain(
                    lifecycleOwner,
                    PostSuccessCallback<T>(netWorkCallBackListener, data)
                )
            }
            else -> {
                //请求失败
                val resultInfo = baseJsonObject.optString("resultInfo") ?: ""

                launchOnMain(
                    lifecycleOwner,
                    PostFailureCallback<T>(netWorkCallBackListener, resultCode, resultInfo)
                )
            }
        }
    }
}
