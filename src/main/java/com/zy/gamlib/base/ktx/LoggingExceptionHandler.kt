/*
 * Logs uncaught coroutine exceptions to Android's error log, first as the exception's string form
 * and then as its stack frames, one per line, in a second entry.
 */
package com.zy.gamlib.base.ktx

import android.util.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * 实现 CoroutineExceptionHandler 接口的异常处理器
 * 记录发生的异常信息和堆栈跟踪
 */
class LoggingExceptionHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler.Key), CoroutineExceptionHandler {
    /**
     * 处理协程中的异常
     * @param context 协程上下文
     * @param exception 捕获的异常
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        val TAG = "SDCoroutineExceptionHd"
        Log.e(TAG, exception.toString())
        // runCatching keeps a failure while building the trace from escaping the handler.
        runCatching {
            val stringBuilder = StringBuilder()
            for (element in exception.stackTrace) {
                stringBuilder.append(element).append("\n")
            }
            // An empty stack trace leaves the builder empty, so only the first entry is logged.
            if (stringBuilder.isNotBlank()) {
                Log.e(TAG, stringBuilder.toString())
            }
        }
    }
}
