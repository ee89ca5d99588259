/*
 * Shows a list of filter-type labels in a RecyclerView where exactly one index is highlighted. The
 * selected row gets the checked background and every other row gets the unchecked one. A tap moves
 * the selection to that row, redraws the whole list and reports the new index to the registered
 * listener. setItems replaces the list but leaves the selection index as it was.
 */
package com.zy.pelsatec.ui.mine.income

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zy.pelsatec.base.setOnThrottleClickListener
import com.zy.pelsatec.feature.income.R

class CrystalFilterTypeAdapter : RecyclerView.Adapter<CrystalFilterTypeAdapter.CrystalFilterTypeViewHolder>() {
    /**
     * Starts at 0, so the first row is highlighted before any tap. setItems does not reset it, so
     * after a shorter list arrives it can match no bound row.
     */
    private var selectedPosition = 0
    private var items: List<String> = ArrayList()
    private var listener: OnTypeSelectedListener? = null

    /**
     * Stores the given list reference and redraws every row.
     */
    fun setItems(newItems: List<String>) {
        items = newItems
        notifyDataSetChanged()
    }

    fun setOnTypeSelectedListener(listener: OnTypeSelectedListener?) {
        this.listener = listener
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CrystalFilterTypeViewHolder =
        CrystalFilterTypeViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_crystal_type,
                parent,
                false
            )
        )

    override fun onBindViewHolder(
        holder: CrystalFilterTypeViewHolder,
        @SuppressLint("RecyclerView") position: Int
    ) {
        holder.textView.text = items[position]
        if (position == selectedPosition) {
            holder.textView.setBackgroundResource(R.drawable.zentetec_bg_recharge_checked_item)
        } else {
            holder.textView.setBackgroundResource(R.drawable.zentetec_bg_recharge_unchecked_item)
        }

        // Clicks within 100 ms of the previous one are ignored
        holder.itemView.setOnThrottleClickListener(100L) {
            // The position captured at bind time becomes the selection. A full refresh is used
            // because both the previous row and the tapped row change background.
            selectedPosition = position
            notifyDataSetChanged()
            // The listener receives the index, not the label. With no listener set, the tap still
            // moves the highlight.
            listener?.onResult(selectedPosition)
        }
    }

    override fun getItemCount() = items.size

    class CrystalFilterTypeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val textView: TextView = itemView.findViewById(R.id.tv_filter_type)!!
    }

    interface OnTypeSelectedListener {
        fun onResult(position: Int)
    }
}
