/*
 * Shows family parties as rows of two kinds, chosen per item by PartyFamilyTypeDelegate. Type 0
 * rows show an avatar, a title and a gradient banner, while type 1 rows use the empty layout and
 * bind nothing. The type numbers registered here must match the ones the delegate returns.
 */
package com.zy.pelsatec.ui.voiceroom.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tencent.qcloud.tuicore.model.LiveCoreConstants
import com.zy.gamlib.widgets.RadiusTextView
import com.zy.pelsatec.R
import com.zy.pelsatec.ui.voiceroom.bean.FamilyPartiesItem
import com.zy.pelsatec.utils.ImageLoader2

class PartyFamilyAdapter : BaseDelegateMultiAdapter<FamilyPartiesItem, BaseViewHolder>() {

    init {
        setMultiTypeDelegate(PartyFamilyTypeDelegate())
        getMultiTypeDelegate()
            ?.addItemType(0, R.layout.item_family_data_room)
            ?.addItemType(1, R.layout.item_family_voice_empty)
    }

    override fun convert(holder: BaseViewHolder, item: FamilyPartiesItem) {
        // Type 1 rows use the empty layout, so binding stops before any avatar or title lookup.
        if (holder.itemViewType == 1) return
        // A null avatar or title is replaced by an empty string before binding.
        ImageLoader2.loadCircle(
            holder.itemView,
            holder.getView(R.id.ivHead),
            item.partyAvatar ?: ""
        )
        holder.setText(R.id.tvName, item.partyTitle ?: "")
        val bannerView = holder.getView<RadiusTextView>(R.id.bgView)
        // The gradient cycles through four palette entries by row position, so row 6 gets index 2
        // and rows 0 and 4 share colours.
        val index: Int = holder.bindingAdapterPosition % 4
        val startColor = LiveCoreConstants.getPartyItemColor(index, "startColor")
        val endColor = LiveCoreConstants.getPartyItemColor(index, "endColor")
        bannerView.setStartColor(Color.parseColor(startColor))
        bannerView.setEndColor(Color.parseColor(endColor))
    }

}
