/*
 * A RecyclerView adapter whose rows let the user pick someone. It accepts three response types in
 * one untyped list. Each row shows a round avatar and a name, taken from whichever of those types
 * the item is. Tapping a row's choice button reports that item to MineLabelPresenter and then runs
 * the constructor callback. setDatas replaces the list and addData appends to it, and both redraw
 * every row.
 */
package com.zy.pelsatec.ui.dynamic.tvwall

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pelsatec.base.setSafeClickListener
import com.zy.pelsatec.R
import com.zy.pelsatec.model.responseBean.CloseFriendsResponse
import com.zy.pelsatec.model.responseBean.GetTargetUsersResponse
import com.zy.pelsatec.model.responseBean.UserBasesBean
import com.zy.pelsatec.utils.ImageLoader2

/**
 * 选择 @ 用户列表的适配器
 *
 */
class ChoiceAtUserAdapter(
    private val clickCallback: () -> Unit
) : RecyclerView.Adapter<ChoiceAtUserAdapter.ChoiceAtUserViewHolder>() {

    /**
     * Holds any type. An item that matches none of the three bound types leaves the avatar and
     * name the recycled holder showed last, but its click still reports it.
     */
    val datas = mutableListOf<Any>()

    fun setDatas(data: List<Any>) {
        datas.clear()
        datas.addAll(data)
        notifyDataSetChanged()
    }

    fun addData(data: List<Any>) {
        datas.addAll(data)
        // Appends instead of replacing, but still rebinds every row rather than only the new ones.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return datas.size
    }

    override fun onBindViewHolder(holder: ChoiceAtUserViewHolder, position: Int) {
        val data = datas[position]
        when (data) {
            is CloseFriendsResponse.UserNetizen -> {
                ImageLoader2.loadCircle(holder.itemView.context, holder.headImage, data.toUserImage)
                holder.nameText.text = data.toUserName
            }

            is GetTargetUsersResponse.UserListBean -> {
                ImageLoader2.loadCircle(holder.itemView.context, holder.headImage, data.headImgUrl)
                holder.nameText.text = data.nickName
            }

            is UserBasesBean -> {
                ImageLoader2.loadCircle(holder.itemView.context, holder.headImage, data.headImgUrl)
                holder.nameText.text = data.nickName
            }
        }
        // The listener is set again on each bind and captures this position's item, so a recycled
        // holder reports the item it now shows, not an earlier one.
        holder.choiceText.setSafeClickListener {
            MineLabelPresenter.report(data)
            clickCallback()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChoiceAtUserViewHolder {
        val itemView =
            LayoutInflater.from(parent.context).inflate(R.layout.item_choice_at_user, parent, false)
        return ChoiceAtUserViewHolder(itemView)
    }

    class ChoiceAtUserViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val headImage = itemView.findViewById<ImageView>(R.id.ivHead)
        /**
         * This lookup and the next throw when the holder is created if their view id is missing
         * from the layout.
         */
        val nameText = itemView.findViewById<TextView>(R.id.tvName)!!
        val choiceText = itemView.findViewById<TextView>(R.id.tvChoice)!!
    }
}
