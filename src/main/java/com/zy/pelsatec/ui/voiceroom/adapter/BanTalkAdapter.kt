/*
 * Binds each OptUser row of a paged list to a name, a circular avatar and an optional end time. It
 * also registers the row's button so taps on it reach the adapter's child-click listener, and
 * LoadMoreModule adds load-more paging.
 */
package com.zy.pelsatec.ui.voiceroom.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zy.pelsatec.R
import com.zy.pelsatec.ui.voiceroom.bean.OptUser
import com.zy.pelsatec.utils.ImageLoader2
import com.zy.pelsatec.utils.TimeFormatUtils
import com.chad.library.adapter.base.module.LoadMoreModule

class BanTalkAdapter : BaseQuickAdapter<OptUser, BaseViewHolder>(R.layout.showlive_item_ban_talk), LoadMoreModule {
    init {
        // Only views whose ids are registered here raise child-click events.
        addChildClickViewIds(R.id.tv_item_btn)
    }

    override fun convert(baseViewHolder: BaseViewHolder, banTalk: OptUser) {
        baseViewHolder.setText(R.id.tv_item_name, banTalk.nickName)
        // An endTime of zero or less hides the time view, and a positive value shows it formatted
        // as a date; both branches set visibility, so a reused row is always reset.
        if (banTalk.endTime <= 0) {
            baseViewHolder.setGone(R.id.tv_item_time, true)
        } else {
            baseViewHolder.setGone(R.id.tv_item_time, false)
            baseViewHolder.setText(
                R.id.tv_item_time,
                TimeFormatUtils.formatMillis(banTalk.endTime, "yyyy.MM.dd HH:mm")
            )
        }
        ImageLoader2.loadCircle(
            baseViewHolder.itemView,
            baseViewHolder.getView(R.id.iv_item_avatar),
            banTalk.headImgUrl
        )
    }
}
