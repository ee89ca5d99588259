/*
 * Binds each FamilyMemberItem to a member row showing the avatar and the position name in white.
 * Accounts whose accountStatus is not 0 get a gender-based placeholder image instead of their
 * avatar. Taps on the avatar are reported through the adapter's child-click listener.
 */
package com.zy.pelsatec.family

import android.graphics.Color
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zy.pelsatec.R
import com.zy.pelsatec.utils.loadImage
import com.zy.gamlib.base.ktx.resizeUrl40 as appendSize40
class MemberListAdapter : BaseQuickAdapter<FamilyMemberItem, BaseViewHolder>(
    R.layout.recyclerview_family_member_item1
) {
    override fun convert(holder: BaseViewHolder, item: FamilyMemberItem) {
        // When the resized URL is null, an empty string is passed to loadImage instead.
        loadImage(holder.itemView, item.userBase.headImgUrl.appendSize40() ?: "", holder.getView<ImageView>(R.id.avatar))
        holder.getView<AppCompatTextView>(R.id.title).text = item.positionName
        holder.getView<AppCompatTextView>(R.id.title).setTextColor(Color.WHITE)
        // A non-zero accountStatus replaces the avatar. Gender 1 gets the man placeholder; any
        // other gender value gets the women placeholder.
        if (item.userBase.accountStatus != 0) {
            if (item.userBase.gender == 1) {
                holder.getView<AppCompatImageView>(R.id.avatar)
                    .setImageResource(R.mipmap.zentetec_ic_new_person_loading_man)
            } else {
                holder.getView<AppCompatImageView>(R.id.avatar)
                    .setImageResource(R.mipmap.zentetec_ic_new_person_loading_women)
            }
        }
    }

    init {
        addChildClickViewIds(R.id.avatar)
    }
}
