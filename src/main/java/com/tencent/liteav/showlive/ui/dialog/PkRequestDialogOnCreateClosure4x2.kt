/*
 * Suspend callback that dismisses the dialog and reports a rejection unless responseRestart is
 * set.
 */
package com.tencent.liteav.showlive.ui.dialog

import kotlinx.coroutines.flow.FlowCollector

/**
 * 重启过时逻辑回调
 */
internal class PkRequestDialogOnCreateClosure4x2(
    private val dialog: PkRequestDialog
) : suspend (FlowCollector<Int>, Throwable?) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Int>, cause: Throwable?) {
        // The collector and cause are ignored, so only this flag decides.
        if (!dialog.responseRestart) {
            dialog.dismiss()
            dialog.onPkRequestListener.onPkReject()
        }
    }
}
