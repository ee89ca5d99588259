/*
 * Binds chat quick-control items to rows with an icon, a name colored by control type, and a
 * progress bar that drains from 1000 to 0 between triggerTime and expireTime. Each scheduled bar
 * stores its timer key in its tag. Rebinding and detaching a row cancel the timer named by that
 * tag, and the timer callbacks check the tag before drawing, so a recycled row ignores the
 * countdown of the item it showed before. When a countdown ends, an event is posted through
 * EventDispatcher.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.input

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tencent.qcloud.tim.uikit.R
import com.tencent.qcloud.tim.uikit.component.picture.imageEngine.impl.GlideEngine
import com.tencent.qcloud.tim.uikit.modules.bean.ChatQuickControlItem
import com.zy.pelsatec.utils.TimerManager

import event.EventMessage

import bus.EventDispatcher

class FreeBagAdapter  : BaseQuickAdapter<ChatQuickControlItem, BaseViewHolder>(R.layout.item_free_bag) {

    private val defaultIconRes = R.drawable.ic_lucky_bag
    /**
     * Shared scale for every bar: the full span from trigger to expiry maps to 1000.
     */
    private val progressMax = 1000

    override fun convert(holder: BaseViewHolder, item: ChatQuickControlItem) {
        //适配领取红包区域
        Glide.with(holder.getView<View>(R.id.ivIcon))
            .load(GlideEngine.changeUrl(item.taskIcon))
            .placeholder(defaultIconRes)
            .apply(RequestOptions().error(defaultIconRes))
            .into(holder.getView<ImageView>(R.id.ivIcon))
        val tvContent = holder.setText(R.id.tvContent, item.taskName).getView<TextView>(R.id.tvContent)
        if (item.controlType=="lucky_bag_reward") {
            tvContent.setTextColor(Color.parseColor("#F60757"))
        }else {
            tvContent.setTextColor(Color.parseColor("#000000"))
        }

        val progressBar = holder.getView<ProgressBar>(R.id.progressBar)
        // Cancels the timer of whatever item this recycled row showed before and clears its tag,
        // before any early return below.
        removeOldTimer(progressBar)

        val expireTime = item.expireTime
        val triggerTime = item.triggerTime
        // Items missing either timestamp get a hidden bar and no timer, and their tag stays null.
        if (expireTime == null || triggerTime == null) {
            progressBar.visibility = View.GONE
            updateProgress(progressBar, 0)
            return
        }

        // Both times are compared with System.currentTimeMillis, so they are epoch milliseconds. A
        // zero or negative span hides the bar, which also keeps the later division by
        // totalDuration away from zero.
        val totalDuration = expireTime - triggerTime
        if (totalDuration <= 0L) {
            progressBar.visibility = View.GONE
            updateProgress(progressBar, 0)
            return
        }

        val timerKey = "prefix_chat_free_bag${item.taskId}"
        progressBar.tag = timerKey
        progressBar.visibility = View.VISIBLE

        // Already expired: the bar stays visible at 0 and no timer is scheduled, so no end event
        // is posted for this item.
        val remain = (expireTime - System.currentTimeMillis()).coerceAtLeast(0L)
        updateProgress(progressBar, getProgressValue(expireTime, totalDuration))
        if (remain <= 0L) {
            TimerManager.getInstance().cancel(timerKey)
            updateProgress(progressBar, 0)
            return
        }

        // The key depends only on taskId, so rebinding the same task replaces its timer instead of
        // adding a second one.
        TimerManager.getInstance().cancel(timerKey)
        // Remaining time is cut to whole seconds, so 2500 ms schedules 2. Each tick then
        // recomputes progress from the clock rather than counting ticks.
        TimerManager.getInstance().schedule(
            timerKey,
            (remain / 1000).toInt(),
            object : TimerManager.TimerListener {
                override fun onExecution(key: String?, time: Int) {
                    if (key != timerKey) return
                    progressBar.post {
                        // Drops the update if the bar was rebound to another key before this
                        // posted block ran.
                        if (progressBar.tag != timerKey) return@post
                        updateProgress(progressBar, getProgressValue(expireTime, totalDuration))
                    }
                }

                override fun onTimeEnd(key: String?) {
                    TimerManager.getInstance().cancel(timerKey)
                    progressBar.post {
                        if (progressBar.tag != timerKey) return@post
                        updateProgress(progressBar, 0)
                    }
                    // Posted whether or not the row was recycled, since only the bar update checks
                    // the tag.
                    EventDispatcher.getDefault().post(EventMessage(142))
                }
            }
        )
    }

    /**
     * 停止行红包进度
     */
    override fun onViewDetachedFromWindow(holder: BaseViewHolder) {
        super.onViewDetachedFromWindow(holder)
        // Stops the countdown once the row leaves the window. Binding it again schedules a fresh
        // timer from the time left.
        removeOldTimer(holder.getView<ProgressBar>(R.id.progressBar))
    }

    /**
     * 根据失效时间与触发时间差，计算剩余进度
     */
    private fun getProgressValue(expireTime: Long, totalDuration: Long): Int {
        val remain = (expireTime - System.currentTimeMillis()).coerceAtLeast(0L)
        // With totalDuration 60000 ms and 15000 ms left, the ratio is 0.25 and the progress is
        // 250. The clamp holds a bar whose trigger time is still in the future at 1000.
        val ratio = (remain.toFloat() / totalDuration.toFloat()).coerceIn(0f, 1f)
        return (progressMax * ratio).toInt()
    }

    private fun removeOldTimer(progressBar: ProgressBar) {
        // A bar without a String tag, never scheduled or already cleared, has no timer to cancel.
        val oldKey = progressBar.tag as? String ?: return
        TimerManager.getInstance().cancel(oldKey)
        progressBar.tag = null
    }

    private fun updateProgress(progressBar: ProgressBar, progress: Int) {
        // max is set on every update so the bar always uses the 1000 scale, whatever its layout
        // declares.
        progressBar.max = progressMax
        progressBar.progress = progress
    }
}
