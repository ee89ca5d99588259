package com.zy.pelsatec.network

import androidx.lifecycle.LifecycleOwner
import com.drake.net.Get
import com.zy.gamlib.base.ktx.launchOnMain as launchMain
import kotlinx.coroutines.CoroutineScope

internal class HttpManagerGetClosure(
    private val url: String,
    private val lifecycleOwner: LifecycleOwner,
    private val successful: (json: String) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The request runs as a supervised child, so its failure does not cancel the parent
        // scope's other children; the GET is sent with defaults only.
        val json = scope.Get<String>(url).await()
        // The callback is posted through the lifecycle owner, not run on the request coroutine.
        launchMain(lifecycleOwner, HttpManagerGetClosure1x1(successful, json))
    }
}
