/*
 * Binds each ConversationTopMsgBean to an item_top_msg row, loading a circular avatar, setting the
 * name, toggling the online badge and picking a type tag. The badge reads the shared set
 * ConversationCommonHolder.userInvisible, so changes to that set show on the next bind of a row.
 */
package com.zy.pelsatec.ui.chat.conversationfragment

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tencent.qcloud.tim.uikit.modules.bean.ConversationTopMsgBean
import com.tencent.qcloud.tim.uikit.modules.conversation.holder.ConversationCommonHolder
import com.zy.pelsatec.R
import com.zy.pelsatec.utils.ImageLoader2

class ConversationTopMsgAdapter : BaseQuickAdapter<ConversationTopMsgBean, BaseViewHolder>(
    R.layout.item_top_msg
) {
    override fun convert(holder: BaseViewHolder, item: ConversationTopMsgBean) {
        ImageLoader2.loadCircle(
            holder.itemView,
            holder.getView<ImageView>(R.id.ivMsgAvatar),
            item.userAvatar
        )
        // Online users get their name shortened to four characters
        holder.setText(R.id.tvName,
            if (!item.online) item.msgUserName
            else
                if (item.msgUserName.length > 4) {
                    // For example, an online user named "ABCDEFG" shows as "ABCD...", while a
                    // four-character name is shown whole.
                    item.msgUserName.substring(0, 4) + "..."
                } else {
                    item.msgUserName
                })
        // A user in userInvisible never shows the badge, even when online.
        if (ConversationCommonHolder.userInvisible.contains(item.msgUserId)) {
            holder.setGone(R.id.tvOnline, true)
        } else {
            holder.setGone(R.id.tvOnline, !item.online)
        }
        // Types 1 to 3 each set text, background and visibility together; 4 clears all three; any
        // other value leaves the tag as it was.
        when (item.type) {
            1 -> {
                holder.setText(R.id.tvType, "待回复")
                holder.setBackgroundResource(R.id.tvType, R.drawable.zentetec_bg_top_msg_reply)
                holder.setVisible(R.id.tvType, true)
            }

            2 -> {
                holder.setText(R.id.tvType, "新朋友")
                holder.setBackgroundResource(R.id.tvType, R.drawable.zentetec_bg_top_msg_friends)
                holder.setVisible(R.id.tvType, true)
            }

            3 -> {
                holder.setText(R.id.tvType, "密友")
                holder.setBackgroundResource(R.id.tvType, R.drawable.zentetec_bg_top_msg_chum)
                holder.setVisible(R.id.tvType, true)
            }


            4-> {
                holder.setText(R.id.tvType, "")
                // Resource id 0 removes the background.
                holder.setBackgroundResource(R.id.tvType, 0)
                holder.setVisible(R.id.tvType, false)
            }
        }
    }
}
