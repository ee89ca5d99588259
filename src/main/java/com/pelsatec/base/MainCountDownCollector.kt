/*
 * FlowCollector that hands each emitted Int to onValue synchronously, inside emit.
 */
package com.pelsatec.base

import kotlinx.coroutines.flow.FlowCollector

/**
 * 将倒计时的每个值交给回调
 */
class MainCountDownCollector(private val onValue: (Int) -> Unit) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        onValue(value)
    }
}
