/*
 * Shows an airdrop gift bag's remaining time as an mm:ss countdown, or an image in its place when
 * the bag's status is not 0. setData chooses the display from the status. For status 0 it also
 * schedules a timer under the key "chat_airdrop": each tick rewrites the text, and the end of the
 * timer swaps in the image. onDetachedFromWindow cancels that same key, so the timer stops once
 * the view leaves the window.
 */
package com.tencent.qcloud.tim.uikit.modules.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.blankj.utilcode.util.TimeUtils
import com.tencent.qcloud.tim.uikit.databinding.LayoutAirdropViewBinding
import com.tencent.qcloud.tim.uikit.modules.message.AirdropDetails
import com.zy.pelsatec.utils.TimerManager
import com.zy.pelsatec.utils.TimerUtils

class AirdropView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    val rootView =
        LayoutAirdropViewBinding.inflate(LayoutInflater.from(context), this, true)

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The key must match the one passed to schedule in setData, because that is how this call
        // names the timer to stop.
        TimerManager.getInstance().cancel("chat_airdrop")
    }

    fun setData(data: AirdropDetails) {
        when (data.giftBag.status) {
            0 -> {
                rootView.ivNoTime.visibility = View.GONE
                rootView.tvTime.visibility = View.VISIBLE
                // The first text is set before any tick so the full remaining time shows at once,
                // e.g. remainingSec 75 gives 75000 ms, shown as 01:15.
                val formattedTime = TimeUtils.millis2String(
                    data.giftBag.remainingSec * 1000L,
                    "mm:ss"
                )
                rootView.tvTime.text = formattedTime

                TimerManager.getInstance()
                    .schedule(
                        "chat_airdrop",
                        data.giftBag.remainingSec,
                        object : TimerManager.TimerListener {
                            override fun onExecution(
                                preference: String,
                                countdown: Int
                            ) {
                                TimerUtils.startTimer(this, preference, countdown)
                                // Ticks whose key does not start with "chat_airdrop" leave the
                                // text unchanged.
                                if (!preference.startsWith("chat_airdrop")) {
                                    return
                                }
                                // Shows remainingSec minus countdown, e.g. remainingSec 90 and
                                // countdown 30 shows 01:00.
                                val formattedTime = TimeUtils.millis2String(
                                    (data.giftBag.remainingSec - countdown) * 1000L,
                                    "mm:ss"
                                )
                                rootView.tvTime.text = formattedTime
                            }

                            override fun onTimeEnd(preference: String) {
                                rootView.ivNoTime.visibility = View.VISIBLE
                                rootView.tvTime.visibility = View.GONE
                            }
                        })
            }

            // Status 1 and every other value besides 0 show the image and schedule no timer.
            1 -> {
                rootView.ivNoTime.visibility = View.VISIBLE
                rootView.tvTime.visibility = View.GONE
            }

            else -> {
                rootView.ivNoTime.visibility = View.VISIBLE
                rootView.tvTime.visibility = View.GONE
            }
        }

    }
}
