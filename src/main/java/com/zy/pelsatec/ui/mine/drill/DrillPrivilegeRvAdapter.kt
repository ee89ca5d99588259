/*
 * Shows a list of privilege card items as three kinds of rows: a title image row first, a spacer
 * row last, and privilege rows in between. setItems replaces the whole list and redraws it.
 * getItemViewType picks the row kind from its position, and onCreateViewHolder inflates the
 * matching layout and holder. onBindViewHolder fills privilege rows with images and text, and
 * fills the title row with an image chosen by card level.
 */
package com.zy.pelsatec.ui.mine.drill

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.tencent.qcloud.tim.uikit.utils.DrillResUtils
import com.zy.pelsatec.R
import com.zy.pelsatec.model.responseBean.PrivilegeCardItem
import org.json.JSONObject

class DrillPrivilegeRvAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Every position, including the title and spacer rows, maps to one entry here, so the first
     * entry also supplies the title row's card level.
     */
    private var items: List<PrivilegeCardItem> = emptyList()

    companion object {
        const val TYPE_TITLE = 0
        const val TYPE_PRIVILEGE = 1
        const val TYPE_SPACE = 2

        private fun onItemClick(view: View) {
        }
    }


    /**
     * Replaces the list without diffing, so every row is rebound; the passed list is held as is.
     */
    fun setItems(list: List<PrivilegeCardItem>) {
        items = list
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val view: View
        when (viewType) {
            TYPE_TITLE -> {
                view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_drill_privilege_title, parent, false)
                return DrillPrivilegeTitleViewHolder(view)
            }

            TYPE_PRIVILEGE -> {
                view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_drill_privilege, parent, false)
                return DrillPrivilegeViewHolder(view)
            }

            TYPE_SPACE -> {
                view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_drill_privilege_space, parent, false)
                return DrillPrivilegeSpaceViewHolder(view)
            }
        }
        // Any view type outside the three constants falls back to a privilege row.
        view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_drill_privilege, parent, false)
        return DrillPrivilegeViewHolder(view)
    }


    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        val item: PrivilegeCardItem = items[position]
        if (holder is DrillPrivilegeViewHolder) {
            var tipDesc = ""
            var tipDetail = ""
            var tipTile = ""
            // A malformed extJson or a missing key throws here; the error is only logged, tip
            // values not yet read stay empty, and the row is still bound below.
            try {
                val jsonObject = JSONObject(item.extJson)
                tipDesc = jsonObject.getString("tipDesc")
                tipDetail = jsonObject.getString("tipDetail")
                tipTile = jsonObject.getString("tipTitle")
            } catch (e: java.lang.Exception) {
                Log.e("DrillPrivilegeRvAdapter", "onBindViewHolder: $e")
            }
            holder.itemView.setOnClickListener {
                onItemClick(it)
            }
            Glide.with(holder.itemView.context).load(item.itemIcon).into(holder.ivIcon)
            Glide.with(holder.itemView.context).load(item.itemPic).into(holder.ivImage)
            holder.tvName.text = item.itemName
            holder.tvDesc.text = item.remark
        } else if (holder is DrillPrivilegeTitleViewHolder) {
            // A null cardLevel selects entry 0, and any other level must be a valid index into
            // DrillResUtils.titles.
            val titleRes: Int = DrillResUtils.titles[item.cardLevel ?: 0]
            holder.ivTitle.setImageResource(titleRes)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The title check runs first, so a one-item list shows only the title row; for example, five
     * items give the title at 0, privilege rows at 1 to 3 and the spacer at 4.
     */
    override fun getItemViewType(position: Int): Int {
        if (position == 0) return TYPE_TITLE
        return if (position == items.size - 1) TYPE_SPACE else
            TYPE_PRIVILEGE
    }

    class DrillPrivilegeViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val ivIcon: ImageView =
            itemView.findViewById(R.id.iv_privilege_icon)!!
        val tvName: TextView = itemView.findViewById(R.id.tv_privilege)!!
        val tvDesc: TextView = itemView.findViewById(R.id.tv_privilege_des)!!
        val ivImage: ImageView =
            itemView.findViewById(R.id.iv_privilege_image)!!

    }

    class DrillPrivilegeTitleViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val ivTitle: ImageView =
            itemView.findViewById(R.id.iv_privilege_title)!!

    }

    /**
     * Holds no views, and onBindViewHolder binds nothing into it.
     */
    class DrillPrivilegeSpaceViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {

    }
}
