/*
 * Shows a centered, unanimated dialog announcing tickets granted on the first daily entry. The
 * count travels from newInstance through the arguments Bundle into initViews, and the accept
 * button runs the host's onAccept callback before closing the dialog.
 */
package com.zy.pelsatec.ui.mine.web

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zy.pelsatec.feature.mine.databinding.DialogDoudizhuDailyWelfareBinding
import com.zy.gamlib.base.BaseDialogFragment

/**
 * 斗地主每日福利弹窗
 */
class DoudizhuDailyWelfareDialogFragment : BaseDialogFragment<DialogDoudizhuDailyWelfareBinding>() {

    companion object {
        /**
         * Stores ticketCount under "ticket_count", the key initViews reads back; keeping it in
         * arguments lets the value survive fragment recreation.
         */
        fun newInstance(ticketCount: Int, message: String? = null): DoudizhuDailyWelfareDialogFragment {
            return DoudizhuDailyWelfareDialogFragment().apply {
                arguments = Bundle().apply {
                    putInt("ticket_count", ticketCount)
                }
            }
        }
    }

    /**
     * A plain field set by the host after creation, so it is null again on a system-recreated
     * instance.
     */
    var onAccept: (() -> Unit)? = null

    override fun getGravity(): Int = Gravity.CENTER

    override fun getAnimationRes(): Int = 0

    override fun createView(inflater: LayoutInflater, container: ViewGroup?): View {
        dataBinding = DialogDoudizhuDailyWelfareBinding.inflate(inflater, container, false)
        return dataBinding.root
    }

    override fun initViews(view: View) {
        val ticketCount = requireArguments().getInt("ticket_count")
        // For example, ticketCount 3 shows "入场券*3".
        dataBinding.tvTicketCount.text = "入场券*${ticketCount}"
        dataBinding.tvMessage.text = "今日首次进入斗地主，已领取\n${ticketCount}张匹配入场券"
        dataBinding.apply {
            ivAccept.setOnClickListener { onAcceptClick(it) }
        }
    }

    private fun onAcceptClick(view: View) {
        onAccept?.invoke()
        // Dismisses even when onAccept is null.
        dismiss()
    }
}
