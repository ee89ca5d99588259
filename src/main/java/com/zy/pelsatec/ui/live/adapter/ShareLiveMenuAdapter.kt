/*
 * Binds each share menu entry into a row, taking the icon from its resourceId and the label from
 * its name.
 */
package com.zy.pelsatec.ui.live.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zy.pelsatec.R
import com.zy.pelsatec.ui.live.bean.ShareMenu

class ShareLiveMenuAdapter :
    BaseQuickAdapter<ShareMenu, BaseViewHolder>(R.layout.item_share_live_menu) {
    override fun convert(holder: BaseViewHolder, item: ShareMenu) {
        holder.setImageResource(R.id.ivIcon, item.resourceId).setText(R.id.tvName, item.name)

    }
}
