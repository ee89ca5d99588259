/*
 * Handles the quick-reach request result and clears the delegate's actionLoading flag on each
 * error path. Code 9 shows the quick-reach balance-not-enough message through the delegate. Other
 * errors show their text when it is not blank.
 */
package com.zy.pelsatec.ui.voiceroom.paipai

import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.ToastUtils
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import com.zentetec.trtc.talk.room.R
import com.zy.pelsatec.base.LifecycleResponseObserver

class QuickReachResultCallback(
    private val delegate: PaiPaiRoomDelegate,
    viewLifecycleOwner: LifecycleOwner
) : LifecycleResponseObserver<Empty?>(viewLifecycleOwner) {

    override fun onFailure(code: Int, msg: String) {
        // The loading flag is cleared before any message, so the action can be started again
        // whatever the error code is.
        delegate.actionLoading = false
        if (code == 9) {
            delegate.showToastAndNotify(R.string.zentetec_paipai_quick_reach_balance_not_enough, msg)
        } else if (msg.isNotBlank()) {
            ToastUtils.showShort(msg)
        }
    }

    override fun onSuccessful(response: GamResponse<Empty?>) {
        // resultCode 0 returns without touching actionLoading; this callback clears the flag only
        // for non-zero codes.
        if (response.resultCode == 0) return
        if (response.resultCode == 9) {
            delegate.actionLoading = false
            delegate.showToastAndNotify(
                R.string.zentetec_paipai_quick_reach_balance_not_enough,
                response.resultInfo.orEmpty()
            )
        } else {
            // For codes other than 0 and 9, both branches clear actionLoading. Only non-blank
            // resultInfo is shown, so a null or blank message just ends loading.
            val info = response.resultInfo
            if (!info.isNullOrBlank()) {
                delegate.actionLoading = false
                ToastUtils.showShort(info)
            } else {
                delegate.actionLoading = false
            }
        }
    }
}
