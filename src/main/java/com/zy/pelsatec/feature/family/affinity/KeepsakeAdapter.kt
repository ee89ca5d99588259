/*
 * Shows gifts as selectable keepsake cells; setList replaces the whole list. Tapping a non-null
 * gift clears isSelected on every gift, marks the tapped one and hands it to itemClick. Selection
 * lives on the GiftListBean objects themselves, and binding reads it to pick the selected or
 * normal background and text colours.
 */
package com.zy.pelsatec.feature.family.affinity

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zy.pelsatec.feature.family.R
import com.zy.pelsatec.model.responseBean.GiftListBean
import com.zy.pelsatec.utils.GlideImageLoader

class KeepsakeAdapter(private val itemClick: (GiftListBean?) -> Unit) : RecyclerView.Adapter<KeepsakeAdapter.KeepsakeViewHolder>() {

    /**
     * Null entries are kept: a null gift binds with empty image URL and title and ignores taps.
     */
    private val gifts = mutableListOf<GiftListBean?>()

    fun setList(list: List<GiftListBean?>) {
        gifts.clear()
        gifts.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): KeepsakeViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_affinity_keepsake, parent, false)
        return KeepsakeViewHolder(view)
    }

    override fun onBindViewHolder(holder: KeepsakeViewHolder, position: Int) {
        val gift = gifts[position]
        GlideImageLoader.loadNoTransform(holder.itemView,holder.iconImage,gift?.staticImgUrl?:"")
        holder.nameText.text = gift?.title ?: ""
        // Renders e.g. "100钻石"; a missing diamond value leaves only the suffix.
        holder.amountText.text = "${gift?.diamond?.toString() ?: ""}钻石"
        holder.itemView.setOnClickListener {
            // The listener captures this bind's gift, so the click acts on that object even if the
            // holder is later rebound.
            if (gift == null) return@setOnClickListener
            for (item in gifts) {
                item?.isSelected = false
            }
            gift.isSelected = true
            itemClick.invoke(gift)
        }
        // Both branches set every styled view so a recycled holder never keeps another gift's
        // selected look.
        if (gift?.isSelected == true) {
            holder.backgroundImage.setImageResource(R.drawable.zentetec_affinity_keepsake_select)
            holder.nameText.setTextColor(Color.parseColor("#FF6BF5"))
            holder.amountText.setTextColor(Color.parseColor("#FF6BF5"))
        } else {
            holder.backgroundImage.setImageResource(R.drawable.zentetec_affinity_keepsake)
            holder.nameText.setTextColor(Color.parseColor("#9B82FC"))
            holder.amountText.setTextColor(Color.parseColor("#9B82FC"))
        }
    }

    override fun getItemCount(): Int = gifts.size

    /**
     * Looks up the four cell views once per inflated layout; each !! throws if the layout lacks
     * that id.
     */
    class KeepsakeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val backgroundImage: ImageView = itemView.findViewById(R.id.iv_keepsake_bg)!!
        val iconImage: ImageView = itemView.findViewById(R.id.iv_keepsake_icon)!!
        val nameText: TextView = itemView.findViewById(R.id.tv_keepsake_name)!!
        val amountText: TextView = itemView.findViewById(R.id.tv_keepsake_amount)!!
    }
}
