/*
 * Binds fans-group member rows. Each bind loads a circular avatar, writes a rank from the row's
 * position with a gradient text shader, and shortens long nicknames. It also fills the
 * description, the status badge, an age and gender badge, and an optional medal whose icon Glide
 * loads asynchronously. The flags showRank and showRomantic decide which rank, status and romantic
 * views appear. Holders are recycled, so convert overwrites every item-dependent view and cancels
 * the medal's earlier Glide request before starting a new one.
 */
package live.adapter

import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zy.pelsatec.feature.live.R
import com.zy.pelsatec.model.responseBean.FansGroupMemberResponse
import com.zy.pelsatec.utils.GlideImageLoader
import com.zy.gamlib.widgets.RadiusTextView
import me.jessyan.autosize.utils.AutoSizeUtils
import kotlin.math.cos
import kotlin.math.sin

class FansGroupMemberAdapter :
    BaseQuickAdapter<FansGroupMemberResponse.MemberBean, BaseViewHolder>(R.layout.item_fans_group_member),
    LoadMoreModule {


    /**
     * Read on every bind to set the visibility of tvRankNum, so rows that are already bound change
     * only when they are rebound.
     */
    var showRank: Boolean = false
    /**
     * Read on every bind: it adds the romantic value to the description and decides which of
     * tvStatus and tvRomantic is hidden.
     */
    var showRomantic: Boolean = false


    init {
        // Taps on these ids go to the adapter's child-click listener with the view id, not to the
        // item click.
        addChildClickViewIds(
            R.id.tvStatus,
            R.id.ivIcon,
        )
    }

    override fun convert(holder: BaseViewHolder, item: FansGroupMemberResponse.MemberBean) {
        GlideImageLoader.loadCircle(holder.itemView, holder.getView(R.id.ivIcon), item.headImg)

        val tvRankNum = holder.getView<TextView>(R.id.tvRankNum)
        if (!showRank) {
            holder.setGone(R.id.tvRankNum, false)
        } else {
            holder.setGone(R.id.tvRankNum, true)
        }
        // The rank comes from the holder's absolute position, so index 0 shows "1"; the text is
        // written even when the rank view is hidden.
        val position = holder.absoluteAdapterPosition
        tvRankNum.text = "${position + 1}"
        // Positions 0 to 2 get 16sp text with their own gradient, and all others get 14sp with
        // equal start and end colors; every branch replaces the shader, so a recycled row never
        // keeps a top-three gradient.
        when (position) {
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
        var nickName = item.nickName
        if (nickName != null) {
            // Names longer than four characters keep their first four plus "...", e.g. "abcdefg"
            // becomes "abcd..."; a null name skips setText, so tvName is not written in this bind.
            if (nickName.length > 4) {
                nickName = nickName.substring(0, 4)
                nickName += "..."
            }
            holder.setText(R.id.tvName, nickName)
        }
        // The description always carries joinDays, and romantic is appended only when showRomantic
        // is set.
        val desStr =
            if (showRomantic) "陪伴${item.joinDays}天  浪漫值${item.romantic}" else "陪伴${item.joinDays}天"
        holder.setText(R.id.tvDes, desStr)

        if (!showRomantic) {
            holder.setGone(R.id.tvStatus, true)
            holder.setGone(R.id.tvRomantic, false)
        } else {
            holder.setGone(R.id.tvStatus, false)
            holder.setGone(R.id.tvRomantic, true)
        }

        val tvStatus = holder.getView<RadiusTextView>(R.id.tvStatus)
        // Status 1 and status 2 each set their own label and gradient; every other value,
        // including 0, takes the last branch.
        if (item.status == 1) {
            holder.setText(R.id.tvStatus, "在房间")
            tvStatus.setStartColor(
                Color.parseColor("#66FF63B7")
            )
            tvStatus.setEndColor(
                Color.parseColor("#66FF5693")
            )
        } else if (item.status == 2) {
            holder.setText(R.id.tvStatus, "邀请进房")
            tvStatus.setStartColor(
                Color.parseColor("#FF63B7")
            )
            tvStatus.setEndColor(
                Color.parseColor("#FF5693")
            )
        } else {
            holder.setText(R.id.tvStatus, "不在线")
            tvStatus.setStartColor(
                Color.parseColor("#66E1E1E1")
            )
            tvStatus.setEndColor(

                Color.parseColor("#66E1E1E1")
            )

        }
        holder.setText(R.id.tvRomantic, item.romantic.toString())
        val tvAge = holder.getView<RadiusTextView>(R.id.tvAge)
        // Only gender 1 takes the first branch; every other value, not just 2, gets the second
        // icon and background.
        if (item.gender == 1) {
            //性别：1男 2女
            tvAge.setCompoundDrawablesWithIntrinsicBounds(
                context
                    .getDrawable(R.mipmap.zentetec_ic_man_small), null, null, null
            )
            tvAge.setBackgroundColor(Color.parseColor("#86B1FF"))
        } else {
            tvAge.setCompoundDrawablesWithIntrinsicBounds(
                context
                    .getDrawable(R.mipmap.zentetec_ic_women_small), null, null, null
            )
            tvAge.setBackgroundColor(Color.parseColor("#FF86B1"))
        }
        // An age of 0 shows the unknown label instead of "0".
        if (item.age == 0) {
            tvAge.setText("未知")
        } else {
            tvAge.setText(item.age.toString())
        }

        val fansMedal = holder.getView<RadiusTextView>(R.id.tvFansMedal)
        // The medal is hidden when fansStyle is null, but it is still reset below, so a recycled
        // holder never shows the previous item's medal.
        holder.setGone(R.id.tvFansMedal, item.fansStyle == null)
        // Cancels any medal load still pending for this view from an earlier item, so a late
        // result cannot land on this row; the drawables are then cleared for the same reason.
        Glide.with(fansMedal).clear(fansMedal)
        fansMedal.setCompoundDrawables(null, null, null, null)
        item.fansStyle?.let {
            // parseColor throws IllegalArgumentException if either medal color string cannot be
            // parsed.
            fansMedal.setText(item.level.toString())
            fansMedal.setStartColor(Color.parseColor(it.medalStartColor))
            fansMedal.setEndColor(Color.parseColor(it.medalEndColor))
            it.fansMedalUrl?.let {
                loadFansMedal(fansMedal, it)
            }
        }
    }

    /**
     * Loads the URL into a CustomViewTarget tied to the view, so convert can cancel it through
     * Glide.clear on the same view.
     */
    fun loadFansMedal(view: RadiusTextView, url: String) {
        Glide.with(view).load(url).into(object : CustomViewTarget<RadiusTextView, Drawable>(view) {
            // A failed load leaves the badge with no icon, since convert has already cleared it.
            override fun onLoadFailed(errorDrawable: Drawable?) {
            }

            override fun onResourceCleared(placeholder: Drawable?) {
                // Called when Glide releases the image, for instance on the clear in convert;
                // removing the icon stops the released drawable from being drawn.
                view.setCompoundDrawables(null, null, null, null)
            }

            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                // setCompoundDrawables draws with the drawable's own bounds, so the bounds are
                // fixed here at 13.3 x 9.2 dp instead of the image's intrinsic size.
                resource.setBounds(
                    0,
                    0,
                    AutoSizeUtils.dp2px(
                        context,
                        13.3f
                    ),
                    AutoSizeUtils.dp2px(context, 9.2f)

                )
                view.setCompoundDrawables(resource, null, null, null)
            }
        })

    }

    /**
     * Paints the text with a vertical gradient. At 270 degrees cos is about 0 and sin is -1, so
     * both x points sit at the center, startY lands on the bottom edge and endY on the top. E.g. a
     * height of 40 gives centerY 20, startY 20 - 20 * (-1) = 40 and endY 0, so startColor sits at
     * the bottom.
     */
    fun applyGradient(textView: TextView, startColor: String, endColor: String) {

        // 获取TextView的高度和宽度
        val h = textView.height
        val w = textView.width

        // 计算中心点坐标
        val centerX: Float = textView.width / 2f
        // Size is read at bind time; a view that has not been measured reports 0, so all four
        // points are 0.
        val centerY: Float = textView.height / 2f

        // 计算270度的弧度值
        val angleRadians = Math.toRadians(270.0).toFloat()

        // 计算渐变的起始和结束点坐标
        val startX: Float =
            (centerX - (textView.width / 2) * cos(angleRadians.toDouble())).toFloat()
        // height / 2 is integer division, so an odd height of 41 uses 20, and the gradient runs
        // from 40.5 to 0.5.
        val startY: Float =
            (centerY - (textView.height / 2) * sin(angleRadians.toDouble())).toFloat()
        val endX: Float =
            (centerX + (textView.width / 2) * cos(angleRadians.toDouble())).toFloat()
        val endY: Float =
            (centerY + (textView.height / 2) * sin(angleRadians.toDouble())).toFloat()


        // 创建LinearGradient，渐变颜色数组
        val gradient = LinearGradient(
            startX,
            startY,
            endX,
            endY,
            Color.parseColor(startColor),
            Color.parseColor(endColor),
            Shader.TileMode.CLAMP
        )
        // CLAMP extends the end colors beyond the gradient line; the shader stays on the paint
        // until the next bind replaces it.
        textView.getPaint().shader = gradient
        // 刷新TextView
        textView.invalidate()
    }
}
