/*
 * Shows gift-wall gift configs as a list of cells, each with an icon, a title and a lit count,
 * greyed out when unlit, and opens a gift detail dialog on tap. The adapter owns its list and
 * fills it through setItems or appendItems. The type string passed in picks cell sizes in both
 * onCreateViewHolder and onBindViewHolder, and userId is passed on to the dialog.
 */
package com.zy.pelsatec.ui.mine.giftwall

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.zy.pelsatec.base.dpToPx
import com.zy.pelsatec.base.setInvisible
import com.zy.pelsatec.base.setVisible
import com.zy.pelsatec.feature.mine.R
import com.zy.pelsatec.model.responseBean.GiftWallDataResponse
import com.zy.pelsatec.utils.GlideImageLoader
import app.recharge.RechargeParameters

class SuitGiftListAdapter2(private val type: String, private val userId: String) : RecyclerView.Adapter<SuitGiftListAdapter2.GiftViewHolder>() {

    // 数据源
    private val items: MutableList<GiftWallDataResponse.GiftPlayConfig> = mutableListOf()

    // 设置（替换）数据
    fun setItems(data: List<GiftWallDataResponse.GiftPlayConfig>) {
        items.clear()
        items.addAll(data)
        notifyDataSetChanged()
    }

    // 追加数据
    fun appendItems(data: List<GiftWallDataResponse.GiftPlayConfig>) {
        // Adds after the existing items without removing duplicates; the full-data notify rebinds
        // every visible cell, not only the new range.
        items.addAll(data)
        notifyDataSetChanged()
    }

    class GiftViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivGift: ImageView = itemView.findViewById(R.id.ivGifts1)!!
        val tvGiftName: TextView = itemView.findViewById(R.id.tvGiftName1)!!
        val tvGiftNum: TextView = itemView.findViewById(R.id.tvGiftNum)!!
        val clItem: ConstraintLayout = itemView.findViewById(R.id.clItem)!!
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GiftViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_gift_wall_item, parent, false)

        // The icon is sized once per holder, at creation; only "picture" shrinks it to 66dp, and
        // other types keep the size set in the layout.
        val ivGifts = itemView.findViewById<ImageView>(R.id.ivGifts1)!!
        val layoutParams = ivGifts.layoutParams
        if(type == "picture"){
            layoutParams.width = 66.dpToPx()
            layoutParams.height = 66.dpToPx()
            ivGifts.layoutParams = layoutParams
        }

        return GiftViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: GiftViewHolder, position: Int) {
        val data = items[position]

        // 礼物图标
        GlideImageLoader.loadNoTransform(holder.itemView,  holder.ivGift, data.staticImgUrl ?: "")
        // 礼物名称
        holder.tvGiftName.text = data.title ?: ""

        val num = data.lightNum ?: 0
        holder.tvGiftNum.text = "X$num"
        // A count of 0, or a missing count read as 0, hides the label; for example, lightNum 3
        // shows "X3".
        if (num > 0) holder.tvGiftNum.setVisible()
        else holder.tvGiftNum.setInvisible()

        // 是否置灰
        if (data.lightState == 0) {
            val matrix = ColorMatrix().apply { setSaturation(0f) }
            holder.ivGift.colorFilter = ColorMatrixColorFilter(matrix)
        } else {
            holder.ivGift.clearColorFilter()
        }

        // 点击事件
        holder.itemView.setOnClickListener { v ->
            data.giftId?.let {
                val dialog = GiftDetailDialogFragment.newInstance(
                    it.toInt(),
                    0,
                    RechargeParameters.getChannel(),
                    data.lightState ?: 0,
                    userId
                )
                dialog.show((holder.itemView.context as FragmentActivity).supportFragmentManager, "GiftDetailDialogFragment")
            }
        }

        val layoutParams = holder.clItem.layoutParams
        // The height is set again on every bind: 160dp for "star" and 138dp for every other type.
        if(type == "star"){
            layoutParams.height = 160.dpToPx()
        }else{
            layoutParams.height = 138.dpToPx()
        }
        holder.clItem.layoutParams = layoutParams

    }
}
