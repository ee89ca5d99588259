/*
 * Shows a user's suit gift templates as cards, each with a static image, a collect star and a
 * progress label. updateTemplates swaps in a new list and redraws every row. onBindViewHolder
 * picks the card's look from lightState. A tap opens SuitGiftPageActivity for that template with
 * the adapter's userId.
 */
package com.zy.pelsatec.ui.mine.giftwall

import android.graphics.ColorMatrixColorFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zy.pelsatec.base.setOnThrottleClickListener
import com.zy.pelsatec.feature.mine.R
import com.zy.pelsatec.model.responseBean.SuitGiftResponse
import com.zy.pelsatec.utils.GlideImageLoader

class SuitGiftListAdapter(private val userId: String) :
    RecyclerView.Adapter<SuitGiftListAdapter.ViewHolder>() {

    /**
     * Only updateTemplates changes this list.
     */
    private val templates = mutableListOf<SuitGiftResponse.GiftWallTemplate>()

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val image: ImageView = itemView.findViewById(R.id.iv)!!
        val collectIcon : ImageView = itemView.findViewById(R.id.ivCollect)!!
        val collectText : TextView = itemView.findViewById(R.id.tvCollect)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_suit_gift, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = templates[position]
        GlideImageLoader.loadNoTransform(holder.itemView, holder.image, item?.staticUrl ?: "")
        // Both branches set the filter, star, background and text, so a reused holder never keeps
        // the previous item's look.
        if (item?.lightState == true){
            holder.image.clearColorFilter()
            holder.collectIcon.setImageResource(R.drawable.zentetec_ic_star_yellow)
            holder.collectText.setBackgroundResource(R.drawable.zentetec_ic_prefect_collect)
            holder.collectText.text = ""
        }else{
            // Saturation 0 renders the image in grayscale for templates that are not lit.
            holder.image.colorFilter = ColorMatrixColorFilter(android.graphics.ColorMatrix().apply {
                setSaturation(0f)
            })
            holder.collectIcon.setImageResource(R.drawable.zentetec_ic_star_blue)
            holder.collectText.setBackgroundResource(R.drawable.zentetec_view_online_member_panel)
            // lightNum 3 and num 8 give 收藏中3/8.
            holder.collectText.text = "收藏中${item?.lightNum}/${item?.num}"
        }
        holder.itemView.setOnThrottleClickListener {
            // A null lightState is passed on to open, which sends it as false.
            SuitGiftPageActivity.open(holder.itemView.context,userId,
                item?.bgUrl,item?.title,item?.typeSub,item?.lightState)

        }
    }

    override fun getItemCount(): Int = templates.size

    /**
     * Clears first so a second call replaces rather than appends; addAll copies the elements, so
     * later changes to the caller's list do not reach the adapter.
     */
    fun updateTemplates(list: List<SuitGiftResponse.GiftWallTemplate>) {
        templates.clear()
        templates.addAll(list)
        notifyDataSetChanged()
    }
}
