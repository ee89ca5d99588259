/*
 * Shows each string in the list as a photo by loading it into the ivPhone view of its row.
 */
package com.zy.pelsatec.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zy.pelsatec.R
import com.zy.pelsatec.utils.loadImage2

class UserInfoPhotoAdapter :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_user_info_photo) {

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.itemView.loadImage2(item, holder.getView(R.id.ivPhone))
    }
}
