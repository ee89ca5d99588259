/*
 * Reports whether a call lands within 500 ms of the previous one; every call, rapid or not,
 * restarts the window.
 */
package com.zy.pelsatec.ui.live.dialog

/** 快速点击防抖，500ms 内重复调用返回 true */
object ClickDebounce {
    private const val DEBOUNCE_MILLISECONDS = 500L
    private var lastClickTime: Long = 0
    fun isRapidClick(): Boolean {
        val now = System.currentTimeMillis()
        val rapid = now - lastClickTime < DEBOUNCE_MILLISECONDS
        lastClickTime = now
        return rapid
    }
}
