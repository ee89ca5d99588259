/*
 * Fills one row per airdrop record: the gift image unscaled, the claimer's avatar as a circle,
 * nickname, formatted receive time, price, gift name, and a marker shown only on the logged-in
 * user's own record.
 */
package com.zy.pelsatec.dialogs

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tencent.liteav.login.UserInfo
import com.tencent.qcloud.tim.uikit.modules.message.AirdropRecord
import com.zy.pelsatec.feature.chat.R
import com.zy.pelsatec.utils.DateUtils
import com.zy.pelsatec.utils.GlideImageLoader
import app.state.AppInfoHolder

class AirdropDetailsRecordAdapter :
    BaseQuickAdapter<AirdropRecord, BaseViewHolder>(R.layout.dialog_airdrop_details_item) {


    override fun convert(holder: BaseViewHolder, item: AirdropRecord) {
        GlideImageLoader.loadNoTransform(
            context,
            holder.getView(R.id.ivGift),
            item.giftImgUrl
        )
        GlideImageLoader.loadCircle(
            context, holder.getView(R.id.ivHead),
            item.userBase.headImgUrl
        )
        holder.setText(R.id.tvNickName, item.userBase.nickName)
        holder.setText(R.id.tvTime, DateUtils.formatDateTime(item.receivedTime))
        // The price and the coin name are joined with no separator, so a unit price of 10 shows as
        // 10 followed directly by AppInfoHolder.coinName.
        holder.setText(R.id.tvPic, "${item.giftUnitPrice}${AppInfoHolder.coinName}")
        holder.setText(R.id.tvGiftName, item.giftName)
        // Both branches set visibility explicitly because row views are recycled, so a marker left
        // from an earlier binding would otherwise stay visible.
        if (UserInfo.getInstance().userId.equals(item.userId)) {
            holder.setVisible(R.id.ivMe, true)
        } else {
            holder.setVisible(R.id.ivMe, false)
        }
    }
}
