/*
 * Shows one page per gift bag: recharge price and value, each followed by 元, above a grid of the
 * bag's members drawn by GiftMemberAdapter. The grid's columns and side margins depend on member
 * count. setList replaces the whole list and redraws every page, and getList returns the same list
 * that setList stored.
 */
package com.zy.pelsatec.dialogs

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zy.pelsatec.base.dpToPx
import com.zy.pelsatec.feature.recharge.R
import com.zy.gamlib.bean.RechargeResponse

class GiftBagPriceAdapter : RecyclerView.Adapter<GiftBagPriceAdapter.PriceViewHolder>() {
    /**
     * Starts empty, so getItemCount is 0 until setList is called.
     */
    private var list: List<RechargeResponse.GiftBagListBean> = emptyList()


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PriceViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.dialog_first_recharge_vp_item, parent, false)
        return PriceViewHolder(view)
    }

    override fun onBindViewHolder(holder: PriceViewHolder, position: Int) {
        val bean = list[position]
        holder.priceText.text = "${bean.rechargePrice}元"
        holder.valueText.text = "${bean.value}元"

        /*
            动态设置布局参数
         */
        val view = holder.recycler
        // The cast throws ClassCastException unless price_rcv's parent supplies margin layout
        // params.
        val marginParams: ViewGroup.MarginLayoutParams =
            view.layoutParams as ViewGroup.MarginLayoutParams
        // Member count sets columns and margins: 4 gives 2 columns with 36dp sides, 6 gives 3
        // columns with 4dp sides, 8 gives 4 columns with no side margin, and any other count gives
        // 2 columns with 36dp sides. For example, 6 members fill two rows of 3.
        val spanCount: Int = when (bean.giftBagMembers.size) {
            4 -> {
                // 规则：列表左部间距 36dp
                marginParams.leftMargin = dpToPx(36)
                // 规则：列表上部间距 5dp
                marginParams.topMargin = dpToPx(5)
                // 规则：列表右部间距 36dp
                marginParams.rightMargin = dpToPx(36)
                2
            }

            6 -> {
                // 规则：列表左部间距 4dp
                marginParams.leftMargin = dpToPx(4)
                // 规则：列表上部间距 5dp
                marginParams.topMargin = dpToPx(5)
                // 规则：列表右部间距 4dp
                marginParams.rightMargin = dpToPx(4)
                3
            }

            8 -> {
                // 规则：列表左部间距 0dp
                marginParams.leftMargin = 0
                // 规则：列表上部间距 5dp
                marginParams.topMargin = dpToPx(5)
                // 规则：列表右部间距 0dp
                marginParams.rightMargin = 0
                4
            }

            else -> {
                // 规则：列表左部间距 36dp
                marginParams.leftMargin = dpToPx(36)
                // 规则：列表上部间距 5dp
                marginParams.topMargin = dpToPx(5)
                // 规则：列表右部间距 36dp
                marginParams.rightMargin = dpToPx(36)
                2
            }
        }
        // Assigning the modified params back makes the view lay out again with the new margins.
        view.layoutParams = marginParams

        // 设置内部 recyclerview 列表
        val recyclerView = holder.recycler
        recyclerView.layoutManager = GridLayoutManager(holder.itemView.context, spanCount)
        // Passing false makes GiftMemberAdapter use its per-count margins rather than its
        // recharge-success spacing.
        recyclerView.adapter =
            GiftMemberAdapter(list = bean.giftBagMembers, isRechargeSuccessDialog = false)
        // Disabled so the inner grid does not take part in nested scrolling with the page around
        // it.
        recyclerView.isNestedScrollingEnabled = false

    }

    override fun getItemCount(): Int {
        return this.list.size
    }

    fun getList(): List<RechargeResponse.GiftBagListBean> {
        return this.list
    }

    /**
     * The given list is kept as-is, not copied, and every page is redrawn.
     */
    fun setList(data: List<RechargeResponse.GiftBagListBean>) {
        this.list = data
        notifyDataSetChanged()
    }


    /**
     * Looks up the grid and both price labels once, when the holder is created.
     */
    class PriceViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val recycler: RecyclerView = itemView.findViewById(R.id.price_rcv)
        val priceText: TextView = itemView.findViewById(R.id.tvTitle2)
        val valueText: TextView = itemView.findViewById(R.id.tvTitle4)
    }
}
