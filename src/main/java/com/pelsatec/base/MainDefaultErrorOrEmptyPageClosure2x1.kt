/*
 * Adapts a no-argument block to a (View) -> Unit handler and leaves the view argument unused.
 */
package com.pelsatec.base

import android.view.View

/**
 * 返回点击函数
 */
internal class MainDefaultErrorOrEmptyPageClosure2x1(private val block: () -> Unit) : (View) -> Unit {
    override fun invoke(view: View) {
        block()
    }
}
