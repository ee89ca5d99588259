/*
 * Binds PartyRoomSearchResult items into search result rows showing title, audience count and
 * avatar. Taps on the enter button are reported as child clicks.
 */
package com.zy.pelsatec.ui.voiceroom.search

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zentetec.trtc.talk.room.R
import com.zy.pelsatec.utils.GlideKtxUtils

/**
 * 搜索结果列表适配器。
 *
 * 逻辑说明：
 * 1. 结果项自带图片和进房按钮，进房按钮注册为子控件点击。
 * 2. 列表项模型为 [PartyRoomSearchResult]。
 */
class SearchResultAdapter :
    BaseQuickAdapter<PartyRoomSearchResult, BaseViewHolder>(R.layout.item_party_room_search_result) {

    init {
        // Registering this id sends btnGoParty taps to the adapter's child click listener.
        addChildClickViewIds(R.id.btnGoParty)
    }

    /**
     * 渲染搜索结果列表项。
     *
     * 逻辑说明：
     * 1. 展示派对标题、观众人数和头像。
     * 2. 房间状态标签固定显示“派对中”，并显示状态标签与头像框。
     * 3. 搜索结果项不展示 partyId。
     */
    override fun convert(holder: BaseViewHolder, item: PartyRoomSearchResult) {
        // The tvId view shows the formatted audience count. The fixed status text and the head
        // board are made visible on every bind.
        holder.setText(R.id.tvNickName, item.partyTitle)
            .setText(R.id.tvId, context.getString(R.string.party_room_search_audience_count, item.audienceCount))
            .setText(R.id.tvStatus, "派对中")
            .setGone(R.id.tvStatus, false)
            .setGone(R.id.ivHeadBoard, false)

        GlideKtxUtils.loadIcon(
            holder.itemView,
            item.partyAvatar,
            holder.getView<ImageView>(R.id.ivHead)
        )
    }
}
