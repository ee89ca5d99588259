/*
 * Binds recruitment records to list rows, showing a live countdown, a completion or expiry label,
 * and the start date. Rows are recycled, so each row keeps its running timer in its countdown
 * view's tag. The next bind cancels that timer and removes it as an observer of the view's
 * lifecycle before it starts any new one.
 */
package com.zy.pelsatec.family

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tencent.qcloud.tim.uikit.utils.CountDownTimerHelper
import com.tencent.qcloud.tim.uikit.utils.DateTimeUtil
import com.zy.pelsatec.R
import com.zy.pelsatec.utils.TimeFormatUtils
import com.zy.gamlib.base.view.lifecycleOwner
import com.chad.library.adapter.base.module.LoadMoreModule

class FamilyRecruitRecordAdapter :
    BaseQuickAdapter<FamilyRecruitItem, BaseViewHolder>(R.layout.item_family_recruit_record),
    LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: FamilyRecruitItem) {
        val tvCountdown = holder.getView<TextView>(R.id.tvCountdown)
        (tvCountdown.tag as? CountDownTimerHelper)?.let {
            it.cancel()
            tvCountdown.lifecycleOwner().lifecycle.removeObserver(it)
        }
        tvCountdown.tag = null
        // 0: ongoing (counts down to endTime), 1: completed, 2: expired
        when (item.status) {
            0 -> {
                // Remaining milliseconds until endTime. For example, an endTime 60000 ms after now
                // gives 60000, a one-minute countdown ticking once per second.
                val duration = item.endTime - System.currentTimeMillis()
                if (duration > 0) {
                    // A fresh timer is created on every bind; the row's previous one, kept in the
                    // view's tag, was cancelled above.
                    val countDownTimerHelper = CountDownTimerHelper.getCountDownTimer()
                    tvCountdown.tag = countDownTimerHelper
                    countDownTimerHelper.setCountDownInterval(1000)
                        .setMillisInFuture(duration)
                        .setTickDelegate {
                            val countdown = DateTimeUtil.getDatePoor(it) + "后失效"
                            // Each tick receives the remaining milliseconds and formats them with
                            // DateTimeUtil.getDatePoor before the suffix.
                            holder.setText(R.id.tvCountdown, countdown)
                        }
                        .setFinishDelegate { holder.setText(R.id.tvCountdown, "已失效") }
                        .start()
                    // Registers the new timer with the view's lifecycle. The next bind of this row
                    // removes it again.
                    tvCountdown.lifecycleOwner().lifecycle.addObserver(countDownTimerHelper)
                }
            }
            1 -> {
                holder.setText(R.id.tvCountdown, "完成招募")
            }
            2 -> {
                holder.setText(R.id.tvCountdown, "已失效")
            }
            else -> {
                holder.setText(R.id.tvCountdown, "")
            }
        }
        // The date column always shows startTime in yyyy/MM/dd form, whatever the status.
        holder.setText(
            R.id.tvTime,
            TimeFormatUtils.formatMillis(item.startTime, "yyyy/MM/dd").toString()
        )
    }
}
