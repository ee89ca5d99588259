/*
 * Shows sound-effect items and marks one selected type by showing a border on its row. A click
 * goes through updateSelectedType, which redraws only the old and new rows, and then passes the
 * new type to onItemSelected. Calling updateSelectedType from outside moves the mark without
 * invoking the callback.
 */
package com.zentetec.trtc.talk.room.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zentetec.trtc.talk.room.bean.SoundEffectItem
import com.zentetec.trtc.talk.room.databinding.ItemSoundEffectBinding
import com.zentetec.trtc.talk.room.ktx.setOnSingleClickListener

/**
 * 音效 Adapter。
 */
class SoundEffectAdapter(
    private val items: List<SoundEffectItem>,
    private var selectedType: Int,
    private val onItemSelected: (type: Int) -> Unit,
) : RecyclerView.Adapter<SoundEffectAdapter.VH>() {

    class VH(val binding: ItemSoundEffectBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH =
        VH(ItemSoundEffectBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: VH, position: Int) {
        val item = items[position]
        val isSelected = item.type == selectedType
        holder.binding.ivEffect.setImageResource(item.thumbnailRes)
        holder.binding.tvEffectName.setText(item.nameRes)
        holder.binding.vSelectedBorder.visibility = if (isSelected) View.VISIBLE else View.GONE
        holder.binding.root.setOnSingleClickListener {
            // Reads the current selectedType rather than the isSelected captured at bind time, so
            // a row bound before a later selection change still compares correctly; tapping the
            // selected item reports nothing.
            if (selectedType == item.type) return@setOnSingleClickListener
            updateSelectedType(item.type)
            onItemSelected(item.type)
        }
    }

    fun updateSelectedType(newType: Int) {
        if (selectedType == newType) return
        // Both indexes are found before selectedType changes; a type not in the list gives -1 and
        // that row is skipped, e.g. an unknown new type only refreshes the old row to hide its
        // border.
        val previousIndex = items.indexOfFirst { it.type == selectedType }
        val newIndex = items.indexOfFirst { it.type == newType }
        selectedType = newType
        if (previousIndex >= 0) notifyItemChanged(previousIndex)
        if (newIndex >= 0) notifyItemChanged(newIndex)
    }

    override fun getItemCount() = items.size
}
