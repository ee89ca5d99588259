/*
 * Handles the server reply to sending a lucky red packet, bound to the fragment's view lifecycle.
 * Each reply hides loading first, then branches on resultCode: 0 closes the activity, 9 starts a
 * recharge with the shortfall, 120210 to 120217 open the recharge host service, and other codes
 * toast the server message.
 */
package com.zy.pelsatec.redpackage

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LifecycleOwner
import app.recharge.RechargeParameters
import com.zy.pelsatec.base.LifecycleResponseObserver
import com.zy.pelsatec.base.toJson2 as toJson
import com.zy.pelsatec.family.CheckRedPacketStatusResult
import com.zy.pelsatec.network.model.GamResponse
import service.ServiceLocator
import logging.Logger
import event.EventMessage
import org.greenrobot.eventbus.EventBus

class RedPacketSendCallback(
    private val fragment: LuckyRedPackageFragment,
    viewLifecycleOwner: LifecycleOwner,
): LifecycleResponseObserver<CheckRedPacketStatusResult>(viewLifecycleOwner) {
    override fun onSuccessful(response: GamResponse<CheckRedPacketStatusResult>) {
        fragment.hideLoading()
        if (response.resultCode == 0) {
            Logger.log("response.data:" + response.data!!.toJson())
            // The refresh event (code 109) is posted on the main looper 700 ms later, so it runs
            // after finish() below has already been called.
            Handler(Looper.getMainLooper()).postDelayed(
                { postRedPacketRefreshEvent(response) },
                700
            )
            fragment.requireActivity().finish()
            // Returning here skips the re-enable at the end, leaving the send button disabled
            // while the activity finishes.
            return
        } else if (response.resultCode == 9) {
            //余额不足
            if ((response.data?.requiredDiamond ?: 0) > 0) {
                response.data!!.requiredDiamond.let {
                    RechargeParameters.setRequiredDiamond(it)
                }
            }
            fragment.binding.recharge.performClick()
        } else if(response.resultCode >= 120210&&  response.resultCode <=120217) {
            ServiceLocator.getMineHostService()?.openRecharge(fragment.requireContext(), response.resultInfo ?: "")
        } else {
            response.resultInfo?.let {
                if (it.isNotBlank()) {
                    fragment.toastUtils.show(it)
                }
            }
        }
        fragment.binding.rlBtnSend.isEnabled = true
    }

    override fun onFailure(code: Int, msg: String) {
        super.onFailure(code, msg)
        fragment.hideLoading()
        fragment.binding.rlBtnSend.isEnabled = true
        // Failure re-enables sending both directly and through setSendEnabled, and shows no toast
        // for a blank message.
        fragment.setSendEnabled(true)
        if (msg.isNotBlank()) {
            fragment.toastUtils.show(msg)
        }
    }

    companion object {
        private fun postRedPacketRefreshEvent(response: GamResponse<CheckRedPacketStatusResult>) {
            EventBus.getDefault().post(EventMessage(109, response.data))
        }
    }
}
