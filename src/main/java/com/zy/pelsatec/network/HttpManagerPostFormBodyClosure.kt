/*
 * Runs a form POST in the given scope and passes the response text to the callback on the main
 * thread, through a launch tied to the lifecycle owner.
 */
package com.zy.pelsatec.network

import androidx.lifecycle.LifecycleOwner
import com.drake.net.Post
import com.zy.gamlib.base.ktx.launchOnMain as launchMain
import kotlinx.coroutines.CoroutineScope

/**
 * Posts [value] as form fields to [url] and passes the response text to [callback].
 */
internal class HttpManagerPostFormBodyClosure(
    private val url: String,
    private val lifecycleOwner: LifecycleOwner,
    private val value: Map<String, String>,
    private val callback: ResultCallback<String>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        val result = p1.Post<String>(url) {
            for ((key, v) in value) {
                // Each map entry becomes one form field, so an empty map posts no fields at all.
                param(key, v)
            }
        }.await()
        launchMain(lifecycleOwner, HttpManagerPostFormBodyClosure1x1(callback, result))
    }
}
