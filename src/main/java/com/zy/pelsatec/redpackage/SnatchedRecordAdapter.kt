/*
 * Fills each row of the list of people who snatched a red packet: name, time, amount, best-luck
 * badge, avatar and gender icon. The hideMyself flag drives the name, avatar and gender icon
 * together, so a hidden user shows no personal data. The avatar is registered for child clicks,
 * and rows come in through load-more.
 */
package com.zy.pelsatec.redpackage

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.imageview.ShapeableImageView
import com.zy.pelsatec.family.Record
import com.zy.pelsatec.feature.redpacket.R
import com.zy.pelsatec.general.business.R as BusinessR
import com.tencent.qcloud.tim.uikit.R as UikitR
import com.zy.pelsatec.utils.GlideKtxUtils
import com.zy.gamlib.base.ktx.resizeUrl50
import app.state.AppInfoHolder

//抢了的
class SnatchedRecordAdapter :
    BaseQuickAdapter<Record, BaseViewHolder>(R.layout.rl_item_redpacket_detail_snatched_list),
    LoadMoreModule {

    init {
        addChildClickViewIds(R.id.rl_red_packet_detail_snatched_list_item_avatar)
    }

    override fun convert(holder: BaseViewHolder, item: Record) {
        val name = holder.getView<TextView>(R.id.rl_red_packet_detail_snatched_list_item_nick)
        if (item.hideMyself) {
            name.text = "神秘人"
        } else {
            name.text = item.userBase.nickName
        }

        // createDate goes through formatTime, so a record from this year shows without the year.
        holder.setText(
            R.id.rl_red_packet_detail_snatched_list_item_time,
            formatTime(item.createDate)
        )
        // The amount and coin name are joined with no space, for example "5" and a coin name X
        // give "5X".
        holder.setText(
            R.id.rl_red_packet_detail_snatched_list_item_amount,
            "${item.amount}${AppInfoHolder.coinName}"
        )

        // isLuck is compared with true, so a null value hides the badge.
        holder.setVisible(
            R.id.rl_red_packet_detail_snatched_list_item_best_luck,
            item.isLuck == true
        )

        val imageView =
            holder.getView<ImageView>(R.id.rl_red_packet_detail_snatched_list_item_avatar)
        if (item.hideMyself) {
            GlideKtxUtils.loadIconView(
                holder.itemView,
                UikitR.drawable.zentetec_ic_mystery,
                imageView
            ) // 使用默认头像
        } else {
            GlideKtxUtils.loadIconView(
                holder.itemView,
                item.userBase.headImgUrl.resizeUrl50() ?: "",
                imageView
            )
        }

        val genderImageView =
            holder.getView<ShapeableImageView>(R.id.rl_red_packet_detail_snatched_list_item_gender)
        if (item.hideMyself) {
            // Resource 0 clears the icon, so a recycled row does not keep the previous user's
            // gender.
            genderImageView.setImageResource(0) // 不设置性别图标
        } else {
            // Only gender 1 gets the male icon; any other value gets the female one.
            if (item.userBase.gender == 1) {
                genderImageView.setImageResource(BusinessR.mipmap.zentetec_ic_detail_man) // 男性
            } else {
                genderImageView.setImageResource(BusinessR.mipmap.zentetec_ic_detail_women) // 女性
            }
        }
    }
}
