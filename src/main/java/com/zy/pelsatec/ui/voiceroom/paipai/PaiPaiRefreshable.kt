/*
 * Single-method contract that outside code uses to make a page reload its data.
 */
package com.zy.pelsatec.ui.voiceroom.paipai

/**
 * 让外部触发当前页面的数据刷新。
 */
interface PaiPaiRefreshable {
    fun refresh()
}
