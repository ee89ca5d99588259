/*
 * Binds each AirdropRecord to a dialog_airdrop_details_item row with avatar, content and creation
 * time, and supports paged loading through LoadMoreModule.
 */
package com.zy.pelsatec.dialogs

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tencent.qcloud.tim.uikit.modules.message.AirdropRecord
import com.zy.pelsatec.feature.chat.R
import com.zy.pelsatec.utils.DateUtils
import com.zy.pelsatec.utils.GlideImageLoader

class AirdropRecordAdapter :
    BaseQuickAdapter<AirdropRecord, BaseViewHolder>(R.layout.dialog_airdrop_details_item),
    LoadMoreModule {


    override fun convert(holder: BaseViewHolder, item: AirdropRecord) {
        GlideImageLoader.loadCircle(holder.itemView, holder.getView(R.id.ivHead), item.userBase.headImgUrl)
        // The shared item layout also holds price, gift image and gift name views; records hide
        // all three.
        holder.setVisible(R.id.tvPic, false)
        holder.setVisible(R.id.ivGift, false)
        holder.setVisible(R.id.tvGiftName, false)
        // The record content goes into the nickname view.
        holder.setText(R.id.tvNickName, item.content)
        holder.setText(R.id.tvTime, DateUtils.formatDateTime(item.createdTime))
    }
}
