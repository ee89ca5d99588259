/*
 * Binds family member rows: the position name in white, plus an avatar loaded from the network
 * only for accounts whose status is 0. Any other status gets a gender placeholder instead. Taps on
 * the avatar are reported through the adapter's child-click listener.
 */
package com.zy.pelsatec.feature.family

import android.graphics.Color
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zy.pelsatec.family.FamilyMemberItem
import com.zy.pelsatec.utils.GlideKtxUtils
import com.zy.gamlib.base.ktx.resizeUrl40

class FamilyMemberAdapter : BaseQuickAdapter<FamilyMemberItem, BaseViewHolder>(R.layout.recyclerview_family_member_item1) {

    init {
        addChildClickViewIds(R.id.avatar)
    }

    override fun convert(holder: BaseViewHolder, item: FamilyMemberItem) {
        // A null resized URL is replaced by an empty string before it is handed to the loader.
        if (item.userBase.accountStatus == 0) {
            GlideKtxUtils.loadImage(
                holder.itemView,
                (item.userBase.headImgUrl.resizeUrl40() ?: ""),
                holder.getView<ImageView>(R.id.avatar)
            )
        }

        holder.getView<AppCompatTextView>(R.id.title).setText(item.positionName)
        holder.getView<AppCompatTextView>(R.id.title).setTextColor(Color.WHITE)
        // Gender 1 picks the man placeholder; every other value, including unknown, picks the
        // women placeholder.
        if (item.userBase.accountStatus != 0) {
            // No network load is started for this row, so this placeholder stays in place.
            holder.getView<AppCompatImageView>(R.id.avatar).setImageResource(
                if (item.userBase.gender == 1) com.zy.pelsatec.general.business.R.mipmap.zentetec_ic_new_person_loading_man else com.zy.pelsatec.general.business.R.mipmap.zentetec_ic_new_person_loading_women
            )
        }
    }
}
