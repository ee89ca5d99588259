/*
 * Binds family recruit posts: a rounded cover, a reward with a coloured "钻石" suffix, the
 * description, the family name and member count, an area or weekly-contribution tag, an
 * opposite-sex ratio and a live countdown to endTime. The countdown timer is kept in the countdown
 * view's tag. Each bind cancels and detaches the previous timer before starting a new one and
 * registering it with the view's lifecycle owner. Taps on the join button are reported as child
 * clicks.
 */
package com.zy.pelsatec.feature.family

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tencent.liteav.login.UserInfo
import com.tencent.qcloud.tim.uikit.utils.ColorTextUtils
import com.tencent.qcloud.tim.uikit.utils.CountDownTimerHelper
import com.tencent.qcloud.tim.uikit.utils.DateTimeUtil
import com.zy.pelsatec.family.FamilyRecruitItem
import com.zy.pelsatec.utils.GlideKtxUtils
import com.chad.library.adapter.base.module.LoadMoreModule
import viewlifecycle.ViewHelper

class FamilyRecruitAdapter :
    BaseQuickAdapter<FamilyRecruitItem, BaseViewHolder>(R.layout.item_family_recruit) , LoadMoreModule{

    init {
        addChildClickViewIds(R.id.ivJoinBtn)
    }

    override fun convert(holder: BaseViewHolder, item: FamilyRecruitItem) {
        val tvReward = holder.getView<TextView>(R.id.tvReward)
        val avatar = holder.getView<ImageView>(R.id.ivHead)
        val countdown = holder.getView<TextView>(R.id.tvCountdown)

        // 加载圆角封面
        GlideKtxUtils.loadRoundedCorner(recyclerView, item.family.coverImage, avatar, 8)

        tvReward.text = ColorTextUtils.setSignalSpanClick("${item.reward}钻石", "钻石", "#FF8820", 9, null)

        holder.setText(R.id.tvDescription, item.content)
        holder.setText(R.id.tvName, item.family.familyName)
        holder.setText(R.id.tvNumber, "${item.family.memberNum}人")
        val textString =
            if (UserInfo.getInstance().isMan) "女" else "男"
        // A positive same-province ratio takes priority; otherwise weekly contribution is shown.
        // Above 1000 it is rounded to whole thousands with no prefix, so 2600 becomes "3k".
        if (item.family.sameProvinceRatio > 0) {
            holder.setText(R.id.tvAreaRatio, (String.format("%.0f",item.family.sameProvinceRatio)) + "%" + item.family.sameProvince)
        } else {
            if (item.family.weekExp > 1000) {
                holder.setText(R.id.tvAreaRatio, String.format("%.0f",(item.family.weekExp / 1000.0f)) + "k")
            } else {
                holder.setText(R.id.tvAreaRatio, "周贡献值·" + item.family.weekExp)
            }
        }
        // "%.0f" rounds rather than truncates, so 49.6 shows as "50%".
        holder.setText(R.id.tvSexRatio, (String.format("%.0f",item.family.oppositeSexRatio)) + "%" + textString)
        // This can be zero or negative once the post has expired; then no timer is started.
        val millisUntilFinished = item.endTime - System.currentTimeMillis()
        (countdown.tag as? CountDownTimerHelper)?.let {
            it.cancel()
            ViewHelper.getLifecycleOwner(countdown).lifecycle.removeObserver(it)
        }
        countdown.tag = null
        if (millisUntilFinished > 0) {
            // Each bind starts a new timer; only the timer held in the countdown view's tag may
            // write into the row, so a recycled row ignores ticks meant for an earlier item.
            val countDownTimer = CountDownTimerHelper.getCountDownTimer()
            countdown.tag = countDownTimer
            // Ticks come once per second, and each tick formats the remaining time with "后失效"
            // appended.
            countDownTimer
                .setCountDownInterval(1000)
                .setMillisInFuture(millisUntilFinished)
                .setTickDelegate { millisUntilFinished: Long ->
                    if (countdown.tag === countDownTimer) {
                        holder.setText(
                            R.id.tvCountdown,
                            DateTimeUtil.getDatePoor(millisUntilFinished) + "后失效"
                        )
                    }
                }
                .setFinishDelegate {
                    if (countdown.tag === countDownTimer) {
                        holder.setText(R.id.tvCountdown, "已失效")
                    }
                }
                .start()
            val lifecycleOwner = ViewHelper.getLifecycleOwner(countdown)
            // The timer is registered as a lifecycle observer so it receives the owning
            // lifecycle's events, and it is removed again on the next bind of this row.
            lifecycleOwner.lifecycle.addObserver(countDownTimer)
        }

    }
}
