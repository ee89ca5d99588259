/*
 * Shows ranking rows in a RecyclerView. setList replaces the adapter's own copy of the list and
 * redraws every row. Each bound row writes the rank, nickname and score as text and loads the
 * avatar as a circle.
 */
package com.zy.pelsatec.ui.mine.web

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zy.pelsatec.feature.mine.R
import com.zy.pelsatec.model.responseBean.DoudizhuRankItem
import com.zy.pelsatec.utils.GlideImageLoader

class DoudizhuRankAdapter : RecyclerView.Adapter<DoudizhuRankAdapter.RankViewHolder>() {

    /**
     * The adapter owns this list. setList copies entries into it, so later changes to the caller's
     * list do not show until setList is called again.
     */
    private val items = mutableListOf<DoudizhuRankItem>()

    fun setList(list: List<DoudizhuRankItem>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RankViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_doudizhu_rank_row, parent, false)
        return RankViewHolder(view)
    }

    override fun onBindViewHolder(holder: RankViewHolder, position: Int) {
        val item = items[position]
        // A null rank or score shows as blank text rather than "null": the safe call gives null,
        // and orEmpty turns that into an empty string.
        holder.rankView.text = item.rank?.toString().orEmpty()
        holder.nameView.text = item.nickName.orEmpty()
        holder.scoreView.text = item.score?.toString().orEmpty()
        GlideImageLoader.loadCircle(holder.itemView, holder.avatarView, item.headImgUrl)
    }

    override fun getItemCount(): Int = items.size

    class RankViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val rankView: TextView = itemView.findViewById(R.id.tvRank)!!
        val avatarView: ImageView = itemView.findViewById(R.id.ivAvatar)!!
        val nameView: TextView = itemView.findViewById(R.id.tvName)!!
        val scoreView: TextView = itemView.findViewById(R.id.tvScore)!!
    }
}
