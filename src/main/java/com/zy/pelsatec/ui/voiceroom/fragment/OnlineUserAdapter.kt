/*
 * Binds each OnlineUser to an avatar image row. It loads a circular avatar with Glide, or shows a
 * fixed seat icon for entries with userId -1, and fades rows past the eighth position.
 */
package com.zy.pelsatec.ui.voiceroom.fragment

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tencent.qcloud.tim.uikit.modules.message.ext.anonymousOrNomarlAvatar
import com.zentetec.trtc.talk.room.bean.OnlineUser

class OnlineUserAdapter : BaseQuickAdapter<OnlineUser, BaseViewHolder>(
    com.zentetec.trtc.talk.room.R.layout.recyclerview_item_avatar_image
) {
    override fun convert(holder: BaseViewHolder, item: OnlineUser) {
        if (item.userId == -1) {
            holder.getView<ImageView>(com.zentetec.trtc.talk.room.R.id.avatar)
                .setImageResource(com.zentetec.trtc.talk.room.R.mipmap.zentetec_ic_voice_seat_default)
        } else {
            Glide.with(holder.itemView.context)
                .load(anonymousOrNomarlAvatar(item.headImgUrl, item.hideMyself))
                .placeholder(com.tencent.qcloud.tuicore.R.mipmap.zentetec_default_head)
                .circleCrop()
                .into(holder.getView<ImageView>(com.zentetec.trtc.talk.room.R.id.avatar))
        }
        // Positions 0 to 7 stay fully opaque and later rows drop to half opacity. Alpha is set in
        // both branches because a recycled view keeps its previous value.
        if (holder.absoluteAdapterPosition > 7) {
            holder.itemView.alpha = 0.5F
        } else {
            holder.itemView.alpha = 1F
        }
    }
}
