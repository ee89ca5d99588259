/*
 * Shows anchor rows with name, viewer and gift counts, level and avatar, and marks one row's
 * invite button as selected. selectedPosition is the shared state: select() and selectFirst()
 * change it and trigger rebinds, and convert() reads it. Invite-button clicks go to the
 * child-click listener, and load-more paging is available.
 */
package com.tencent.liteav.showlive.ui.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tencent.liteav.showlive.R
import com.tencent.liteav.showlive.ui.bean.LivePkHistoryBean
import com.tencent.liteav.showlive.ui.utils.ImageLoader
import com.tencent.qcloud.tuicore.view.AnchorLiveMsgView
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.module.BaseLoadMoreModule

class AnchorLinkAdapter : BaseQuickAdapter<LivePkHistoryBean, BaseViewHolder>(
    R.layout.item_anchor_link, null
), LoadMoreModule {
    private var selectedPosition = 0
    override fun addLoadMoreModule(baseQuickAdapter: BaseQuickAdapter<*, *>): BaseLoadMoreModule {
        return super.addLoadMoreModule(baseQuickAdapter)
    }

    init {
        addChildClickViewIds(R.id.tvInviteLink)
    }

    fun select(selectedPosition: Int) {
        // Out-of-range positions are ignored. Both the old and the new row are refreshed so the
        // old button loses its selected look, e.g. moving from 2 to 5 rebinds rows 2 and 5.
        if (selectedPosition !in data.indices) return
        val oldPos = this.selectedPosition
        this.selectedPosition = selectedPosition
        // The old index may no longer exist if the list shrank after it was set.
        if (oldPos in data.indices) {
            notifyItemChanged(oldPos)
        }
        notifyItemChanged(this.selectedPosition)
    }

    fun selectFirst(){
        // There is no range check here: on an empty list no row matches, so nothing shows as
        // selected.
        selectedPosition = 0
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: LivePkHistoryBean) {
        holder.setText(R.id.tvName, item.nickName)
        holder.setText(R.id.tvPerson, item.viewerNum.toString())
        holder.setText(R.id.tvGift, item.conValue.toString())
        holder.setText(
            R.id.tvInviteLink, context.getString(R.string.showlive_invite_link)
        )
        holder.getView<AnchorLiveMsgView>(
            R.id.anchorLive
        ).setLevel(item.expLevel)
        ImageLoader.loadCircleImage(
            context, holder.getView<ImageView>(R.id.ivHead), item.headImgUrl
        )
        val text = holder.getView<TextView>(R.id.tvInviteLink)
        text.isSelected = holder.bindingAdapterPosition == selectedPosition && !data.isEmpty()
        text.setBackgroundResource(R.drawable.zentetec_showlive_bg_live_room_invite_btn)
        // enableFlag decides whether the invite button accepts clicks.
        holder.setEnabled(R.id.tvInviteLink,item.enableFlag)
    }
}
