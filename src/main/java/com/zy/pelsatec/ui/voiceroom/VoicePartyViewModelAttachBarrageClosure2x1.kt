/*
 * Reacts to the barrage switch being toggled. Turning it on reads a per-user flag to choose
 * between dismissing the send view and opening the payment popup, or updating the danmu hint in
 * place. Turning it off only restores the default input hint.
 */
package com.zy.pelsatec.ui.voiceroom

import android.view.View
import com.blankj.utilcode.util.SPUtils
import com.tencent.liteav.login.UserInfo
import com.tencent.qcloud.tuikit.tuibarrage.view.TUIBarrageSendView

class VoicePartyViewModelAttachBarrageClosure2x1(
    private val tuiBarrageSendView: TUIBarrageSendView,
    private val viewModel: VoicePartyViewModel,
    private val tvSendView: View
) : (View?, Boolean) -> Unit {
    override fun invoke(view: View?, checked: Boolean) {
        if (checked) {
            // The store name is the user id plus _config, so each account keeps its own
            // isShowDanmuAlert value; a missing key reads as false.
            val spUtils = SPUtils.getInstance(UserInfo.getInstance().getUserId() + "_config")
            if (!spUtils.getBoolean("isShowDanmuAlert", false)) {
                // Alert not yet shown: dismiss the send view and continue after a short delay
                tuiBarrageSendView.dismiss()
                // The delayed task runs on the switch button's message queue, after dismiss has
                // already been called.
                tuiBarrageSendView.switchDanButton.postDelayed({
                    viewModel.showPaymentPopupFor(tuiBarrageSendView, tvSendView)
                }, 200)
            } else {
                viewModel.updateDanmuHintFor(tuiBarrageSendView)
            }
        } else {
            // Unchecking leaves the preferences untouched and only resets the edit text hint.
            tuiBarrageSendView.mEditText.hint = "说点什么..."
        }
    }
}
