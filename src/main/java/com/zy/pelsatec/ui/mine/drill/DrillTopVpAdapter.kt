/*
 * Renders one card per level (positions 0 to 6, level = position + 1) in a RecyclerView, taking
 * every image from the parallel seven-entry arrays below and the colour and progress arrays of
 * DrillResUtils, all indexed by position. onBindViewHolder compares each card's level with the
 * item's userLevel and state and hands the holder to one of four layout routines (two layoutLess
 * overloads, layoutComing, layoutCurrent) or to an inline locked branch. Each routine sets the
 * visibility of every status view itself, so a recycled holder carries nothing over from the card
 * it showed before. setList only swaps the list, so the caller must notify the adapter afterwards.
 */
package com.zy.pelsatec.ui.mine.drill

import android.graphics.Color
import android.graphics.Rect
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.TouchDelegate
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.opensource.svgaplayer.SVGAImageView
import com.tencent.qcloud.tim.uikit.utils.DrillResUtils
import com.zy.pelsatec.base.dpToPx
import com.zy.pelsatec.base.setGone as gone
import com.zy.pelsatec.base.setOnThrottleClickListener
import com.zy.pelsatec.base.setVisible as visible
import com.zy.pelsatec.feature.membership.R
import com.zy.gamlib.base.utils.SvgaUtils

class DrillTopVpAdapter : RecyclerView.Adapter<DrillTopVpAdapter.DrillViewHolder>() {

    /**
     * Per-level card backgrounds; this array and the other drawable arrays each hold seven entries
     * and are read with position, so position 0 is level 1.
     */
    private val levelBg = arrayOf(
        R.drawable.zentetec_drill_card_bg_1, R.drawable.zentetec_drill_card_bg_2, R.drawable.zentetec_drill_card_bg_3,
        R.drawable.zentetec_drill_card_bg_4, R.drawable.zentetec_drill_card_bg_5, R.drawable.zentetec_drill_card_bg_6,
        R.drawable.zentetec_drill_card_bg_7
    )

    private val levelTag = arrayOf(
        R.drawable.zentetec_drill_name_1, R.drawable.zentetec_drill_name_2, R.drawable.zentetec_drill_name_3,
        R.drawable.zentetec_drill_name_4, R.drawable.zentetec_drill_name_5, R.drawable.zentetec_drill_name_6,
        R.drawable.zentetec_drill_name_7
    )
    private val levelIcon = arrayOf(
        R.drawable.zentetec_drill_level_1, R.drawable.zentetec_drill_level_2, R.drawable.zentetec_drill_level_3,
        R.drawable.zentetec_drill_level_4, R.drawable.zentetec_drill_level_5, R.drawable.zentetec_drill_level_6,
        R.drawable.zentetec_drill_level_7
    )
    /**
     * Lock badges, shown only when an item's state is neither 0 nor 1.
     */
    private val lockedDrawables = arrayOf(
        R.drawable.zentetec_drill_not_unlock_1, R.drawable.zentetec_drill_not_unlock_2, R.drawable.zentetec_drill_not_unlock_3,
        R.drawable.zentetec_drill_not_unlock_4, R.drawable.zentetec_drill_not_unlock_5, R.drawable.zentetec_drill_not_unlock_6,
        R.drawable.zentetec_drill_not_unlock_7
    )
    /**
     * Badges for levels not yet obtained, used only by the layoutLess overload that takes the
     * holder first.
     */
    private val currentLevelDrawables = arrayOf(
        R.drawable.zentetec_drill_not_get_1, R.drawable.zentetec_drill_not_get_2, R.drawable.zentetec_drill_not_get_3,
        R.drawable.zentetec_drill_not_get_4, R.drawable.zentetec_drill_not_get_5, R.drawable.zentetec_drill_not_get_6,
        R.drawable.zentetec_drill_not_get_7
    )
    /**
     * Badges for the next level to reach, used only by layoutComing.
     */
    private val challengeDrawables = arrayOf(
        R.drawable.zentetec_drill_challenge_1, R.drawable.zentetec_drill_challenge_2, R.drawable.zentetec_drill_challenge_3,
        R.drawable.zentetec_drill_challenge_4, R.drawable.zentetec_drill_challenge_5, R.drawable.zentetec_drill_challenge_6,
        R.drawable.zentetec_drill_challenge_7
    )
    /**
     * Badges for the user's present level, used only by layoutCurrent.
     */
    private val unconfirmDrawables = arrayOf(
        R.drawable.zentetec_drill_current_level_1, R.drawable.zentetec_drill_current_level_2, R.drawable.zentetec_drill_current_level_3,
        R.drawable.zentetec_drill_current_level_4, R.drawable.zentetec_drill_current_level_5, R.drawable.zentetec_drill_current_level_6,
        R.drawable.zentetec_drill_current_level_7
    )


    /**
     * Five animations for levels 3 to 7 only, read at index level - 3: position 2 (level 3) reads
     * index 0 and position 6 (level 7) reads index 4.
     */
    private val svgaUrl = arrayOf(
        "https://media.example/privilege/crystal/medalSvga/drill_level_3.svga",
        "https://media.example/privilege/crystal/medalSvga/drill_level_4.svga",
        "https://media.example/privilege/crystal/medalSvga/drill_level_5.svga",
        "https://media.example/privilege/crystal/medalSvga/drill_level_6.svga",
        "https://media.example/privilege/crystal/medalSvga/drill_level_7.svga"
    )


    /**
     * Static medals for all seven levels, set on every bind before any animation starts, so levels
     * 1 and 2 and any level still loading its animation show this image.
     */
    private val medalImg = arrayOf(
        R.drawable.zentetec_drill_medal_level_1, R.drawable.zentetec_drill_medal_level_2, R.drawable.zentetec_drill_medal_level_3,
        R.drawable.zentetec_drill_medal_level_4, R.drawable.zentetec_drill_medal_level_5, R.drawable.zentetec_drill_medal_level_6,
        R.drawable.zentetec_drill_medal_level_7
    )

    /**
     * Replaced wholesale by setList and only ever read by position.
     */
    private var drillItems = listOf<DrillTopVpData>()

    /**
     * Looks each view up once at creation. The !! makes a layout that lacks one of these ids fail
     * when the holder is built, not later during a bind.
     */
    class DrillViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivDrillLevel: ImageView = itemView.findViewById(R.id.iv_drill_level)!!
        val ivDrillName: ImageView = itemView.findViewById(R.id.iv_drill_name)!!
        val ivLevel: ImageView = itemView.findViewById(R.id.iv_level)!!
        val ivTopLevelStatus: ImageView = itemView.findViewById(R.id.iv_top_level_status)!!
        val tvRemainTime1: TextView = itemView.findViewById(R.id.tv_remain_time1)!!
        val tvNotDrillTips: TextView = itemView.findViewById(R.id.tv_not_drill_tips)!!
        val ivQuestion: ImageView = itemView.findViewById(R.id.iv_question)!!
        val tvDistanceTips: TextView = itemView.findViewById(R.id.tv_distance_tips)!!
        val tvCannotCheck: TextView = itemView.findViewById(R.id.tv_cannot_check)!!
        val progressBarDrill: ProgressBar = itemView.findViewById(R.id.progressBar_drill)!!
        val tvCurrentLevel: TextView = itemView.findViewById(R.id.tv_current_level)!!
        val tvNextLevel: TextView = itemView.findViewById(R.id.tv_next_level)!!
        val ivGradingPoint: ImageView = itemView.findViewById(R.id.iv_grading_point)!!
        val tvGradingPoint: TextView = itemView.findViewById(R.id.tv_grading_point)!!
        val svgaDrill: SVGAImageView = itemView.findViewById(R.id.svgDrill)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DrillViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_drill_top_view, parent, false)
        // The touch-area expansion is posted to the icon's parent so it runs after layout, when
        // getHitRect returns real bounds; it is installed once per holder and reused across every
        // position bound later.
        val viewHolder = DrillViewHolder(view)
        (viewHolder.ivQuestion.parent as View).post(
            TouchAreaExpander(
                viewHolder.ivQuestion, dpToPx(10)
            )
        )

        // Registered once per holder, not per bind, so the same listener built from parent serves
        // every position the holder later shows.
        viewHolder.ivQuestion.setOnThrottleClickListener(callback = CalculateRuleClick(parent))
        return viewHolder
    }

    /**
     * Example with state 1 and userLevel 3: positions 0 and 1 (levels 1 and 2) get the data-first
     * layoutLess, position 2 gets layoutCurrent, position 3 gets layoutComing, and positions 4 to
     * 6 get the holder-first layoutLess.
     */
    override fun onBindViewHolder(holder: DrillViewHolder, position: Int) {
        // Both branches set the static medal; only levels 3 and up may then start an animation
        // from svgaUrl.
        if (position + 1 == 1 || position + 1 == 2) {
            holder.svgaDrill.setImageResource(medalImg[position])
        } else {
            holder.svgaDrill.setImageResource(medalImg[position])
            // The range 0..4 keeps the index inside svgaUrl's five entries, e.g. position 6 gives
            // 7 - 3 = 4.
            if ((position + 1) - 3 in 0..4) {
                SvgaUtils.playSvgaFromUrl(svgaUrl[(position + 1) - 3], holder.svgaDrill)
            }
        }
        // Background, name tag and level icon depend only on position, so they are set whatever
        // the state.
        holder.ivDrillLevel.setImageResource(levelBg[position])
        holder.ivDrillName.setImageResource(levelTag[position])
        holder.ivLevel.setImageResource(levelIcon[position])
        val drillTopVpData = drillItems[position]
        // In state 1 every level falls into exactly one of the four comparisons with userLevel.
        if (drillTopVpData.state == 1) {
            if ((position + 1) > drillTopVpData.userLevel + 1) {
                // 高于用户下一等级的卡片
                layoutLess(holder, drillTopVpData, position)
                // Overwrites the text the holder-first layoutLess set, so cards above the next
                // level always show the remaining days, even when exp is 0.
                holder.tvRemainTime1.text = String.format("剩余升级时间：%d天", drillTopVpData.expireDay)
            } else if (position + 1 == drillTopVpData.userLevel + 1) {
                // 即将要升级的
                layoutComing(drillTopVpData, holder, position)
            } else if (position + 1 == drillTopVpData.userLevel) {
                // Card for the level the user holds now.
                layoutCurrent(drillTopVpData, holder, position)
            } else if (position + 1 < drillTopVpData.userLevel) {
                // Cards below the user's level: no timer, progress bar or status badge.
                layoutLess(drillTopVpData, holder, position)
            }
        } else if (drillTopVpData.state == 0) {
            // In state 0 only the level-1 card, and only when userLevel is 0, is laid out as the
            // next level to reach; every other card is treated as not yet obtained.
            if (position + 1 == 1 && drillTopVpData.userLevel == 0) {
                layoutComing(drillTopVpData, holder, position)
                // Replaces the days text that layoutComing wrote: with no exp yet, a prompt about
                // earning value is shown instead.
                if (drillTopVpData.exp > 0) holder.tvRemainTime1.text =
                    String.format("剩余升级时间：%d天", drillTopVpData.expireDay)
                else holder.tvRemainTime1.text = "在家族、直播互动，送礼立得晶钻值"
            } else {
                // Not-yet-obtained card; its exp check on tvRemainTime1 stays as written.
                layoutLess(holder, drillTopVpData, position)
            }
        } else {
            // 未解鎖
            val layoutParams = holder.ivDrillName.layoutParams as ViewGroup.MarginLayoutParams
            // Locked cards use the same 12dp name margin as cards below the user's level, since
            // the remaining-time line is hidden here too.
            layoutParams.topMargin = dpToPx(12)
            holder.ivDrillName.layoutParams = layoutParams
            holder.tvCannotCheck.gone()
            holder.ivTopLevelStatus.visible()
            holder.ivTopLevelStatus.setImageResource(lockedDrawables[position])
            holder.tvRemainTime1.gone()
            holder.ivQuestion.gone()
            holder.tvDistanceTips.gone()
            holder.tvGradingPoint.gone()
            holder.ivGradingPoint.gone()
            holder.progressBarDrill.gone()
            holder.tvNextLevel.gone()
            holder.tvCurrentLevel.gone()
            holder.tvNotDrillTips.visible()
        }
    }


    /**
     * 用戶的当前等级小于临时等级
     */
    private fun layoutComing(
        drillTopVpData: DrillTopVpData, holder: DrillViewHolder, position: Int
    ) {
        // The 3dp name margin is shared by every layout that shows the remaining-time line;
        // layouts that hide it use 12dp.
        val layoutParams = holder.ivDrillName.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.topMargin = dpToPx(3)
        holder.ivDrillName.layoutParams = layoutParams
        holder.tvCannotCheck.gone()
        holder.tvNotDrillTips.gone()
        holder.tvRemainTime1.visible()
        holder.tvRemainTime1.text = String.format("剩余升级时间：%d天", drillTopVpData.expireDay)
        holder.ivQuestion.visible()
        holder.tvDistanceTips.visible()
        // tvDistanceTips is built from two numbers, each coloured with the level's colour from
        // DrillResUtils.colorLevel.
        val text = String.format(
            "当前晶钻值%d，升级还差%d", drillTopVpData.exp, drillTopVpData.nextExpDistance
        )
        // The prefix before exp and the text between the two numbers are each five characters
        // long, so exp starts at index 5. For exp 120 and nextExpDistance 30 the spans cover [5,8)
        // and [13,15) of a 15-character string. The toString lengths also count a minus sign.
        val spannableString = SpannableString(text)
        // 设置部分文字的颜色
        spannableString.setSpan(
            ForegroundColorSpan(Color.parseColor(DrillResUtils.colorLevel[position])),
            5, // 开始索引（包含）
            drillTopVpData.exp.toString().length + 5, // 结束索引（不包含）
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // 设置部分文字的颜色
        spannableString.setSpan(
            ForegroundColorSpan(Color.parseColor(DrillResUtils.colorLevel[position])),
            5 + drillTopVpData.exp.toString().length + 5, // 开始索引（包含）
            5 + drillTopVpData.exp.toString().length + 5 + drillTopVpData.nextExpDistance.toString().length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        holder.tvDistanceTips.setText(spannableString)

        holder.progressBarDrill.visible()
        // Each level has its own progress drawable, taken from DrillResUtils.progressLevel by
        // position.
        holder.progressBarDrill.progressDrawable =
            holder.itemView.context.getDrawable(DrillResUtils.progressLevel[position])
        // The bar shows exp against price. ProgressBar clamps progress to max, so exp above price
        // draws a full bar.
        holder.progressBarDrill.max = drillTopVpData.price
        holder.progressBarDrill.progress = drillTopVpData.exp
        // Takes the 1-based level, not position.
        layoutGradingPoint(drillTopVpData, holder, position + 1)
        // Labels run from the previous level to this one: position 3 shows "lv3" to "lv4".
        holder.tvCurrentLevel.text = "lv${position + 1 - 1}"
        holder.tvNextLevel.text = "lv${position + 1}"
        holder.tvCurrentLevel.visible()
        holder.tvNextLevel.visible()

        // Challenge badge for the next level to reach.
        holder.ivTopLevelStatus.visible()
        holder.ivTopLevelStatus.setImageResource(challengeDrawables[position])
    }

    /**
     * 低于用户当前等级的卡片
     */
    private fun layoutLess(
        drillTopVpData: DrillTopVpData, holder: DrillViewHolder, position: Int
    ) {
        // 12dp name margin because this layout hides the remaining-time line.
        val layoutParams = holder.ivDrillName.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.topMargin = dpToPx(12)
        holder.ivDrillName.layoutParams = layoutParams
        holder.tvCannotCheck.gone()
        holder.tvDistanceTips.visible()
        holder.ivQuestion.visible()
        // Only exp is shown here, coloured from index 5 to the end of its digits, as in
        // layoutComing.
        val text = String.format("当前晶钻值%d", drillTopVpData.exp)
        val spannableString = SpannableString(text)
        // 设置部分文字的颜色
        spannableString.setSpan(
            ForegroundColorSpan(Color.parseColor(DrillResUtils.colorLevel[position])),
            5, // 开始索引（包含）
            drillTopVpData.exp.toString().length + 5, // 结束索引（不包含）
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        holder.tvDistanceTips.setText(spannableString)
        // Hides every progress-related view so a recycled holder keeps none of them from a current
        // or next-level card.
        holder.ivTopLevelStatus.gone()
        holder.ivGradingPoint.gone()
        holder.progressBarDrill.gone()
        holder.tvRemainTime1.gone()
        holder.tvNotDrillTips.gone()
        holder.tvGradingPoint.gone()
        holder.tvCurrentLevel.gone()
        holder.tvNextLevel.gone()
    }

    /**
     * 用户当前等级的卡片
     */
    private fun layoutCurrent(
        drillTopVpData: DrillTopVpData, holder: DrillViewHolder, position: Int
    ) {
        // Like layoutComing, this card shows the timer, exp text and progress bar, but it measures
        // against retainExp instead of price.
        val layoutParams = holder.ivDrillName.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.topMargin = dpToPx(3)
        holder.ivDrillName.layoutParams = layoutParams
        holder.tvCannotCheck.gone()
        holder.tvNotDrillTips.gone()
        holder.tvRemainTime1.visible()
        // When the card's level equals DrillActivity.currentLevel the timer reads as days left to
        // keep the level; otherwise it uses the upgrade wording.
        if ((position + 1) == DrillActivity.currentLevel) {
            holder.tvRemainTime1.text =
                String.format("剩余保级时间：%d天", drillTopVpData.expireDay)
        } else {
            holder.tvRemainTime1.text =
                String.format("剩余升级时间：%d天", drillTopVpData.expireDay)
        }

        holder.tvDistanceTips.visible()
        holder.ivQuestion.visible()
        // Only exp is shown here, coloured from index 5 to the end of its digits.
        val text = String.format("当前晶钻值%d", drillTopVpData.exp)
        val spannableString = SpannableString(text)
        spannableString.setSpan(
            ForegroundColorSpan(Color.parseColor(DrillResUtils.colorLevel[position])),
            5, drillTopVpData.exp.toString().length + 5, // 结束索引（不包含）
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        holder.tvDistanceTips.setText(spannableString)
        holder.progressBarDrill.visible()
        holder.progressBarDrill.progressDrawable =
            holder.itemView.context.getDrawable(DrillResUtils.progressLevel[position])
        // Once exp reaches retainExp the bar is pinned at 100/100. Otherwise it fills
        // exp/retainExp, e.g. 300 of 1000 shows 30%. A retainExp of 0 with non-negative exp takes
        // the full branch, so the bar never gets max 0 here.
        if (drillTopVpData.exp >= drillTopVpData.retainExp) {
            holder.progressBarDrill.max = 100 // 设置进度条最大值为100%
            holder.progressBarDrill.progress = 100 // 进度条拉满

        } else {
            holder.progressBarDrill.max = drillTopVpData.retainExp
            holder.progressBarDrill.progress = drillTopVpData.exp
        }

        // This card has no grading marker; layoutGradingPoint is not called.
        holder.ivGradingPoint.gone()
        holder.tvGradingPoint.gone()
        // Left label is a fixed "0". The right label uses the same threshold as the bar: a message
        // that the level is kept, or the retainExp value still needed.
        holder.tvCurrentLevel.text = "0"
        if (drillTopVpData.exp >= drillTopVpData.retainExp) {
            holder.tvNextLevel.text = "已保级，可延续特权"
        } else {
            holder.tvNextLevel.text = "保级值：" + drillTopVpData.retainExp
        }
        holder.tvCurrentLevel.visible()
        holder.tvNextLevel.visible()

        holder.ivTopLevelStatus.visible()
        // Badge for the level the user holds now.
        holder.ivTopLevelStatus.setImageResource(unconfirmDrawables[position])
    }

    /**
     * 尚未获得的等级：显示剩余时间和当前晶钻值
     */
    private fun layoutLess(holder: DrillViewHolder, drillTopVpData: DrillTopVpData, position: Int) {
        // Overload for levels not yet obtained. Its argument order (holder first) is what
        // separates it from the below-level layoutLess.
        val layoutParams = holder.ivDrillName.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.topMargin = dpToPx(3)
        holder.ivDrillName.layoutParams = layoutParams
        holder.tvRemainTime1.visible()
        // With exp 0 a prompt replaces the days count; onBindViewHolder may overwrite this text
        // afterwards.
        if (drillTopVpData.exp > 0) holder.tvRemainTime1.text =
            String.format("剩余升级时间：%d天", drillTopVpData.expireDay)
        else holder.tvRemainTime1.text = "在家族、直播互动，送礼立得晶钻值"
        holder.tvDistanceTips.visible()
        holder.ivQuestion.visible()
        val text = String.format("当前晶钻值%d", drillTopVpData.exp)
        val spannableString = SpannableString(text)
        spannableString.setSpan(
            ForegroundColorSpan(Color.parseColor(DrillResUtils.colorLevel[position])),
            5, drillTopVpData.exp.toString().length + 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        holder.tvDistanceTips.setText(spannableString)
        // Status badge for a level not yet obtained.
        holder.ivTopLevelStatus.visible()
        holder.ivTopLevelStatus.setImageResource(currentLevelDrawables[position])
        // Of all the layouts, only this one shows tvCannotCheck; the others hide it.
        holder.tvCannotCheck.visible()
        holder.progressBarDrill.gone()
        holder.tvNotDrillTips.gone()
        holder.tvGradingPoint.gone()
        holder.tvNextLevel.gone()
        holder.ivGradingPoint.gone()
        holder.tvCurrentLevel.gone()
    }


    /**
     * Stops and clears the animation so a recycled holder does not keep playing another level's
     * medal. The next bind sets the static medal again.
     */
    override fun onViewRecycled(holder: DrillViewHolder) {
        super.onViewRecycled(holder)
        // 停止并清除svga动画
        holder.svgaDrill.stopAnimation()
        holder.svgaDrill.clear()
    }


    /**
     * position here is the 1-based level, as passed from layoutComing. The marker sits on the
     * progress bar where previousExp falls against price.
     */
    private fun layoutGradingPoint(
        drillTopVpData: DrillTopVpData, holder: DrillViewHolder, position: Int
    ) {
        when (position) {
            // Levels 1 and 4 never show the marker.
            1, 4 -> {
                // 第一等级，第4等级
                holder.ivGradingPoint.gone()
                holder.tvGradingPoint.gone()
            }

            else -> {
                // A zero price hides the marker, which also keeps gradingPointLoc below from
                // dividing by zero.
                if (drillTopVpData.price == 0) {
                    // 价格为0时不显示等级指示点
                    holder.ivGradingPoint.gone()
                    holder.tvGradingPoint.gone()
                } else {
                    // 等级进度条：证明有值，进行移动等级指示点位置
                    holder.ivGradingPoint.visible()
                    // The marker's label shows only while exp is still below previousExp.
                    if (drillTopVpData.exp >= drillTopVpData.previousExp) {
                        // 当前为点亮等级
                        holder.tvGradingPoint.gone()
                    } else {
                        // 当前还未点亮等级
                        holder.tvGradingPoint.visible()
                    }

                    // Scales a 188dp track by previousExp / price, multiplying first so integer
                    // division keeps precision. If dpToPx(188) returns 564, previousExp 500 and
                    // price 2000 give 564 * 500 / 2000 = 141 px.
                    val gradingPointLoc = (dpToPx(188) * drillTopVpData.previousExp) / drillTopVpData.price
                    val layoutParams = holder.ivGradingPoint.layoutParams as ViewGroup.MarginLayoutParams
                    layoutParams.marginStart = gradingPointLoc
                    holder.ivGradingPoint.layoutParams = layoutParams
                    // Close to the start (under 25dp), the label is placed 2dp after
                    // tvCurrentLevel. Otherwise it is anchored to the marker with a -19dp start
                    // margin, which pulls it back over the marker.
                    if (gradingPointLoc < dpToPx(25)) {
                        val layoutParams = holder.tvGradingPoint.layoutParams as ConstraintLayout.LayoutParams
                        layoutParams.startToEnd = holder.tvCurrentLevel.id
                        layoutParams.marginStart = dpToPx(2)
                        holder.tvGradingPoint.layoutParams = layoutParams
                    } else {
                        val layoutParams = holder.tvGradingPoint.layoutParams as ConstraintLayout.LayoutParams
                        layoutParams.startToEnd = holder.ivGradingPoint.id
                        layoutParams.marginStart = dpToPx(-19)
                        holder.tvGradingPoint.layoutParams = layoutParams
                    }
                }

            }
        }
    }

    /**
     * One page per list entry; the drawable arrays set no bound of their own here.
     */
    override fun getItemCount(): Int {
        return drillItems.size
    }


    /**
     * Only swaps the reference; nothing is redrawn until the caller notifies the adapter.
     */
    fun setList(list: List<DrillTopVpData>) {
        this.drillItems = list
    }

    /**
     * 扩大问号图标的点击区域
     */
    private class TouchAreaExpander(private val view: View, private val expandSize: Int) : Runnable {
        /**
         * getHitRect gives the icon's bounds in its parent's coordinates, which is what
         * TouchDelegate expects. The bounds grow by expandSize on each side, so a 24px icon with
         * 30px expansion gets an 84px square. A view holds a single touch delegate, so this
         * replaces any earlier one on the parent.
         */
        override fun run() {
            val rect = Rect()
            view.getHitRect(rect)
            rect.left -= expandSize
            rect.top -= expandSize
            rect.right += expandSize
            rect.bottom += expandSize
            (view.parent as View).touchDelegate = TouchDelegate(rect, view)
        }
    }

}
