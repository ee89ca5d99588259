/*
 * Rows for LinkUser entries: name, contValue, circular avatar, level badge and a tvLink button.
 * The button reads 取消申请 on the logged-in user's own row and 等待接通 on others. Taps on tvLink reach
 * the child-click listener registered for it in init.
 */
package com.zy.pelsatec.dialogs

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tencent.liteav.login.UserInfo
import com.zy.pelsatec.feature.live.R
import com.zy.pelsatec.ui.live.bean.LinkUser
import com.zy.pelsatec.utils.GlideImageLoader

class LinkUserAdapter : BaseQuickAdapter<LinkUser, BaseViewHolder>(R.layout.item_link_user){
    init {
        // Registering the id lets an item-child click listener set on this adapter receive taps on
        // tvLink.
        addChildClickViewIds(R.id.tvLink)
    }

    override fun convert(holder: BaseViewHolder, item: LinkUser) {
        holder.setText(R.id.tvName, item.nickName)
        holder.setText(R.id.tvLink, "")
        holder.setText(R.id.tvLoveNum, item.contValue)
        
        GlideImageLoader.loadCircle(holder.itemView, holder.getView(R.id.ivHead), item.headImg)
        GlideImageLoader.loadNoTransform(holder.itemView, holder.getView(R.id.ivLevel), item.richLevelUri)

        // The null check comes first so that a missing current user id never matches a LinkUser
        // whose userId is also null.
        if(UserInfo.getInstance().userId!=null&& UserInfo.getInstance().userId ==item.userId){
            holder.setText(R.id.tvLink, "取消申请")
            holder.setTextColor(R.id.tvLink, Color.parseColor("#FFFFFF"))
            // Each branch sets text, colour and background, so a recycled row never keeps the
            // other branch's style.
            holder.setBackgroundColor(R.id.tvLink, Color.parseColor("#FB517A"))
        }else{
            holder.setText(R.id.tvLink, "等待接通")
            holder.setTextColor(R.id.tvLink, Color.parseColor("#333333"))
            holder.setBackgroundColor(R.id.tvLink, Color.TRANSPARENT)
        }
    }
}
