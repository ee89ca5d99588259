/*
 * Acts as a coroutine exception handler that logs an uncaught exception at debug level, first its
 * toString and then each stack frame on its own line, both under the same tag.
 */
package com.zy.gamlib.base.ktx

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlinx.coroutines.CoroutineExceptionHandler
import app.clientlog.BaseLog

class CoroutineErrorLogger : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

    override fun handleException(context: kotlin.coroutines.CoroutineContext, exception: Throwable) {
        BaseLog.d("SDCoroutineExceptionHd", exception.toString())
        // runCatching keeps any failure while building or logging the trace inside the handler.
        runCatching {
            val sb = StringBuilder()
            exception.stackTrace.forEach {
                sb.append(it)
                sb.append("\n")
            }
            if (sb.isNotBlank()) {
                BaseLog.d("SDCoroutineExceptionHd", sb.toString())
            }
        }
    }
}
