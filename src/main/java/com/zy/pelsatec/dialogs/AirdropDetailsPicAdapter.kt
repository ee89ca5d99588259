/*
 * Fills one row of the airdrop record list with the gift image, the receiver's round avatar,
 * nickname, formatted receive time, unit price followed by the diamond text, and gift name; the
 * ivMe marker appears only on records whose userId matches the current user.
 */
package com.zy.pelsatec.dialogs

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tencent.liteav.login.UserInfo
import com.tencent.qcloud.tim.uikit.modules.message.AirdropRecord
import com.zy.pelsatec.R
import com.zy.pelsatec.utils.ImageLoader2
import com.zy.pelsatec.utils.TimeFormatUtils

class AirdropDetailsPicAdapter :
    BaseQuickAdapter<AirdropRecord, BaseViewHolder>(R.layout.dialog_airdrop_details_item) {
    override fun convert(holder: BaseViewHolder, item: AirdropRecord) {
        ImageLoader2.loadRaw(context, holder.getView<ImageView>(R.id.ivGift), item.giftImgUrl)
        ImageLoader2.loadCircle(context, holder.getView<ImageView>(R.id.ivHead), item.userBase.headImgUrl)
        holder.setText(R.id.tvNickName, item.userBase.nickName)
        holder.setText(R.id.tvTime, TimeFormatUtils.formatDateTime(item.receivedTime))
        holder.setText(R.id.tvPic, item.giftUnitPrice.toString() + "钻石")
        holder.setText(R.id.tvGiftName, item.giftName)
        // Both branches set visibility, so a recycled row never keeps the marker from an earlier
        // record.
        if (UserInfo.getInstance().userId.equals(item.userId)) {
            holder.setVisible(R.id.ivMe, true)
        } else {
            holder.setVisible(R.id.ivMe, false)
        }
    }
}
