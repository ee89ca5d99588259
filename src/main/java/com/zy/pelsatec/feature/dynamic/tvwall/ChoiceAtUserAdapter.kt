/*
 * Shows a list of users to choose from, built from three response types that can be mixed in one
 * list. setData replaces the items and appendData adds to them, and both refresh the whole list.
 * Tapping a row stores that row's item in TvWallCache.sharedObject and then calls clickCallback.
 * The callback therefore reads the choice from that shared field, because it receives no argument.
 */
package com.zy.pelsatec.feature.dynamic.tvwall

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zy.pelsatec.base.setOnThrottleClickListener
import com.zy.pelsatec.feature.dynamic.R
import com.zy.pelsatec.model.responseBean.CloseFriendsResponse
import com.zy.pelsatec.model.responseBean.GetTargetUsersResponse
import com.zy.pelsatec.model.responseBean.UserBasesBean
import com.zy.pelsatec.utils.GlideImageLoader

class ChoiceAtUserAdapter(private val clickCallback: () -> Unit) : RecyclerView.Adapter<ChoiceAtUserAdapter.ChoiceViewHolder>() {

    /**
     * Holds items of any type. Only the three types matched in onBindViewHolder get an avatar and
     * a name.
     */
    private val data: MutableList<Any> = mutableListOf()

    fun setData(data: List<Any>) {
        this.data.clear()
        this.data.addAll(data)
        notifyDataSetChanged()
    }

    /**
     * New items go to the end, and duplicates are kept.
     */
    fun appendData(newData: List<Any>) {
        data.addAll(newData)
        notifyDataSetChanged()
    }

    class ChoiceViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val avatarView = itemView.findViewById<ImageView>(R.id.ivHead)
        val nameView = itemView.findViewById<TextView>(R.id.tvName)!!
        val choiceView = itemView.findViewById<TextView>(R.id.tvChoice)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChoiceViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_choice_at_user, parent, false)
        return ChoiceViewHolder(view)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * An item of any other type keeps whatever avatar and name the recycled holder last showed,
     * but it still gets the click handler.
     */
    override fun onBindViewHolder(holder: ChoiceViewHolder, position: Int) {
        data[position].run {
            when (this) {
                is CloseFriendsResponse.UserNetizen -> {
                    GlideImageLoader.loadCircle(
                        holder.itemView.context,
                        holder.avatarView,
                        toUserImage
                    )
                    holder.nameView.text = toUserName
                }

                is GetTargetUsersResponse.UserListBean -> {
                    GlideImageLoader.loadCircle(
                        holder.itemView.context,
                        holder.avatarView,
                        headImgUrl
                    )
                    holder.nameView.text = nickName
                }

                is UserBasesBean -> {
                    GlideImageLoader.loadCircle(
                        holder.itemView.context,
                        holder.avatarView,
                        headImgUrl
                    )
                    holder.nameView.text = nickName
                }
            }

            // The handler is set again on every bind, so a recycled row captures its current item
            // before clickCallback runs.
            holder.choiceView.setOnThrottleClickListener {
                TvWallCache.sharedObject = this
                clickCallback.invoke()
            }
        }
    }
}
