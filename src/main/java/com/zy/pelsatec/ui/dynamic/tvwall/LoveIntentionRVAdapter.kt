/*
 * Holds CpEventBean items for a RecyclerView and binds each one to the LoveIntentionView in its
 * row layout. replaceItems swaps in a new list and redraws every row, and datas exposes the
 * current items read-only.
 */
package com.zy.pelsatec.ui.dynamic.tvwall

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zy.pelsatec.R
import com.zy.pelsatec.model.responseBean.CpWallListBean.CpEventBean

class LoveIntentionRVAdapter: RecyclerView.Adapter<LoveIntentionRVAdapter.LoveIntentionViewHolder>() {
    private val items = mutableListOf<CpEventBean>()

    /**
     * This is a view of the same backing list, not a copy, so it reflects later replaceItems
     * calls.
     */
    val datas: List<CpEventBean> get() = items

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LoveIntentionViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_love_intention, parent, false)
        return LoveIntentionViewHolder(view)
    }

    override fun onBindViewHolder(holder: LoveIntentionViewHolder, position: Int) {
        holder.loveIntentionView.setEvent(items[position])
    }

    fun replaceItems(list: List<CpEventBean>) {
        items.clear()
        // The items are copied in, so later changes to the caller's list do not reach the adapter.
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    class LoveIntentionViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        /**
         * The !! throws if item_love_intention has no liv_view.
         */
        val loveIntentionView: LoveIntentionView = itemView.findViewById(R.id.liv_view)!!
    }
}
