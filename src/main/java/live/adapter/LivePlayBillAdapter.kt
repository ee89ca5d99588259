/*
 * Binds draggable PlayBill rows with name, exp value and a 1-based position number. showSelect
 * swaps that number for a selection icon that reflects item.isSelect, and showGift toggles the
 * gift icon; both flags are read on every bind.
 */
package live.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chad.library.adapter.base.module.DraggableModule
import com.zy.pelsatec.ui.live.bean.PlayBill
import com.zy.pelsatec.feature.live.R

class LivePlayBillAdapter :
    BaseQuickAdapter<PlayBill, BaseViewHolder>(R.layout.item_live_play_bill),
    DraggableModule {

    var showSelect: Boolean = false
    var showGift: Boolean = false

    init {
        addChildClickViewIds(
            R.id.ivGift,
            R.id.ivSelect
        )
    }

    override fun convert(holder: BaseViewHolder, item: PlayBill) {
        holder.setText(R.id.tvName, item.name)
        holder.setText(R.id.tvValue, item.exp.toString())
        // The number is taken from the position at bind time, so a row shows a new number only
        // when it is rebound, for example after a drag.
        holder.setText(R.id.tvSort, (holder.absoluteAdapterPosition + 1).toString())

        if (showSelect) {
            holder.setGone(R.id.ivSelect, false)
            holder.setGone(R.id.tvSort, true)
        } else {
            holder.setGone(R.id.ivSelect, true)
            holder.setGone(R.id.tvSort, false)
        }
        val ivSelect = holder.getView<ImageView>(R.id.ivSelect)
        // Sets the icon's selected state from the item, even while the icon is hidden.
        ivSelect.isSelected = item.isSelect

        if (showGift) {
            holder.setGone(R.id.ivGift, true)
        } else {
            holder.setGone(R.id.ivGift, false)
        }
    }


}
