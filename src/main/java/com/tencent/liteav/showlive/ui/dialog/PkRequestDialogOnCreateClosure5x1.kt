/*
 * Suspend callback that writes a countdown onto the dialog's reject button.
 */
package com.tencent.liteav.showlive.ui.dialog

/**
 * 更新PK交互超时逻辑回调
 */
internal class PkRequestDialogOnCreateClosure5x1(
    private val dialog: PkRequestDialog
) : suspend (Int) -> Unit {

    override suspend fun invoke(second: Int) {
        // Shows one less than the received second, so 5 gives 拒绝(4s).
        dialog.bind.tvReject.text = "拒绝(${second - 1}s)"
    }
}
