/*
 * Shows a list of FamilyMiniGameConf entries, each with its name, description and rounded icon and
 * background images. A tap on a row passes that row's entry to the lambda given to the
 * constructor. setList replaces the whole list and redraws every row.
 */
package com.zy.pelsatec.ui.mine.web

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zy.pelsatec.base.setOnThrottleClickListener
import com.zy.pelsatec.feature.mine.R
import com.zy.pelsatec.model.responseBean.FamilyMiniGameConf
import com.zy.pelsatec.utils.GlideImageLoader

class GameWebListAdapter(private val clickListener: (FamilyMiniGameConf) -> Unit) :
    RecyclerView.Adapter<GameWebListAdapter.GameWebItemHolder>() {

    /**
     * Holds the adapter's own references. setList copies the entries in, so later changes to the
     * caller's list do not show up until setList is called again.
     */
    private val items = mutableListOf<FamilyMiniGameConf>()

    override fun onBindViewHolder(holder: GameWebItemHolder, position: Int) {
        val item = items[position]
        holder.tvGameName.text = item.name
        holder.tvGameDescription.text = item.description
        GlideImageLoader.loadCenterCroppedRounded(
            holder.itemView.context,
            item.iconUrl,
            holder.ivGameIcon,
            12
        )
        GlideImageLoader.loadCenterCroppedRounded(
            holder.itemView.context,
            item.bgUrl,
            holder.ivGameBackground,
            12
        )
        // The listener is replaced on each bind, so a recycled holder reports the entry it is
        // currently showing.
        holder.itemView.setOnThrottleClickListener {
            clickListener(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GameWebItemHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_web_game, parent, false)
        return GameWebItemHolder(view)
    }

    fun setList(list: List<FamilyMiniGameConf>) {
        items.clear()
        items.addAll(list)
        // Every row is redrawn and no per-item change animations run.
        notifyDataSetChanged()
    }
    override fun getItemCount(): Int = items.size

    class GameWebItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The !! makes holder creation fail at once if item_web_game lacks one of these ids.
         */
        val ivGameBackground: ImageView = itemView.findViewById(R.id.ivGameBackground)!!
        val ivGameIcon: ImageView = itemView.findViewById(R.id.ivGameIcon)!!
        val tvGameName: TextView = itemView.findViewById(R.id.tvGameName)!!
        val tvGameDescription: TextView = itemView.findViewById(R.id.tvGameDescription)!!
    }
}
