/*
 * Posts each entry of value as a form parameter to url, suspends until the response string
 * arrives, then hands it to the listener's onData through launchOnMain bound to lifecycleOwner.
 */
package com.zy.pelsatec.network

import androidx.lifecycle.LifecycleOwner
import com.drake.net.Post
import com.zy.gamlib.base.ktx.launchOnMain
import kotlinx.coroutines.CoroutineScope

/**
 * 表单提交
 */
internal suspend fun CoroutineScope.formPostCoroutine(
    url: String,
    lifecycleOwner: LifecycleOwner,
    value: Map<String, String>,
    netWorkCallBackListener: ApiCallback<String>
) {
    val job = Post<String>(url) {
        for ((name, paramValue) in value) {
            param(name, paramValue)
        }
    }
    val resultStr = job.await()

    launchOnMain(lifecycleOwner, PostDataCallback(netWorkCallBackListener, resultStr))
}
