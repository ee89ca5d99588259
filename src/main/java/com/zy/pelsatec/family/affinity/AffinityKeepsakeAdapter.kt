/*
 * Shows gifts as a single-select grid whose selected state lives in each bean's isSelected field.
 * A row tap clears isSelected on every item, sets it on the tapped gift and hands that gift to
 * itemClick. onBindViewHolder turns the flag into the pink selected background and text colours,
 * or the default purple ones.
 */
package com.zy.pelsatec.family.affinity

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zy.pelsatec.R
import com.zy.pelsatec.model.responseBean.GiftListBean
import com.zy.pelsatec.utils.ImageLoader2

/**
 * 亲密关系礼物列表
 */
class AffinityKeepsakeAdapter(val itemClick: (GiftListBean) -> Unit) :
    RecyclerView.Adapter<AffinityKeepsakeAdapter.AffinityKeepsakeViewHolder>() {

    /**
     * Private, so setList is the only way to change the contents.
     */
    private val items = mutableListOf<GiftListBean?>()

    fun setList(list: List<GiftListBean?>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(
        holder: AffinityKeepsakeViewHolder,
        position: Int
    ) {
        val item = items[position]
        // A missing item or image URL passes an empty string to the loader.
        ImageLoader2.loadNoTransform(holder.itemView, holder.ivKeepsakeIcon, item?.staticImgUrl ?: "")
        holder.tvKeepsakeName.text = item?.title ?: ""
        // For example, diamond 520 shows "520钻石"; a null value shows only "钻石".
        holder.tvKeepsakeAmount.text = "${item?.diamond?.toString() ?: ""}钻石"
        holder.itemView.setOnClickListener {
            item?.let {
                // Clearing every item before setting the tapped one leaves at most one gift
                // selected.
                items.forEach { gift ->
                    gift?.isSelected = false // 取消所有选中状态
                }
                it.isSelected = true
                itemClick(it)
            }

        }

        // Both branches set the background and both colours, so a recycled holder never keeps the
        // previous gift's highlight.
        if (item?.isSelected == true) {
            holder.ivKeepsakeBg.setImageResource(R.drawable.zentetec_affinity_keepsake_select)
            holder.tvKeepsakeName.setTextColor(Color.parseColor("#FF6BF5"))
            holder.tvKeepsakeAmount.setTextColor(Color.parseColor("#FF6BF5"))
        } else {
            holder.ivKeepsakeBg.setImageResource(R.drawable.zentetec_affinity_keepsake)
            holder.tvKeepsakeName.setTextColor(Color.parseColor("#9B82FC"))
            holder.tvKeepsakeAmount.setTextColor(Color.parseColor("#9B82FC"))
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AffinityKeepsakeViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_affinity_keepsake, parent, false)
        return AffinityKeepsakeViewHolder(view)
    }

    override fun getItemCount(): Int = items.size

    class AffinityKeepsakeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivKeepsakeBg: ImageView = itemView.findViewById(R.id.iv_keepsake_bg)!!
        val ivKeepsakeIcon: ImageView = itemView.findViewById(R.id.iv_keepsake_icon)!!
        val tvKeepsakeName: TextView = itemView.findViewById(R.id.tv_keepsake_name)!!
        val tvKeepsakeAmount: TextView = itemView.findViewById(R.id.tv_keepsake_amount)!!
    }
}
