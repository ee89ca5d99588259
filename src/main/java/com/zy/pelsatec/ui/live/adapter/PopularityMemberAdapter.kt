/*
 * Binds popularity-rank rows in a load-more list: the avatar, the rank taken from the item, a
 * position-based gradient on that rank, a shortened nickname, a formatted score and a
 * gender-and-age badge. Unlike the fan-member rows, the printed rank and the styling come from
 * different sources, since the number is item.rank and the gradient depends on row position.
 * applyGradient paints from the view's size at bind time.
 */
package com.zy.pelsatec.ui.live.adapter

import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zy.gamlib.widgets.RadiusTextView
import com.zy.pelsatec.R
import com.zy.pelsatec.model.responseBean.RankMember
import com.zy.gamlib.base.utils.CommonUtils
import com.zy.pelsatec.utils.ImageLoader2
import com.chad.library.adapter.base.module.LoadMoreModule
import kotlin.math.cos
import kotlin.math.sin

class PopularityMemberAdapter : BaseQuickAdapter<RankMember, BaseViewHolder>(R.layout.item_popularity_member), LoadMoreModule {
    /**
     * Applied to tvRomantic on every bind; changing it only affects rows bound afterwards.
     */
    var textColor: Int = Color.BLACK

    init {
        // Only the avatar is registered for child clicks in this list.
        addChildClickViewIds(
            R.id.ivIcon,
        )
    }

    override fun convert(holder: BaseViewHolder, item: RankMember) {
        ImageLoader2.loadCircle(holder.itemView, holder.getView<ImageView>(R.id.ivIcon), item.avatar)
        val tvRankNum = holder.getView<TextView>(R.id.tvRankNum)
        val absoluteAdapterPosition = holder.absoluteAdapterPosition
        // The text is the server rank, but the style below follows absoluteAdapterPosition, so a
        // row at position 0 with rank 5 still gets the first-place gradient and 16sp size.
        tvRankNum.text = item.rank.toString()

        holder.setTextColor(R.id.tvRomantic, textColor)

        // Text size and shader are set in all branches, so a recycled row drops any top-three
        // style; every row after the third is 14sp flat grey.
        when (absoluteAdapterPosition) {
            0 -> {
                tvRankNum.textSize = 16f
                applyGradient(tvRankNum, "#FFBE18", "#FFDE89")
            }

            1 -> {
                tvRankNum.textSize = 16f
                applyGradient(tvRankNum, "#C3CFD3", "#DEE4E6")
            }

            2 -> {
                tvRankNum.textSize = 16f
                applyGradient(tvRankNum, "#F2B081", "#FFD0B6")
            }

            else -> {
                tvRankNum.textSize = 14f
                applyGradient(tvRankNum, "#CECECE", "#CECECE")
            }
        }

        item.nick?.let {
            var name = it
            // More than four characters keeps the first four plus "...", so a five-character
            // nickname loses its last character. A null nick leaves tvName unchanged.
            if (it.length > 4) {
                name = it.substring(0, 4)
                name = "$name..."
            }
            holder.setText(R.id.tvName, name)
        }

        // The score is converted to Double before formatting by CommonUtils.formatCount.
        holder.setText(R.id.tvRomantic, CommonUtils.formatCount(item.score.toDouble()))

        val tvAge = holder.getView<RadiusTextView>(R.id.tvAge)
        // Gender 1 is blue with the male icon; every other gender value, including 0, falls to the
        // pink female style.
        when {
            item.gender == 1 -> {
                tvAge?.setCompoundDrawablesWithIntrinsicBounds(
                    context.getDrawable(R.mipmap.zentetec_ic_man_small),
                    null,
                    null,
                    null
                )
                tvAge?.setBackgroundColor(
                    Color.parseColor("#86B1FF")
                )
            }

            else -> {
                tvAge?.setCompoundDrawablesWithIntrinsicBounds(
                    context.getDrawable(R.mipmap.zentetec_ic_women_small),
                    null,
                    null,
                    null
                )
                tvAge?.setBackgroundColor(
                    Color.parseColor("#FF86B1")
                )
            }
        }
        // Zero is shown as "未知" (unknown), any other age as its number.
        if (item.age == 0) {
            tvAge?.text = "未知"
        } else {
            tvAge?.text = "${item.age}"
        }

    }

    // 渐变效果，顺时针旋转 270 度
    fun applyGradient(view: TextView, startColor: String, endColor: String) {


        // 获取文本的实际宽度和高度
        val width = view.width.toFloat()
        // A view that has not been laid out yet has width and height 0, which puts every gradient
        // point at (0, 0).
        val height = view.height.toFloat()

        // 计算文本的中心点
        val centerX = width / 2f
        // The shader set below replaces the TextView's paint shader, so the rank text is drawn
        // with the gradient, and it persists until the next bind sets another.
        val centerY = height / 2f

        // 将旋转角度转换为弧度
        val radians = Math.toRadians(270.0).toFloat()

        // 计算渐变线性的起始点和终点坐标
        val startX = centerX - (view.width / 2 * cos(radians.toDouble())).toFloat()
        // With sin(270°) = -1 and cos about 0, a 32 px tall view gives startY = 16 - (16 * -1) =
        // 32 and endY = 0. startColor therefore sits at the bottom, endColor is at the top, and
        // CLAMP holds the end colours beyond those points.
        val startY = centerY - (view.height / 2 * sin(radians.toDouble())).toFloat()
        val endX = centerX + (view.width / 2 * cos(radians.toDouble())).toFloat()
        val endY = centerY + (view.height / 2 * sin(radians.toDouble())).toFloat()

        //创建线性渐变效果
        val linearGradient =
            LinearGradient(
                startX,
                startY,
                endX,
                endY,
                Color.parseColor(startColor),
                Color.parseColor(endColor),
                Shader.TileMode.CLAMP
            )

        // 应用渐变效果到文本
        view.paint.shader = linearGradient

        // 重绘视图
        view.invalidate()
    }
}
