/*
 * Binds PlayBill rows with name, exp value and a 1-based position number. Two public flags switch
 * the number for a selection icon and show a gift icon. The flags are read only in convert, so
 * rows reflect a change once they are rebound.
 */
package com.zy.pelsatec.ui.live.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zy.pelsatec.R
import com.zy.pelsatec.ui.live.bean.PlayBill
import e7.k_2

class LivePlaybillAdapter : BaseQuickAdapter<PlayBill, BaseViewHolder>(R.layout.item_live_play_bill), k_2 {

    /**
     * True hides tvSort and shows ivSelect; false does the reverse.
     */
    var showSelect = false
    var showGift = false

    init {
        addChildClickViewIds(
            R.id.ivGift,
            R.id.ivSelect,
        )
    }

    override fun convert(holder: BaseViewHolder, item: PlayBill) {

        holder.setText(R.id.tvName, item.name)
        holder.setText(R.id.tvValue, item.exp.toString())
        // The number is the row position plus one, so the first row shows "1" regardless of the
        // item's own data.
        holder.setText(R.id.tvSort, (holder.absoluteAdapterPosition + 1).toString())

        if (showSelect) {
            holder.setGone(R.id.ivSelect, false)
            holder.setGone(R.id.tvSort, true)
        } else {
            holder.setGone(R.id.ivSelect, true)
            holder.setGone(R.id.tvSort, false)
        }
        val ivSelect = holder.getView<ImageView>(R.id.ivSelect)
        // The selected state is copied from item.isSelect even while ivSelect is hidden, so it is
        // already correct when showSelect turns on.
        ivSelect.isSelected = item.isSelect

        if (showGift) {
            holder.setGone(R.id.ivGift, false)
        } else {
            holder.setGone(R.id.ivGift, true)
        }

    }


}
