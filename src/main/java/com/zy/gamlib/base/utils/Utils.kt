/*
 * Top-level helpers: a coroutine poller and an event-bus post shortcut.
 */
package com.zy.gamlib.base.utils

import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

suspend fun startPolling(intervals: Long, onTick: () -> Unit) {
    // Ticks start one interval after the call and repeat until the caller's coroutine is
    // cancelled; the delays run on IO while onTick runs in the caller's context.
    flow {
        delay(intervals)
        while (true) {
            emit(0)
            delay(intervals)
        }
    }.catch { error ->
        Log.e("flow", "startPolling: $error")
    }.flowOn(Dispatchers.IO).collect {
        onTick()
    }
}

fun validateRouterUrl(routerUrl: String) {
}

fun postEvent(event: Any) {
    StickyEventBus.post(event)
}
