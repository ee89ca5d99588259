package com.zy.pelsatec.network

import androidx.lifecycle.LifecycleOwner
import com.drake.net.internal.NetDeferred
import com.zy.gamlib.base.ktx.launchMain
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

/**
 * 以 POST 表单方式发送请求，并通过 [launchMain] 把响应体字符串回调给监听器。
 */
internal class HttpManagerPostClosure3(
    private val url: String, private val lifecycleOwner: LifecycleOwner,
    private val value: Map<String, String>, private val listener: ResultCallback<String>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The form post runs on IO in a SupervisorJob, isolating its failure from the caller's
        // scope.
        val resp = NetDeferred(scope.async(Dispatchers.IO + SupervisorJob(),
            block = PostRequest(url, null, PostFormBlock(value))
        )).await()
        // The raw body string goes to the listener without any resultCode check.
        lifecycleOwner.launchMain(PostSuccessCallback(listener, resp))
    }
}
