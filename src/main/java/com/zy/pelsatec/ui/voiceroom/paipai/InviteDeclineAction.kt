/*
 * Action that declines an invite through confirm(false) and then shows a short toast.
 */
package com.zy.pelsatec.ui.voiceroom.paipai

import com.blankj.utilcode.util.ToastUtils

internal class InviteDeclineAction(
    private val confirm: (Boolean) -> Unit
) : () -> Unit {
    override fun invoke() {
        confirm(false)
        // The toast follows the decline call, so it appears even if the request later fails.
        ToastUtils.showShort("已取消上场")
    }
}
