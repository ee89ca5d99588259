/*
 * Binds each claim record of one recruitment into a row: the claimer's nickname and circular
 * avatar, the claim time as month-day hour:minute, the reward with a currency suffix and a gender
 * icon. FamilyRecruitDetailDialog uses it for its record list.
 */
package com.zy.pelsatec.family

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zy.pelsatec.R
import com.zy.pelsatec.utils.GlideKtxUtils
import com.zy.pelsatec.utils.TimeFormatUtils
import com.chad.library.adapter.base.module.LoadMoreModule

class FamilyRecruitDetailAdapter() :
    BaseQuickAdapter<FamilyRecruitDetailItem, BaseViewHolder>(R.layout.item_family_recruit_detail),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: FamilyRecruitDetailItem) {
        val time = TimeFormatUtils.formatMillis(item.acceptTime, "MM-dd HH:mm")

        holder.setText(R.id.tvName,item.userBase.nickName)
        holder.setText(R.id.tvTime,time)
        holder.setText(R.id.tvReward, "${item.reward}钻石")
        val ivHead = holder.getView<ImageView>(R.id.ivHead)
        GlideKtxUtils.loadCircleUrl(recyclerView,item.userBase.headImgUrl,ivHead)
        //性别
        if (item.userBase.gender==1){
            holder.setImageResource(R.id.ivSex,R.mipmap.zentetec_ic_gender_male_blue)
        }else {
            holder.setImageResource(R.id.ivSex,R.mipmap.zentetec_ic_gender_female_pink)
        }
    }


}
