/*
 * Posts a JSON object as the request body from a coroutine, then delivers the response text to the
 * callback on the main thread under the lifecycle owner.
 */
package com.zy.pelsatec.network

import androidx.lifecycle.LifecycleOwner
import com.drake.net.Post
import com.zy.gamlib.base.ktx.launchOnMain as launchMain
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

/**
 * Posts [value] as the request body to [url] and passes the response text to [callback].
 */
internal class HttpManagerPostJsonClosure(
    private val url: String,
    private val lifecycleOwner: LifecycleOwner,
    private val value: JSONObject,
    private val callback: ResultCallback<String>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        val result = p1.Post<String>(url) {
            body(HttpManager.instance.toJsonRequestBody(value))
        }.await()
        // This is reached only when await returned without throwing; a failure leaves invoke
        // before this launch, so onSuccess never runs.
        launchMain(lifecycleOwner) {
            callback.onSuccess(result)
        }
    }
}
