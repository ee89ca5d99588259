/*
 * Formats the reject label with the remaining seconds; rejectText(5) yields 拒绝(5s).
 */
package com.tencent.liteav.showlive.ui.dialog

object RequestCountdownFormatter {
    fun rejectText(seconds: Int): String = "拒绝(${seconds}s)"
}
