/*
 * Lists the users who accepted a recruit post, showing each one's nickname, accept time, diamond
 * reward, circular avatar and a gender icon. Rows are plain and have no click handling, and
 * load-more comes from LoadMoreModule.
 */
package com.zy.pelsatec.feature.family

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zy.pelsatec.family.FamilyRecruitDetailItem
import com.zy.pelsatec.utils.DateUtils
import com.zy.pelsatec.utils.GlideKtxUtils
import com.chad.library.adapter.base.module.LoadMoreModule

class FamilyRecruitDetailAdapter   :BaseQuickAdapter<FamilyRecruitDetailItem, BaseViewHolder>(R.layout.item_family_recruit_detail) ,LoadMoreModule{

    override fun convert(holder: BaseViewHolder, item: FamilyRecruitDetailItem) {
        // The accept time is formatted as month-day hour:minute with no year, for example "03-07
        // 14:05".
        val format = DateUtils.formatDate(item.acceptTime, "MM-dd HH:mm")
        holder.setText(R.id.tvName,item.userBase.nickName)
        holder.setText(R.id.tvTime,format)
        holder.setText(R.id.tvReward,"${item.reward}钻石")
        GlideKtxUtils.loadCircleUrl(recyclerView,item.userBase.headImgUrl, holder.getView(R.id.ivHead))
        // Gender 1 shows the blue male icon; any other value shows the pink female icon.
        if (item.userBase.gender==1){
            holder.setImageResource(R.id.ivSex,com.zy.pelsatec.general.business.R.mipmap.zentetec_ic_gender_male_blue)
        }else{
            holder.setImageResource(R.id.ivSex,com.zy.pelsatec.general.business.R.mipmap.zentetec_ic_gender_female_pink)
        }
    }
}
