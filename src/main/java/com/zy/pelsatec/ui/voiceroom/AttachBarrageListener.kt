/*
 * Reacts to the barrage switch. When it is turned on, a per-user preference decides between
 * showing the payment popup and updating the hint. When it is turned off, the default input hint
 * comes back.
 */
package com.zy.pelsatec.ui.voiceroom

import android.view.View
import com.blankj.utilcode.util.SPUtils
import com.tencent.liteav.login.UserInfo
import com.tencent.qcloud.tuikit.tuibarrage.view.TUIBarrageSendView

/**
 * 监听文字切换
 */
class AttachBarrageListener(
    private val tuiBarrageSendView: TUIBarrageSendView,
    private val model: VoicePartyViewModel,
    private val tvSendView:View
) : (View, Boolean) -> Unit {
    override fun invoke(buttonView: View, isChecked: Boolean) {
        //如果是弹幕，判断是否开启过，没开启过则弹出窗口提示用户是否开启
        if (isChecked) {
            // The preferences file is named after the current user id followed by "_config".
            val sUser = SPUtils.getInstance("${UserInfo.getInstance().userId}_config")
            val isShowDanmuAlert = sUser.getBoolean("isShowDanmuAlert", false)
            // A missing key reads as false, so a user with no stored flag takes the popup path.
            // This listener only reads the flag.
            if (!isShowDanmuAlert) {
                tuiBarrageSendView.dismiss()
                // The send view is dismissed first, and the popup is posted 200 ms later on the
                // switch button's view.
                tuiBarrageSendView.switchDanButton.postDelayed({
                    model.showPaymentPopupFor(tuiBarrageSendView,tvSendView)
                }, 200)
            } else {
                model.updateDanmuHintFor(tuiBarrageSendView)
            }
        } else {
            tuiBarrageSendView.mEditText.hint = "说点什么..."
        }

    }
}
