/*
 * Draws each member of a gift bag as a grid cell: background, label and icon images loaded with
 * placeholders, plus a count and a title. Cell margins are recomputed on every bind, using one of
 * two schemes picked by isRechargeSuccessDialog and driven by the member count. The column count
 * comes from the RecyclerView's layout manager, set outside this adapter. getSpanCount only
 * decides which cells count as the first row for the top gap.
 */
package com.zy.pelsatec.dialogs

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zy.pelsatec.base.dpToPx
import com.zy.pelsatec.feature.recharge.R
import com.zy.pelsatec.utils.GlideImageLoader
import com.zy.gamlib.bean.RechargeResponse

class GiftMemberAdapter(
    private val list: List<RechargeResponse.GiftBagMember>,
    private val isRechargeSuccessDialog: Boolean = false
) : RecyclerView.Adapter<GiftMemberAdapter.GiftMemberViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GiftMemberViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.dialog_first_recharge_rv_item, parent, false)
        return GiftMemberViewHolder(view)
    }

    override fun onBindViewHolder(holder: GiftMemberViewHolder, position: Int) {
        // Both branches write margins on every bind because holders are recycled, and old margins
        // would otherwise carry over.
        if (isRechargeSuccessDialog) {
            // 充值成功弹窗
            /*
                    布局参数
             */
            val view = holder.itemView
            val marginParams: ViewGroup.MarginLayoutParams =
                view.layoutParams as ViewGroup.MarginLayoutParams
            // Height is set to wrap content only in this mode. The other branch keeps the height
            // from the inflated layout.
            marginParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            // 非首行 item 上部间距
            marginParams.topMargin = if(position >= getSpanCount()) dpToPx(4) else 0
            // item 左右边距
            marginParams.marginStart = getMarginSpacing()
            marginParams.marginEnd = getMarginSpacing()
            view.layoutParams = marginParams
        } else {
            /*
                    动态设置布局参数
             */
            if (list.size == 8) {
                val view = holder.itemView
                val marginParams: ViewGroup.MarginLayoutParams =
                    view.layoutParams as ViewGroup.MarginLayoutParams
                // item 上部间距
                marginParams.topMargin = dpToPx(15)
                // item 左右边距
                marginParams.marginStart = dpToPx(4)
                marginParams.marginEnd = dpToPx(4)

                view.layoutParams = marginParams
            } else if (list.size == 4) {
                val view = holder.itemView
                val marginParams: ViewGroup.MarginLayoutParams =
                    view.layoutParams as ViewGroup.MarginLayoutParams
                // item 上部间距
                marginParams.topMargin = dpToPx(4)
                // item 左右边距
                marginParams.marginStart = dpToPx(12)
                marginParams.marginEnd = dpToPx(12)

                view.layoutParams = marginParams
            } else {
                val view = holder.itemView
                val marginParams: ViewGroup.MarginLayoutParams =
                    view.layoutParams as ViewGroup.MarginLayoutParams
                // item 上部间距
                marginParams.topMargin = dpToPx(4)
                // item 左右边距
                marginParams.marginStart = dpToPx(4)
                marginParams.marginEnd = dpToPx(4)

                view.layoutParams = marginParams
            }
        }


        // Indexed by position, which the RecyclerView keeps below getItemCount, the size of this
        // list.
        val member = list[position]
        GlideImageLoader.loadPlaceholder(holder.itemView.context,holder.bgView,member.bg)
        GlideImageLoader.loadPlaceholder(holder.itemView.context,holder.labelView,member.label)
        GlideImageLoader.loadPlaceholder(holder.itemView.context,holder.ivGiftIcon,member.imgUrl)
        holder.countView.text = member.numUnit
        holder.nameView.text = member.title
    }

    override fun getItemCount() = list.size

    /**
     * 获取 RecyclerView 的 item 间距
     */
    private fun getMarginSpacing(): Int {
        // Tighter spacing for the widest grid: 8 members give 2dp per side, and any other count
        // gives 4dp.
        return dpToPx(if (list.size == 8) 2 else 4)
    }

    /**
     * 确定 RecyclerView 每行展示几列
     */
    private fun getSpanCount(): Int {
        // Size 1 maps to 1 column here, while GiftBagPriceAdapter gives such a bag 2 columns. So
        // this value affects only the top-gap test in this adapter.
        val i = list.size
        return when (i) {
            1 -> 1
            2, 4 -> 2
            6 -> 3
            8 -> 4
            else -> 2
        }

    }


    /**
     * Caches the five views of a cell, found once when the holder is created.
     */
    inner class GiftMemberViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val bgView: ImageView = itemView.findViewById(R.id.ivGiftBg)
        val labelView: ImageView = itemView.findViewById(R.id.tvGiftLabel)
        val ivGiftIcon: ImageView = itemView.findViewById(R.id.ivGiftIcon)
        val countView: TextView = itemView.findViewById(R.id.tvCount)
        val nameView: TextView = itemView.findViewById(R.id.tvName)
    }
}
