/*
 * Binds each TemplateDetail to an item_airdrop_pic row, showing the gift image, its unit price and
 * its count.
 */
package com.zy.pelsatec.dialogs

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tencent.qcloud.tim.uikit.modules.message.TemplateDetail
import com.zy.pelsatec.feature.chat.R
import com.zy.pelsatec.utils.GlideImageLoader

class AirdropPicAdapter : BaseQuickAdapter<TemplateDetail, BaseViewHolder>(R.layout.item_airdrop_pic) {

    override fun convert(holder: BaseViewHolder, item: TemplateDetail) {
        GlideImageLoader.loadNoTransform(holder.itemView, holder.getView(R.id.ivGift), item.giftImgUrl)
        holder.setText(R.id.tvPic,item.giftUnitPrice)
        // The count gets an X prefix, so a giftCount of 3 reads X3.
        holder.setText(R.id.tvNum,"X"+item.giftCount)
    }

}
