/*
 * Shows a grid of gift cards from a list of GiftPlayConfig entries and opens a detail dialog when
 * one is tapped. The list is replaced with setData or extended with appendData, and each call
 * rebinds every row. The type value decides sizes: "picture" shrinks the image when a holder is
 * created, and "star" makes each row taller when it is bound. Gifts whose lightState is 0 are
 * drawn in grayscale.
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
import androidx.recyclerview.widget.RecyclerView
import com.zy.pelsatec.base.dpToPx
import com.pelsatec.base.makeInvisible
import com.pelsatec.base.show
import com.zy.pelsatec.R
import com.zy.pelsatec.model.responseBean.GiftWallDataResponse.GiftPlayConfig
import com.zy.pelsatec.utils.ImageLoader2
import wallet.RechargeConfig

class GiftItemAdapter(val type: String,val userId : String) : RecyclerView.Adapter<GiftItemAdapter.GiftItemViewHolder>() {

    /**
     * Backing list for all rows; getData hands out this same list, not a copy.
     */
    private val items = mutableListOf<GiftPlayConfig>()

    fun setData(data: List<GiftPlayConfig>) {
        items.clear()
        items.addAll(data)
        notifyDataSetChanged()
    }

    fun appendData(data: List<GiftPlayConfig>) {
        items.addAll(data)
        notifyDataSetChanged()
    }

    fun getData(): List<GiftPlayConfig> = items

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GiftItemViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_gift_wall_item, parent, false)
        // 根据类型动态调整图片尺寸
        val ivGift = itemView.findViewById<ImageView>(R.id.ivGifts1)!!
        val layoutParams = ivGift.layoutParams
        // Runs once per created holder, so only "picture" gets the 66dp image and other types keep
        // the layout's own size.
        when (type) {
            "picture" -> {
                layoutParams.width = dpToPx(66)
                layoutParams.height = dpToPx(66)
                ivGift.layoutParams = layoutParams
            }

        }
        return GiftItemViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: GiftItemViewHolder, position: Int) {
        val data = items[position]
        ImageLoader2.loadImage(holder.itemView, holder.ivGift, data.staticImgUrl ?: "")
        holder.tvGiftName.text = data.title ?: ""
        // A null lightNum counts as 0; for example 3 shows "X3", while 0 hides the label but keeps
        // its space.
        val giftNum = data.lightNum ?: 0
        holder.tvGiftNum.text = "X$giftNum"
        if (giftNum > 0){
            holder.tvGiftNum.show()
        }else{
            holder.tvGiftNum.makeInvisible()
        }
        //lightState为0表示未点亮
        if (data.lightState == 0){
            // Grayscale filter for the unlit state
            val colorMatrix = ColorMatrix()
            colorMatrix.setSaturation(0f) // Set saturation to 0 for grayscale
            val colorFilter = ColorMatrixColorFilter(colorMatrix)
            holder.ivGift.colorFilter = colorFilter
        }else{
            holder.ivGift.clearColorFilter()
        }
        // The listener captures the entry bound at this moment, so a tap opens that gift even
        // after the list changes.
        holder.itemView.setOnClickListener { view ->
            onItemClick(data,holder,view)
        }
        //动态更改高度
        val clItem = holder.clItem
        val layoutParams = clItem.layoutParams
                as ViewGroup.LayoutParams
        // Height is set on every bind: 160dp for "star" and 138dp for every other type.
        if (type == "star") {
            layoutParams.height = dpToPx(160)
        }else{
            layoutParams.height = dpToPx(138)
        }
        clItem.layoutParams = layoutParams
    }

    private fun onItemClick(data: GiftPlayConfig, holder: GiftItemViewHolder, view: View) {
        // A null giftId opens no dialog, and the item's context must be a FragmentActivity for the
        // cast below.
        data.giftId?.toInt()?.let {
            val dialog = GiftDetailDialogFragment.newInstance(it,0,
                RechargeConfig.getSource() , data.lightState ?: 0 , userId)
            dialog.show((holder.itemView.context as androidx.fragment.app.FragmentActivity).supportFragmentManager, "GiftDetailDialogFragment")
        }
    }

    override fun getItemCount(): Int = items.size

    class GiftItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val clItem = itemView.findViewById<ConstraintLayout>(R.id.clItem)!!
        val ivGift = itemView.findViewById<ImageView>(R.id.ivGifts1)!!
        val tvGiftName = itemView.findViewById<TextView>(R.id.tvGiftName1)!!
        val tvGiftNum = itemView.findViewById<TextView>(R.id.tvGiftNum)!!
    }
}
