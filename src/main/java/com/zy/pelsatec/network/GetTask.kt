/*
 * Fetches url as a String, suspends until the body arrives, then passes it to successful through
 * launchOnMain. If await fails, successful is skipped and the exception propagates.
 */
package com.zy.pelsatec.network

import androidx.lifecycle.LifecycleOwner
import com.drake.net.Get
import com.zy.gamlib.base.ktx.launchOnMain
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.getTask(
    url: String,
    lifecycleOwner: LifecycleOwner,
    successful: (String) -> Unit
) {
    val data = Get<String>(url) {}.await()
    launchOnMain(lifecycleOwner) {
        successful(data)
    }
}
