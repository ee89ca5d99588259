/*
 * Sets the reject label from count minus one, so a count of 10 formats 9.
 */
package com.tencent.liteav.showlive.ui.dialog

private suspend fun PkRequestDialog.updateRejectCountdown(count: Int) {
    bind.tvReject.text = RequestCountdownFormatter.rejectText(count - 1)
}
