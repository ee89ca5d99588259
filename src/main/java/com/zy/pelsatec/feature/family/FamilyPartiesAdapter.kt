/*
 * Shows a party list in which a null entry stands for an empty row and gets its own layout. The
 * type delegate maps null to type 1 and anything else to type 0, matching the two layouts
 * registered in init. convert fills party rows with a circular avatar, the title, and a two-colour
 * gradient chosen by position.
 */
package com.zy.pelsatec.feature.family

import android.graphics.Color
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tencent.qcloud.tuicore.model.LiveCoreConstants
import com.zy.pelsatec.family.FamilyPartiesItem
import com.zy.pelsatec.utils.GlideImageLoader
import com.zy.gamlib.widgets.RadiusTextView
import delegate.ItemTypeDelegate

class FamilyPartiesAdapter :
    BaseDelegateMultiAdapter<FamilyPartiesItem?, BaseViewHolder>() {

    init {
        // 类型代理 + 注册布局：0=派对项，1=空项
        setMultiTypeDelegate(FamilyPartiesTypeDelegate())
        // These type ids must match the values returned by FamilyPartiesTypeDelegate.getItemType.
        getMultiTypeDelegate()?.addItemType(0, R.layout.item_family_data_room)
            ?.addItemType(1, R.layout.item_family_voice_empty)
    }

    // 类型代理：空数据项使用空布局
    class FamilyPartiesTypeDelegate : ItemTypeDelegate<FamilyPartiesItem?>() {
        override fun getItemType(data: List<FamilyPartiesItem?>, position: Int): Int {
            return if (data[position] == null) 1 else 0
        }
    }

    override fun convert(holder: BaseViewHolder, item: FamilyPartiesItem?) {
        // Empty rows have nothing to bind, and the null check also lets the code below treat item
        // as non-null.
        if (holder.itemViewType == 1 || item == null) return

        holder.run {
            itemView.let { view ->
                GlideImageLoader.loadCircle(view, getView(R.id.ivHead), item.partyAvatar.orEmpty())
            }
            setText(R.id.tvName, item.partyTitle.orEmpty())

            // 渐变色
            val bgView = getView<RadiusTextView>(R.id.bgView)
            // Colours repeat every four rows; for example, position 5 gives index 1 and the same
            // gradient as position 1.
            val index = bindingAdapterPosition % 4
            val start = LiveCoreConstants.getPartyItemColor(index,"startColor")
            val end = LiveCoreConstants.getPartyItemColor(index,"endColor")
            // Color.parseColor throws IllegalArgumentException if the looked-up string is not a
            // parseable colour.
            bgView.startColor = Color.parseColor(start)
            bgView.endColor = Color.parseColor(end)
        }
    }
}
