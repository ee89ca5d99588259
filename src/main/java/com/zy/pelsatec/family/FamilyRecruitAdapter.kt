/*
 * Binds each family recruitment entry into one row of a load-more list. The row shows the cover
 * image, the reward with its currency word highlighted, the name, the member count, one stat line,
 * the opposite-sex ratio and a countdown to the entry's end time. Rows are recycled, so the
 * countdown helper is kept in the countdown view's tag. Each bind first cancels and unregisters
 * the helper left by the previous bind, then starts a new one and registers it as an observer of
 * the view's lifecycle owner.
 */
package com.zy.pelsatec.family

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tencent.qcloud.tim.uikit.utils.ColorTextUtils
import com.tencent.qcloud.tim.uikit.utils.CountDownTimerHelper
import com.tencent.qcloud.tim.uikit.utils.DateTimeUtil
import com.zy.pelsatec.R
import com.zy.pelsatec.utils.GlideKtxUtils
import com.zy.gamlib.base.view.lifecycleOwner
import com.chad.library.adapter.base.module.LoadMoreModule

class FamilyRecruitAdapter() :
    BaseQuickAdapter<FamilyRecruitItem, BaseViewHolder>(R.layout.item_family_recruit),
    LoadMoreModule {

    /**
     * Only the join button id is registered here, so a host child-click listener receives taps on
     * that view.
     */
    init {   // 设置点击事件的控件ID
        addChildClickViewIds(
            R.id.ivJoinBtn,
        )
    }

    override fun convert(holder: BaseViewHolder, item: FamilyRecruitItem) {
        val tvReward = holder.getView<TextView>(R.id.tvReward)
        val ivHead = holder.getView<ImageView>(R.id.ivHead)
        val tvCountdown = holder.getView<TextView>(R.id.tvCountdown)
        GlideKtxUtils.loadRoundedImage(
            recyclerView, item.family.coverImage,
            ivHead, 8
        )
        tvReward.setText(
            ColorTextUtils.setSignalSpanClick(
                "${item.reward}钻石", "钻石",
                "#FF8820", 9, null
            )
        )
        holder.setText(R.id.tvDescription, item.content)
        holder.setText(R.id.tvName, item.family.familyName)
        holder.setText(R.id.tvNumber, "${item.family.memberNum}人")
        // The label names the sex opposite to the logged-in user, so a male user sees the female
        // label next to the ratio.
        val sex_type = if (com.tencent.liteav.login.UserInfo.getInstance().isMan) "女" else "男"
        // Same-province percentage wins when positive, e.g. 37.6 shows as "38%". Otherwise a week
        // contribution above 1000 is shown in thousands, e.g. 2400 gives 2.4 and then "2k".
        // Exactly 1000 or less falls to the raw-value branch.
        if (item.family.sameProvinceRatio > 0) {
            holder.setText(
                R.id.tvAreaRatio,
                String.format("%.0f", item.family.sameProvinceRatio)
                    .toString() + "%" + item.family.sameProvince
            )
        } else if (item.family.weekExp > 1000) {
            holder.setText(
                R.id.tvAreaRatio,
                String.format("%.0f", item.family.weekExp / 1000f)
                    .toString() + "k"
            )
        } else
            holder.setText(R.id.tvAreaRatio, "周贡献值·" + item.family.weekExp)
        holder.setText(
            R.id.tvSexRatio,
            String.format("%.0f", item.family.oppositeSexRatio)
                .toString() + "%" + sex_type
        )

        // 启动倒计时
        val timeDistance = item.endTime - System.currentTimeMillis()
        (tvCountdown.tag as? CountDownTimerHelper)?.let {
            // Stops the helper from the previous bind of this recycled view so it can't keep
            // writing into a row that now shows another item.
            it.cancel()
            tvCountdown.lifecycleOwner().lifecycle.removeObserver(it)
        }
        tvCountdown.tag = null
        // timeDistance is the end time minus now in milliseconds; only a future end time starts a
        // timer.
        if (timeDistance > 0) {
            val timerHelper = CountDownTimerHelper.getCountDownTimer()
            tvCountdown.tag = timerHelper
            timerHelper.setCountDownInterval(1000).setMillisInFuture(timeDistance)
            timerHelper.setTickDelegate {
                // The identity check drops a late tick or finish from a helper that has since been
                // replaced in this view's tag.
                if (tvCountdown.tag !== timerHelper) return@setTickDelegate
                holder.setText(R.id.tvCountdown, DateTimeUtil.getDatePoor(it) + "后失效")
            }
            timerHelper.setFinishDelegate {
                if (tvCountdown.tag !== timerHelper) return@setFinishDelegate
                holder.setText(R.id.tvCountdown, "已失效")
            }.start()
            // The observer added here is removed again at the next bind of the same view.
            tvCountdown.lifecycleOwner().lifecycle.addObserver(timerHelper)
        }


    }


}
