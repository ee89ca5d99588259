/*
 * Feeds a RecyclerView with privilege cards and picks each row's layout by position alone: the
 * first entry becomes a level title header, the last a blank spacer, and everything between a
 * privilege row. setItems swaps the whole list and forces a full redraw. onCreateViewHolder and
 * onBindViewHolder then dispatch on the type that getItemViewType returns. Privilege rows load
 * their icon and picture through Glide and show the item's name and remark, while the header shows
 * an image chosen by the first card's cardLevel.
 */
package com.zy.pelsatec.ui.mine.drill

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.tencent.qcloud.tim.uikit.utils.DrillResUtils
import com.zy.pelsatec.feature.membership.R
import com.zy.pelsatec.model.responseBean.PrivilegeCardItem
import log.NobleLog
import org.json.JSONObject

class DrillPrivilegeAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    /**
     * Starts empty, so the list shows no rows until setItems runs.
     */
    private var items: List<PrivilegeCardItem> = emptyList()

    /**
     * 设置数据
     */
    fun setItems(items: List<PrivilegeCardItem>) {
        // The whole list is replaced and every row is rebound; there is no per-item diffing.
        this.items = items
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when(viewType) {
            PRIVILEGES_TITLE_TYPE-> TitleViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_drill_privilege_title, parent, false))
            PRIVILEGES_SPACE_TYPE-> SpaceViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_drill_privilege_space, parent, false))
            else-> PrivilegeViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_drill_privilege, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        when(holder) {
            is PrivilegeViewHolder-> {
                try {
                    val extJson = JSONObject(item.extJson)
                    val tipDesc = extJson.getString("tipDesc")
                    val tipDetail = extJson.getString("tipDetail")
                    val tipTitle = extJson.getString("tipTitle")
                } catch (e: Exception) {
                    NobleLog.logDebugTagged(TAG, "onBindViewHolder: $e")
                }
                holder.itemView.setOnClickListener { }
                Glide.with(holder.itemView.context).load(item.itemIcon).into(holder.icon)
                Glide.with(holder.itemView.context).load(item.itemPic).into(holder.image)
                holder.title.text = item.itemName
                holder.desc.text = item.remark
            }
            is TitleViewHolder-> {
                // cardLevel indexes DrillResUtils.titles directly, so it must be a valid index
                // there; a null level falls back to the first entry.
                val level = item.cardLevel?: 0
                holder.titleIcon.setImageResource(DrillResUtils.titles[level])
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The type comes from position only. With 4 items, positions 0..3 give title, common, common
     * and space. With one item, position 0 is the title, because that check comes first.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == 0) PRIVILEGES_TITLE_TYPE
        else if (position == items.size - 1) PRIVILEGES_SPACE_TYPE
        else PRIVILEGES_COMMON_TYPE
    }

    /**
     * Each view is looked up once when the holder is created, so a layout missing one of these ids
     * fails here rather than during binding.
     */
    class PrivilegeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val icon: ImageView = itemView.findViewById(R.id.iv_privilege_icon)!!
        val title: TextView = itemView.findViewById(R.id.tv_privilege)!!
        val desc: TextView = itemView.findViewById(R.id.tv_privilege_des)!!
        val image: ImageView = itemView.findViewById(R.id.iv_privilege_image)!!
    }

    class TitleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val titleIcon: ImageView = itemView.findViewById(R.id.iv_privilege_title)!!
    }

    class SpaceViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
    
    companion object {
        private const val TAG = "DrillPrivilegeRvAdapter"
        const val PRIVILEGES_TITLE_TYPE = 0
        const val PRIVILEGES_COMMON_TYPE = 1
        const val PRIVILEGES_SPACE_TYPE = 2
    }

}
