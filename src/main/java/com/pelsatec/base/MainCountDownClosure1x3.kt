/*
 * Callback that calls end whether the cause is null or a throwable, and never reads the collector
 * or the cause.
 */
package com.pelsatec.base

import kotlinx.coroutines.flow.FlowCollector

/**
 * 结束方法
 */
internal class MainCountDownClosure1x3(
    private val end: () -> Unit
) : suspend (FlowCollector<Int>, Throwable?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Int>, cause: Throwable?) {
        end()
    }
}
