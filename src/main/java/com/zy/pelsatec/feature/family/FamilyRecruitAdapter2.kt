/*
 * Binds recruit records to rows, showing a live countdown to endTime while status is 0, a fixed
 * label for other statuses, and the start date. Each running CountDownTimerHelper is stored in the
 * countdown TextView's tag and added as an observer of that view's lifecycle owner. On every
 * rebind, convert cancels and unregisters the old timer before anything else. The tick and finish
 * callbacks check that the tag still holds their own timer, so a recycled row never shows another
 * record's countdown.
 */
package com.zy.pelsatec.feature.family

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tencent.qcloud.tim.uikit.utils.CountDownTimerHelper
import com.tencent.qcloud.tim.uikit.utils.DateTimeUtil
import com.zy.pelsatec.family.FamilyRecruitItem
import com.zy.pelsatec.utils.DateUtils
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import viewext.findLifecycleOwner

/**
 * 招募记录列表 Adapter
 */
class FamilyRecruitAdapter2 :
    BaseQuickAdapter<FamilyRecruitItem, BaseViewHolder>(R.layout.item_family_recruit_record),
    LoadMoreModule {

    override fun addLoadMoreModule(adapter: BaseQuickAdapter<*, *>): BaseLoadMoreModule {
        return super.addLoadMoreModule(adapter)
    }

    override fun convert(holder: BaseViewHolder, item: FamilyRecruitItem) {
        val tvCountdown = holder.getView<TextView>(R.id.tvCountdown)
        (tvCountdown.tag as? CountDownTimerHelper)?.let {
            it.cancel()
            tvCountdown.findLifecycleOwner().lifecycle.removeObserver(it)
        }
        tvCountdown.tag = null

        when (item.status) {
            0 -> { // 招募中 - 启动倒计时
                // Example: an endTime 90 000 ms after now gives remain 90 000 and a timer ticking
                // every 1000 ms; when remain is zero or negative, no timer is started.
                val remain = item.endTime - System.currentTimeMillis()
                if (remain > 0) {
                    val timer = CountDownTimerHelper.getCountDownTimer()
                    tvCountdown.tag = timer
                    timer.setCountDownInterval(1000L)
                        .setMillisInFuture(remain)
                        .setTickDelegate { if (tvCountdown.tag === timer) updateCountdown(holder, it) }
                        .setFinishDelegate { if (tvCountdown.tag === timer) showExpired(holder) }
                        .start()
                    // The timer observes the owning lifecycle so it can react to lifecycle
                    // changes; the tick and finish callbacks write into this holder only while
                    // it is still bound to this timer.
                    tvCountdown.findLifecycleOwner().lifecycle.addObserver(timer)
                }
            }

            1 -> {// 完成招募
                holder.setText(R.id.tvCountdown, "完成招募")
            }

            2 -> {// 已失效
                holder.setText(R.id.tvCountdown, "已失效")
            }

            else -> {
                holder.setText(R.id.tvCountdown, "")
            }
        }
        // Only the date part of startTime is shown, in the given pattern.
        val timeStr = DateUtils.formatDate(item.startTime, "yyyy/MM/dd")
        holder.setText(R.id.tvTime, timeStr)

    }

    companion object {
        /** 更新倒计时显示 */
        fun updateCountdown(holder: BaseViewHolder, millisInFuture: Long) {
            // The label is DateTimeUtil.getDatePoor of the remaining milliseconds followed by the
            // expiry suffix, rewritten on each tick.
            holder.setText(
                R.id.tvCountdown,
                DateTimeUtil.getDatePoor(millisInFuture) + "后失效"
            )
        }

        /** 招募已失效 */
        private fun showExpired(holder: BaseViewHolder) {
            holder.setText(R.id.tvCountdown, "已失效")
        }
    }
}
