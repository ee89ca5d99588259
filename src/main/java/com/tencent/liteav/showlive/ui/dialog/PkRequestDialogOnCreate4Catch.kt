/*
 * When responseRestart is false, this error handler closes the dialog and reports a rejection to
 * the listener.
 */
package com.tencent.liteav.showlive.ui.dialog

import kotlinx.coroutines.flow.FlowCollector

private suspend fun PkRequestDialog.handleResponseRestartError(
    collector: FlowCollector<Int>,
    cause: Throwable
) {
    if (!responseRestart) {
        dismiss()
        onPkRequestListener.onPkReject()
    }
}
