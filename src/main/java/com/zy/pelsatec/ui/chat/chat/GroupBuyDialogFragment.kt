/*
 * A dialog that shows a countdown to the expiry of the group-buy offer held in
 * GroupBuyState.groupBuyData and opens its jumpUrl in WebActivity. The timer started in initViews
 * writes the remaining time to tvTime once a second. When the time runs out, the dialog dismisses
 * itself and resets GroupBuyFloatBallManager. Any dismissal, by the close button or the timer,
 * cancels the timer, sets GroupBuyState.isEnabled and reattaches the float ball to the hosting
 * activity.
 */
package com.zy.pelsatec.ui.chat.chat

import android.content.DialogInterface
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zy.pelsatec.base.setOnThrottleClickListener
import com.zy.pelsatec.feature.chat.databinding.DialogFragmentGroupBuyBinding
import com.zy.gamlib.base.BaseDialogFragment
import com.zy.gamlib.web.WebActivity

class GroupBuyDialogFragment : BaseDialogFragment<DialogFragmentGroupBuyBinding>() {

    companion object {
        fun newInstance(): GroupBuyDialogFragment {
            return GroupBuyDialogFragment().apply {
                // The Bundle stays empty; all displayed data is read from GroupBuyState, not from
                // arguments.
                arguments = Bundle()
            }
        }
    }

    /**
     * Kept so onDismiss can cancel it; otherwise ticks would keep writing to the binding after the
     * dialog is gone.
     */
    private var countDownTimer: CountDownTimer? = null

    override fun createView(
        inflater: LayoutInflater?,
        container: ViewGroup?
    ): View {
        dataBinding = DialogFragmentGroupBuyBinding.inflate(inflater!!, container, false)
        return dataBinding.root
    }

    override fun initViews(view: View?) {
        dataBinding.ivClose.setOnThrottleClickListener {
            dismiss()
        }
        dataBinding.tvJump.setOnThrottleClickListener {
            val data = GroupBuyState.groupBuyData
            // With no jumpUrl the click does nothing and the dialog stays open.
            if (!data?.jumpUrl.isNullOrEmpty()) {
                WebActivity.startWithUrlAndTitle(context, GroupBuyState.groupBuyData?.jumpUrl, "")
            }
        }

        // 启动倒计时
        val remaining = ((GroupBuyState.groupBuyData?.expireTime ?: 0L) - System.currentTimeMillis())
        // If expireTime is null or already past, remaining is zero or negative, and Android's
        // CountDownTimer finishes straight away, closing the dialog.
        countDownTimer = object : CountDownTimer(remaining, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division drops the partial second, e.g. 3661500 ms becomes 3661 s, shown
                // as "01:01:01".
                val secondsRemaining = millisUntilFinished / 1000
                dataBinding.tvTime.text = formatCountdown(secondsRemaining)
            }

            override fun onFinish() {
                dismiss()
                GroupBuyFloatBallManager.reset()
            }
        }.also { it.start() }


    }

    /**
     * Splits seconds into hours, minutes and seconds with no cap on hours, e.g. 3725 gives 1, 2,
     * 5, formatted as "01:02:05" followed by the suffix.
     */
    fun formatCountdown(seconds: Long): String {
        val hrs = seconds / 3600
        val mins = (seconds % 3600) / 60
        val secs = seconds % 60
        return String.format("%02d:%02d:%02d后失效", hrs, mins, secs)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Clearing the reference leaves no timer held by the fragment after dismissal.
        countDownTimer?.cancel()
        countDownTimer = null
        GroupBuyState.isEnabled = true
        GroupBuyFloatBallManager.attachToActivity(requireActivity())
    }
}
