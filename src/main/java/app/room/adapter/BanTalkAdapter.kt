/*
 * Binds OptUser rows with a nickname, a circular avatar and an optional end time, and supports
 * load-more paging. Taps on tv_item_btn go to the adapter's child-click listener.
 */
package app.room.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tencent.liteav.showlive.R
import com.zy.pelsatec.ui.voiceroom.bean.OptUser
import com.zy.pelsatec.utils.DateUtils
import com.zy.pelsatec.utils.GlideImageLoader
import com.chad.library.adapter.base.module.LoadMoreModule

class BanTalkAdapter :
    BaseQuickAdapter<OptUser, BaseViewHolder>(R.layout.showlive_item_ban_talk), LoadMoreModule {

    init {
        addChildClickViewIds(R.id.tv_item_btn)
    }

    override fun convert(baseViewHolder: BaseViewHolder, banTalk: OptUser) {
        baseViewHolder.setText(R.id.tv_item_name, banTalk.nickName)
        // An endTime of zero or less hides the time view. Otherwise the view is shown and the time
        // is formatted as yyyy.MM.dd HH:mm.
        if (banTalk.endTime <= 0) {
            baseViewHolder.setGone(R.id.tv_item_time, true)
        } else {
            baseViewHolder.setGone(R.id.tv_item_time, false)
            baseViewHolder.setText(
                R.id.tv_item_time,
                DateUtils.formatDate(banTalk.endTime, "yyyy.MM.dd HH:mm")
            )

        }
        GlideImageLoader.loadCircle(
            baseViewHolder.itemView,
            baseViewHolder.getView(R.id.iv_item_avatar),
            banTalk.headImgUrl
        )
    }
}
