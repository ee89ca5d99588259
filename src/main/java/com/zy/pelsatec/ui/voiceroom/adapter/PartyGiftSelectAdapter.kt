/*
 * Binds seat users for gift selection, where each row shows a circular avatar and a role badge.
 * The badge colour and the outline follow the item's isSelect flag.
 */
package com.zy.pelsatec.ui.voiceroom.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zy.gamlib.widgets.RadiusTextView
import com.zy.pelsatec.R
import com.zy.pelsatec.ui.voiceroom.bean.SeatUser
import com.zy.pelsatec.utils.ImageLoader2

class PartyGiftSelectAdapter : BaseQuickAdapter<SeatUser, BaseViewHolder>(R.layout.item_party_gift_select) {
    override fun convert(holder: BaseViewHolder, item: SeatUser) {
        // Both branches set the badge background and the outline visibility, so a reused row never
        // keeps the previous item's selection look.
        if (item.isSelect) {
            holder.getView<RadiusTextView>(R.id.tvRole).setBackgroundColor(Color.parseColor("#FB517A"))
            holder.setGone(R.id.tvStroke, false)
        } else {
            holder.getView<RadiusTextView>(R.id.tvRole).setBackgroundColor(Color.parseColor("#4A4554"))
            holder.setGone(R.id.tvStroke, true)
        }

        // Index 0 shows a fixed label, and any other index is shown as its number, so index 3
        // shows "3".
        when (val index = item.index) {
            0 -> holder.setText(R.id.tvRole, "主")
            else -> holder.setText(R.id.tvRole, index.toString())
        }

        ImageLoader2.loadCircle(
            holder.itemView,
            holder.getView(R.id.ivHead),
            item.headImgUrl
        )
    }
}
