/*
 * Builds the reject button label with the remaining seconds, so 5 gives 拒绝(5s).
 */
package com.zy.pelsatec.dialogs

object RejectCountdownFormatter {
    fun formatRejectCountdown(seconds: Int): String {
        return "拒绝(${seconds}s)"
    }
}
