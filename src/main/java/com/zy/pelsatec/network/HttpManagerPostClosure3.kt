package com.zy.pelsatec.network

import androidx.lifecycle.LifecycleOwner
import com.drake.net.Post
import com.zy.gamlib.base.ktx.launchMain
import kotlinx.coroutines.CoroutineScope

/**
 * 以 POST 表单方式发送请求，并通过 [launchMain] 把响应体字符串回调给监听器。
 */
internal class HttpManagerPostClosure3(
    private val url: String, private val lifecycleOwner: LifecycleOwner,
    private val value: Map<String, String>, private val listener: ResultCallback<String>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The form post runs on IO as a supervised child, isolating its failure from the caller's
        // scope. Each map entry becomes one form parameter, in the map's iteration order.
        val resp = scope.Post<String>(url) {
            value.forEach { (k, v) -> param(k, v) }
        }.await()
        // The raw body string goes to the listener without any resultCode check.
        lifecycleOwner.launchMain(PostSuccessCallback(listener, resp))
    }
}
