package com.zy.pelsatec.network

import androidx.lifecycle.LifecycleOwner
import com.drake.net.internal.NetDeferred
import com.zy.gamlib.base.ktx.launchOnMain as launchMain
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.d1_2

internal class HttpManagerGetClosure(
    private val url: String,
    private val lifecycleOwner: LifecycleOwner,
    private val successful: (json: String) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // SupervisorJob keeps a failure of this request from cancelling the parent scope's other
        // children.
        val json = NetDeferred(scope.async(d1_2.c() + SupervisorJob()) {
            getCoroutineBody(url, null, GetResult)
        }).await()
        // The callback is posted through the lifecycle owner, not run on the request coroutine.
        launchMain(lifecycleOwner, HttpManagerGetClosure1x1(successful, json))
    }
}
