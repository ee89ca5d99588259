/*
 * Shows a fixed list of reward items in a RecyclerView, one inflated popup row per item, with an
 * icon loaded by Glide and a name label. Row count and content come straight from the list passed
 * to the constructor.
 */
package com.zy.pelsatec.ui.voiceroom.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.zentetec.trtc.talk.room.databinding.ItemRewardPopupBinding
import com.zy.pelsatec.ui.voiceroom.bean.RewardItem

class RewardAdapter(private val items: List<RewardItem>) : 
    RecyclerView.Adapter<RewardAdapter.RewardViewHolder>() {

    class RewardViewHolder(val binding: ItemRewardPopupBinding) : 
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RewardViewHolder {
        val binding = ItemRewardPopupBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        /**
         * Replaces the inflated params so each row fills the parent in both directions, which
         * makes every row as tall as the RecyclerView.
         */
        binding.root.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        return RewardViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RewardViewHolder, position: Int) {
        val item = items[position]
        Glide.with(holder.itemView.context)
            .load(item.imgUrl)
            .into(holder.binding.ivRewardIcon)
        // A positive count is appended, e.g. name "Rose" with num 3 shows "Rose X3"; zero or a
        // negative count shows the name alone.
        holder.binding.tvRewardName.text = if (item.num > 0) "${item.name} X${item.num}" else item.name
    }

    override fun getItemCount() = items.size
}
