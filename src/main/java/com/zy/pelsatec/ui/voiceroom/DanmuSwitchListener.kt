/*
 * Handles the danmu switch in the barrage send view. Switching it on reads a per-user flag. If the
 * user has not accepted the alert yet, the send view closes and RoomViewModel.showDanmuAlert asks
 * for confirmation; otherwise danmu is enabled at once. Switching it off only resets the input
 * hint.
 */
package com.zy.pelsatec.ui.voiceroom

import android.view.View
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.SPUtils
import com.tencent.liteav.login.UserInfo
import com.tencent.qcloud.tuikit.tuibarrage.view.TUIBarrageSendView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DanmuSwitchListener(
    private val tuiBarrageSendView: TUIBarrageSendView,
    private val model: RoomViewModel,
    private val tvSendView: View?
) : Function2<View, Boolean, Unit> {
    override fun invoke(view1: View, isChecked: Boolean) {
        if (isChecked) {
            // The preferences file is named after the user id, so acceptance is stored per
            // account, and a missing flag reads as false, which brings up the alert.
            val isShowDanmuAlert = SPUtils.getInstance(UserInfo.getInstance().userId + "_config").getBoolean("isShowDanmuAlert", false)
            if (!isShowDanmuAlert) {
                tuiBarrageSendView.dismiss()
                // The send view is dismissed first, and the alert opens 200 ms later.
                tuiBarrageSendView.switchDanButton.postDelayed({ showDanmuAlertAndSend(model, tuiBarrageSendView,tvSendView) }, 200)
            } else {
                model.enableDanmu(tuiBarrageSendView)
            }
        } else {
            tuiBarrageSendView.mEditText.hint = "说点什么..."
        }
    }


    // On first use, ask for confirmation; on confirm remember it, enable danmu and reopen the send view,
    // on cancel turn the switch back off.
    private fun showDanmuAlertAndSend(roomViewModel: RoomViewModel, view: TUIBarrageSendView, view1: View?) {
        roomViewModel.showDanmuAlert(view, view1, {
            SPUtils.getInstance(UserInfo.getInstance().userId + "_config").put("isShowDanmuAlert", true)
            roomViewModel.enableDanmu(view)
            roomViewModel.viewModelScope.launch(Dispatchers.Main) {
                // After 500 ms on the main thread, clicking tvSendView reopens the send view, and
                // a null view skips the click.
                delay(500)
                view1?.performClick()
            }

        }, { view.switchDanButton.setChecked(false, false) })
    }
}
