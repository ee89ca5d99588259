/*
 * Shows each notebook entry's content as one text row; setList replaces the whole list and redraws
 * every row.
 */
package com.zy.pelsatec.family.affinity

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zy.pelsatec.R
import com.zy.pelsatec.model.responseBean.FamilyRelationNotebook

class AffinityMemoryRecordAdapter : RecyclerView.Adapter<AffinityMemoryRecordAdapter.ViewHolder>() {

    /**
     * Public and mutable; changing it directly skips the refresh that setList performs.
     */
    val items = mutableListOf<FamilyRelationNotebook?>()

    fun setList(list: List<FamilyRelationNotebook?>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        // A null item or null content sets null text, which leaves the row blank.
        holder.tvRecord.text = item?.content
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_memory_record, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int = items.size

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * !! fails when the holder is created if the layout has no tvRecord view.
         */
        val tvRecord: TextView = itemView.findViewById(R.id.tvRecord)!!

    }
}
