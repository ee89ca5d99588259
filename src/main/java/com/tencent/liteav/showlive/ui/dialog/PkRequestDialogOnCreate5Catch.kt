/*
 * When responsePK is false, this error handler closes the dialog and reports a rejection to the
 * listener.
 */
package com.tencent.liteav.showlive.ui.dialog

import kotlinx.coroutines.flow.FlowCollector

private suspend fun PkRequestDialog.handleResponsePkError(
    collector: FlowCollector<Int>,
    cause: Throwable
) {
    if (!responsePK) {
        dismiss()
        onPkRequestListener.onPkReject()
    }
}
