/*
 * Shows a family's voice parties from a list that may hold null entries.
 * VoicePartyFamilyTypeDelegate maps a null entry to the empty layout (type 1) and any other entry
 * to the room layout (type 0). Room rows get a circular avatar, a title and a gradient background
 * picked by row position.
 */
package com.zy.pelsatec.ui.voiceroom.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tencent.qcloud.tuicore.model.LiveCoreConstants
import com.zy.gamlib.widgets.RadiusTextView
import com.zy.pelsatec.R
import com.zy.pelsatec.ui.voiceroom.bean.VoicePartyList
import com.zy.pelsatec.utils.ImageLoader2

class VoicePartyFamilyAdapter : BaseDelegateMultiAdapter<VoicePartyList?, BaseViewHolder>() {

    init {
        setMultiTypeDelegate(VoicePartyFamilyTypeDelegate())
        // These type numbers must match what VoicePartyFamilyTypeDelegate returns, or a null entry
        // could reach a room layout.
        getMultiTypeDelegate()
            ?.addItemType(0, R.layout.item_family_voice_room)
            ?.addItemType(1, R.layout.item_family_voice_empty)
    }

    override fun convert(holder: BaseViewHolder, item: VoicePartyList?) {
        // Type 1 is the empty placeholder (a null item), which has no views to bind.
        if (holder.itemViewType == 1 || item == null) return

        ImageLoader2.loadCircle(
            holder.itemView,
            holder.getView(R.id.ivHead),
            item.partyAvatar
        )
        holder.setText(R.id.tvName, item.partyTitle)

        val bannerView = holder.getView<RadiusTextView>(R.id.bgView)
        // Position modulo 4 picks one of four palette entries, so row 5 uses index 1 and the
        // colours repeat every four rows.
        val index: Int = holder.bindingAdapterPosition % 4
        val startColor = LiveCoreConstants.getPartyItemColor(index, "startColor")
        val endColor = LiveCoreConstants.getPartyItemColor(index, "endColor")
        bannerView.setStartColor(Color.parseColor(startColor))
        bannerView.setEndColor(Color.parseColor(endColor))
    }
}
