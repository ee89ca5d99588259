/*
 * Callback that takes a collector and a throwable and does nothing, so the throwable is dropped.
 */
package com.pelsatec.base

import kotlinx.coroutines.flow.FlowCollector

/**
 * 忽略异常
 */
internal class MainCountDownClosure1x4 : suspend (FlowCollector<Int>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Int>, cause: Throwable) {
    }
}
