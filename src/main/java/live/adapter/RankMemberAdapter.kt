/*
 * Binds RankMember rows for a BaseQuickAdapter list that supports load-more. Each row shows a
 * circular avatar and a rank number styled by list position. It also shows a shortened nickname, a
 * formatted score and a gender badge that carries the age. Clicks on the avatar are reported
 * through the adapter's child-click listener. The score color is kept in adapter state and read on
 * each bind, so setTextColor affects only rows bound after the call.
 */
package live.adapter

import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zy.pelsatec.feature.live.R
import com.zy.pelsatec.model.responseBean.RankMember
import com.zy.pelsatec.utils.GlideImageLoader
import com.zy.gamlib.base.utils.CommonUtils
import com.zy.gamlib.widgets.RadiusTextView
import kotlin.math.cos
import kotlin.math.sin

class RankMemberAdapter : BaseQuickAdapter<RankMember, BaseViewHolder>(R.layout.item_popularity_member), LoadMoreModule {
    private var textColor = Color.BLACK

    init {
        // Registers the avatar as a child-click view, so taps on it reach the adapter's
        // child-click listener rather than only the row click.
        addChildClickViewIds(R.id.ivIcon)
    }

    override fun convert(holder: BaseViewHolder, item: RankMember) {


        GlideImageLoader.loadCircle(holder.itemView, holder.getView<ImageView>(R.id.ivIcon), item.avatar)
        val view = holder.getView<TextView>(R.id.tvRankNum)
        val absoluteAdapterPosition = holder.absoluteAdapterPosition
        view.text = item.rank.toString()
        holder.setTextColor(R.id.tvRomantic, textColor)
        // Styling follows adapter position, not item.rank. Positions 0, 1 and 2 get 16sp text and
        // distinct two-color gradients. Every other position, including -1 when the holder is
        // unbound, gets 14sp text and a single-color gradient, which also replaces any top-three
        // shader left on a recycled view.
        when (absoluteAdapterPosition) {
            0 -> {
                view.setTextSize(16f)
                applyGradient(view, "#FFBE18", "#FFDE89")
            }

            1 -> {
                view.setTextSize(16f)
                applyGradient(view, "#C3CFD3", "#DEE4E6")
            }

            2 -> {
                view.setTextSize(16f)
                applyGradient(view, "#F2B081", "#FFD0B6")
            }

            else -> {
                view.setTextSize(14f)
                applyGradient(view, "#CECECE", "#CECECE")
            }
        }
        // Nicknames longer than 4 characters are cut to 4 plus "...", so "Alexander" becomes
        // "Alex...". A null nick skips setting tvName.
        item.nick?.let {
            var displayName = it
            if (displayName.length > 4) {
                displayName = displayName.substring(0, 4) + "..."
            }
            holder.setText(R.id.tvName, displayName)
        }
        holder.setText(R.id.tvRomantic, CommonUtils.formatCount(item.score.toDouble()))
        val tvAge = holder.getView<RadiusTextView>(R.id.tvAge)
        // Only gender 1 gets the first icon and color; every other value gets the second pair.
        if (item.gender == 1) {
            tvAge.setCompoundDrawablesWithIntrinsicBounds(context.getDrawable(R.mipmap.zentetec_ic_man_small), null, null, null)
            tvAge.setBackgroundColor(Color.parseColor("#86B1FF"))
        } else {
            tvAge.setCompoundDrawablesWithIntrinsicBounds(context.getDrawable(R.mipmap.zentetec_ic_women_small), null, null, null)
            tvAge.setBackgroundColor(Color.parseColor("#FF86B1"))
        }
        // An age of 0 shows a fixed placeholder label instead of a number.
        if (item.age == 0) {
            tvAge.text = "未知"
        } else {
            tvAge.text = item.age.toString()
        }
    }

    private fun applyGradient(textView: TextView, startColor: String, endColor: String) {
        // The endpoints come from the view's current size, so before layout they are all zero.
        val height = textView.height
        val width = textView.width

        // Get the center point of the TextView
        val centerX = textView.width / 2f
        val centerY = textView.height / 2f

        // Direction of the gradient in radians
        val angle = 270.0
        // At 270 degrees cos is about 0 and sin is -1. With a height of 40, y = 20 + 20 = 40
        // (bottom) and y1 = 20 - 20 = 0 (top), and x and x1 both sit at centerX. The start color
        // is therefore at the bottom and the end color at the top.
        val angleInRadians = Math.toRadians(angle).toFloat()

        // Start and end points along the angle, symmetric around the center
        val x = centerX - (textView.width / 2 * cos(angleInRadians.toDouble())).toFloat()
        val y = centerY - (textView.height / 2 * sin(angleInRadians.toDouble())).toFloat()
        val x1 = centerX + (textView.width / 2 * cos(angleInRadians.toDouble())).toFloat()
        val y1 = centerY + (textView.height / 2 * sin(angleInRadians.toDouble())).toFloat()

        // Set the gradient as a shader
        val gradient = LinearGradient(
            x, y, x1, y1, // Start and end points of the gradient
            Color.parseColor(startColor),  // Start color
            Color.parseColor(endColor),  // End color
            Shader.TileMode.CLAMP
        )
        // The shader applies to all text this view draws, and CLAMP extends the end colors past
        // the endpoints.
        textView.paint.shader = gradient
        textView.invalidate() // Refresh to apply changes
    }

    /**
     * This does not notify the adapter, so rows already on screen keep their color until they are
     * rebound.
     */
    fun setTextColor(color: Int) {
        this.textColor = color
    }
}
