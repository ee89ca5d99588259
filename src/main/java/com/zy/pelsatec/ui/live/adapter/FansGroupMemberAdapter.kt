/*
 * Binds one fan-group member row per item in a list that supports load-more. Each bind loads the
 * avatar and numbers the row from its position, giving the first three numbers their own
 * gradients. It also shortens the nickname and shows either a status pill or a romantic-value
 * label. The flags rankVisible and romanticMode are read only inside convert, so changing them
 * affects a row only when that row is bound again. applyGradient paints rank numbers from the
 * view's current size, and loadMedalIcon fills in the medal icon later through a Glide callback.
 */
package com.zy.pelsatec.ui.live.adapter

import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zy.gamlib.widgets.RadiusTextView
import com.zy.pelsatec.R
import com.zy.pelsatec.model.responseBean.FansGroupMemberResponse
import com.zy.pelsatec.utils.ImageLoader2
import com.chad.library.adapter.base.module.LoadMoreModule
import me.jessyan.autosize.utils.AutoSizeUtils
import kotlin.math.cos
import kotlin.math.sin

class FansGroupMemberAdapter : BaseQuickAdapter<FansGroupMemberResponse.MemberBean, BaseViewHolder>(R.layout.item_fans_group_member), LoadMoreModule {

    /**
     * Only hides or shows tvRankNum with GONE; the number text and its gradient are still set on
     * every bind either way.
     */
    var rankVisible = false
    /**
     * True shows tvStatus and hides tvRomantic, and also adds the romantic value to the
     * description; false hides tvStatus and shows tvRomantic instead.
     */
    var romanticMode = false //true 浪漫值模式

    /**
     * Registers tvStatus and ivIcon so taps on them reach the adapter's child-click listener
     * rather than only the row click.
     */
    init {
        addChildClickViewIds(
            R.id.tvStatus,
            R.id.ivIcon,
        )
    }

    override fun convert(holder: BaseViewHolder, item: FansGroupMemberResponse.MemberBean) {
        ImageLoader2.loadCircle(holder.itemView, holder.getView<ImageView>(R.id.ivIcon), item.headImg)
        val tvRankNum = holder.getView<TextView>(R.id.tvRankNum)
        if (!rankVisible) {
            holder.setGone(R.id.tvRankNum, true)
        } else {
            holder.setGone(R.id.tvRankNum, false)
        }
        // The shown number comes from the row position, not from the item: position 0 shows "1"
        // and position 9 shows "10".
        val absoluteAdapterPosition = holder.absoluteAdapterPosition
        tvRankNum?.text = (absoluteAdapterPosition + 1).toString()
        // Every branch sets both text size and shader, because recycled rows would otherwise keep
        // a previous top-three style. Positions 0 to 2 get 16sp with their own colour pairs, while
        // all later rows get 14sp in flat grey, since the grey start and end colours are equal.
        when (absoluteAdapterPosition) {
            0 -> {
                tvRankNum?.textSize = 16f
                applyGradient(tvRankNum, "#FFBE18", "#FFDE89")
            }

            1 -> {
                tvRankNum?.textSize = 16f
                applyGradient(tvRankNum, "#C3CFD3", "#DEE4E6")
            }

            2 -> {
                tvRankNum?.textSize = 16f
                applyGradient(tvRankNum, "#F2B081", "#FFD0B6")
            }

            else -> {
                tvRankNum?.textSize = 14f
                applyGradient(tvRankNum, "#CECECE", "#CECECE")
            }
        }

        // A name longer than four characters becomes its first four plus "...", so a six-character
        // name shows four characters and the ellipsis, while a name of exactly four characters is
        // shown whole. A null nickname skips setText entirely.
        item.nickName?.let {
            var name = it
            if (it.length > 4) {
                name = it.substring(0, 4)
                name = "$name..."
            }
            holder.setText(R.id.tvName, name)
        }

        // Example: joinDays 12 and romantic 300 give "陪伴12天  浪漫值300" in romantic mode and "陪伴12天"
        // otherwise.
        if (romanticMode) {
            holder.setText(R.id.tvDes, "陪伴${item.joinDays}天  浪漫值${item.romantic}")
        } else {
            holder.setText(R.id.tvDes, "陪伴${item.joinDays}天")
        }


        if (!romanticMode) {
            holder.setGone(R.id.tvStatus, true)
            holder.setGone(R.id.tvRomantic, false)
        } else {
            holder.setGone(R.id.tvStatus, false)
            holder.setGone(R.id.tvRomantic, true)
        }

        // Status 1 ("在房间", in room) and any value other than 1 or 2 ("不在线", offline) use colours
        // with alpha 0x66. Only status 2 ("邀请进房", invite into room) draws at full opacity. Both
        // colours are set in every branch so a recycled pill never keeps old ones.
        val tvStatus = holder.getView<RadiusTextView>(R.id.tvStatus)
        when {
            item.status == 1 -> {
                holder.setText(R.id.tvStatus, "在房间")
                tvStatus?.setStartColor(
                    Color.parseColor("#66FF63B7")
                )
                tvStatus?.setEndColor(
                    Color.parseColor("#66FF5693")
                )
            }

            item.status == 2 -> {
                holder.setText(R.id.tvStatus, "邀请进房")
                tvStatus?.setStartColor(
                    Color.parseColor("#FF63B7")
                )
                tvStatus?.setEndColor(
                    Color.parseColor("#FF5693")
                )
            }

            else -> {
                holder.setText(R.id.tvStatus, "不在线")
                tvStatus?.setStartColor(
                    Color.parseColor("#66E1E1E1")
                )
                tvStatus?.setEndColor(
                    Color.parseColor("#66E1E1E1")
                )
            }
        }

        holder.setText(R.id.tvRomantic, "${item.romantic}")

        // Gender 1 gets the male icon on blue, and every other value gets the female icon on pink.
        // setCompoundDrawablesWithIntrinsicBounds sizes the icon from the drawable itself.
        val tvAge = holder.getView<RadiusTextView>(R.id.tvAge)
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
        // An age of 0 is shown as "未知" (unknown) instead of "0".
        if (item.age == 0) {
            tvAge?.text = "未知"
        } else {
            tvAge?.text = "${item.age}"
        }

        val fansMedalView = holder.getView<View>(R.id.tvFansMedal)
        val fansStyleJson = item.fansStyle
        // The medal is hidden exactly when fansStyle is null. Otherwise the cast assumes
        // tvFansMedal is a RadiusTextView, and Color.parseColor throws IllegalArgumentException if
        // either medal colour string is malformed.
        holder.setGone(R.id.tvFansMedal, fansStyleJson == null)
        if (fansStyleJson != null) {
            val tv = fansMedalView as RadiusTextView
            tv.text = item.level.toString()
            tv.setStartColor(Color.parseColor(fansStyleJson.medalStartColor))
            tv.setEndColor(Color.parseColor(fansStyleJson.medalEndColor))
            fansStyleJson.fansMedalUrl?.let {
                // 文本左侧设置徽章图标
                loadMedalIcon(tv, it)
            }
        }

    }


    // 加载粉丝勋章图标
    fun loadMedalIcon(view: RadiusTextView, url: String) {
        // Glide loads the icon asynchronously with its request tied to the view.
        // setCompoundDrawables, unlike the WithIntrinsicBounds variant, draws with whatever bounds
        // the drawable already has, so the bounds are first fixed at 13.3 by 9.2 dp, converted to
        // pixels for the current context.
        Glide.with(view)
            .load(url)
            .into(object : SimpleTarget<Drawable>() {
                override fun onResourceReady(
                    resource: Drawable,
                    transition: Transition<in Drawable>?
                ) {
                    resource.setBounds(
                        0,
                        0,
                        AutoSizeUtils.dp2px(context, 13.3f),
                        AutoSizeUtils.dp2px(context, 9.2f)
                    )
                    view.setCompoundDrawables(resource, null, null, null)
                }
            })
    }

    // 渐变效果，顺时针旋转 270 度
    fun applyGradient(view: TextView, startColor: String, endColor: String) {


        // 获取文本的实际宽度和高度
        val width = view.width.toFloat()
        // These are the view's current pixel size. Before the view's first layout both are 0, so
        // all four gradient points collapse to (0, 0).
        val height = view.height.toFloat()

        // 计算文本的中心点
        val centerX = width / 2f
        // The shader goes on the TextView's own Paint and stays there until replaced, which is why
        // convert reapplies one on every bind.
        val centerY = height / 2f

        // 将旋转角度转换为弧度
        val radians = Math.toRadians(270.0).toFloat()

        // 计算渐变线性的起始点和终点坐标
        val startX = centerX - (view.width / 2 * cos(radians.toDouble())).toFloat()
        // At 270 degrees cos is about 0 and sin is -1, so both x values stay at centerX and the y
        // values swap ends. For a 40 px tall view, startY = 20 - (20 * -1) = 40 and endY = 0, so
        // startColor sits at the bottom and fades to endColor at the top.
        val startY = centerY - (view.height / 2 * sin(radians.toDouble())).toFloat()
        val endX = centerX + (view.width / 2 * cos(radians.toDouble())).toFloat()
        // view.width / 2 and view.height / 2 are integer divisions, so a 41 px height gives endY =
        // 20.5 - 20 = 0.5 rather than 0.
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
