package live.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zy.pelsatec.dialogs.GiftConfirmDialog
import com.zy.pelsatec.feature.live.R

class LivePlayBillAdapter :
    BaseQuickAdapter<GiftConfirmDialog, BaseViewHolder>(R.layout.item_live_play_bill),
    e5.i_2 {

    var showSelect: Boolean = false
    var showGift: Boolean = false

    init {
        addChildClickViewIds(
            R.id.ivGift,
            R.id.ivSelect
        )
    }

    override fun convert(holder: BaseViewHolder, item: GiftConfirmDialog) {
        holder.setText(R.id.tvName, item.name)
        holder.setText(R.id.tvValue, item.value.toString())
        // The sort number is the 1-based adapter position.
        holder.setText(R.id.tvSort, (holder.absoluteAdapterPosition + 1).toString())

        // showSelect swaps the sort number for the selection icon. The icon's selected state
        // always mirrors item.isSelected.
        if (showSelect) {
            holder.setGone(R.id.ivSelect, false)
            holder.setGone(R.id.tvSort, true)
        } else {
            holder.setGone(R.id.ivSelect, true)
            holder.setGone(R.id.tvSort, false)
        }
        val ivSelect = holder.getView<ImageView>(R.id.ivSelect)
        ivSelect.isSelected = item.isSelected

        // showGift true hides the gift icon.
        if (showGift) {
            holder.setGone(R.id.ivGift, true)
        } else {
            holder.setGone(R.id.ivGift, false)
        }
    }


}
