/*
 * Shows CP wall events in a RecyclerView, with one LoveIntentionView per row. setEvents replaces
 * the whole list and triggers a full rebind, and each bind passes the event at that position to
 * the row's view.
 */
package com.zy.pelsatec.feature.dynamic.tvwall

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zy.pelsatec.feature.dynamic.R
import com.zy.pelsatec.model.responseBean.CpWallListBean

class LoveIntentionAdapter : RecyclerView.Adapter<LoveIntentionAdapter.LoveIntentionViewHolder>() {
    private val events = ArrayList<CpWallListBean.CpEventBean>()
    
    class LoveIntentionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        // The !! fails at creation if item_love_intention has no liv_view.
        val loveIntentionView: LoveIntentionView = itemView.findViewById(R.id.liv_view)!!
    }
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LoveIntentionViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_love_intention, parent, false)
        return LoveIntentionViewHolder(view)
    }
    
    override fun onBindViewHolder(holder: LoveIntentionViewHolder, position: Int) {
        val event = events[position]
        holder.loveIntentionView.setEventData(event)
    }
    
    override fun getItemCount(): Int = events.size
    
    fun setEvents(events: List<CpWallListBean.CpEventBean>) {
        // Clearing and then copying gives the adapter its own list, so later changes to the
        // caller's list do not change the rows until setEvents runs again.
        this.events.clear()
        this.events.addAll(events)
        notifyDataSetChanged()
    }
}
