/*
 * Handles the result of a bid request for the view lifecycle owner. It reports errors from both
 * the failure path and the success path. Code 9 shows the balance-not-enough message through the
 * delegate, and any other error shows its own text.
 */
package com.zy.pelsatec.ui.voiceroom.paipai

import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.ToastUtils
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import com.zentetec.trtc.talk.room.R
import com.zy.pelsatec.base.LifecycleResponseObserver

class BidResultCallback(
    private val delegate: PaiPaiRoomDelegate,
    viewLifecycleOwner: LifecycleOwner
) : LifecycleResponseObserver<Empty?>(viewLifecycleOwner) {

    override fun onFailure(code: Int, msg: String) {
        // Code 9 is the one error that goes through the delegate with a string resource instead of
        // a plain toast.
        if (code == 9) {
            delegate.showToastAndNotify(R.string.zentetec_paipai_bid_balance_not_enough, msg)
        } else if (msg.isNotBlank()) {
            ToastUtils.showShort(msg)
        }
    }

    override fun onSuccessful(response: GamResponse<Empty?>) {
        // A response can arrive here with an error code, so resultCode is checked again, using the
        // same code-9 rule as onFailure.
        if (response.resultCode == 9) {
            delegate.showToastAndNotify(
                R.string.zentetec_paipai_bid_balance_not_enough,
                response.resultInfo.orEmpty()
            )
        } else if (response.resultCode != 0) {
            response.resultInfo?.let { info ->
                if (info.isNotBlank()) {
                    ToastUtils.showShort(info)
                }
            }
        }
    }
}
