/*
 * Shows string chips in a list and highlights one selected chip by swapping its background. The
 * only state is selectedPosition. select and clearSelection change it and redraw just the old and
 * new rows, and convert compares each row's position with it while binding.
 */
package com.zy.pelsatec.ui.voiceroom.paipai

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zentetec.trtc.talk.room.R

/** 选项胶囊 adapter，记录并高亮当前选中项。 */
class PaiPaiChipAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_paipai_chip) {

    /**
     * Starts at 0, so the first chip shows as selected before any call to select.
     */
    private var selectedPosition: Int = 0

    /** 当前选中位置，-1 表示无选中。 */
    fun getSelectedPosition(): Int = selectedPosition

    fun clearSelection() {
        val prev = selectedPosition
        selectedPosition = -1
        if (prev in 0 until itemCount) notifyItemChanged(prev)
    }

    fun select(position: Int) {
        // Out-of-range positions and re-selecting the current chip return without redrawing.
        if (position !in 0 until itemCount || position == selectedPosition) return
        val prev = selectedPosition
        selectedPosition = position
        if (prev in 0 until itemCount) notifyItemChanged(prev)
        notifyItemChanged(position)
    }

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tvChip, item)
        holder.getView<View>(R.id.tvChip).setBackgroundResource(
            if (holder.adapterPosition == selectedPosition) R.drawable.bg_paipai_chip_selected
            else R.drawable.bg_paipai_chip_normal
        )
    }
}
