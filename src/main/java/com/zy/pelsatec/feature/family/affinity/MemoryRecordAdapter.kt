/*
 * Lists notebook entries with one text row per FamilyRelationNotebook; each setList call replaces
 * the whole list and redraws every row.
 */
package com.zy.pelsatec.feature.family.affinity

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zy.pelsatec.feature.family.R
import com.zy.pelsatec.model.responseBean.FamilyRelationNotebook

class MemoryRecordAdapter : RecyclerView.Adapter<MemoryRecordAdapter.MemoryRecordViewHolder>() {

    /**
     * Null entries are allowed and bind with null content, leaving the row blank.
     */
    private val notes = mutableListOf<FamilyRelationNotebook?>()

    fun setList(list: List<FamilyRelationNotebook?>) {
        notes.clear()
        notes.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MemoryRecordViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_memory_record, parent, false)
        return MemoryRecordViewHolder(view)
    }

    override fun onBindViewHolder(holder: MemoryRecordViewHolder, position: Int) {
        val note = notes[position]
        holder.contentText.text = note?.content
    }

    override fun getItemCount(): Int = notes.size

    class MemoryRecordViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Looked up once per holder so binding only sets text; the !! throws if the layout has no
         * tvRecord.
         */
        val contentText: TextView = itemView.findViewById<TextView>(R.id.tvRecord)!!
    }
}
