/*
 * Flow callback that ignores its collector and passes the scope stored at construction to the
 * start function each time it is invoked.
 */
package com.pelsatec.base

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * 开始方法
 */
internal class MainCountDownClosure1x2(
    private val start: (CoroutineScope) -> Unit,
    private val scope: CoroutineScope
) : suspend (FlowCollector<Int>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Int>) {
        start(scope)
    }
}
