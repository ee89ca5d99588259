/*
 * Binds each pinned-conversation item into its list row: it loads a circular avatar, shows the
 * sender name, toggles an online tag and picks a type badge. Apart from the item itself, its only
 * input is the shared invisible-user set in ConversationCommonHolder.
 */
package conversation.top

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tencent.qcloud.tim.uikit.modules.bean.ConversationTopMsgBean
import com.tencent.qcloud.tim.uikit.modules.conversation.holder.ConversationCommonHolder
import com.zy.pelsatec.feature.chat.R
import com.zy.pelsatec.utils.GlideImageLoader

class TopMsgAdapter : BaseQuickAdapter<ConversationTopMsgBean, BaseViewHolder>(R.layout.item_top_msg) {
    override fun convert(holder: BaseViewHolder, item: ConversationTopMsgBean) {
        val avatarIv = holder.getView<ImageView>(R.id.ivMsgAvatar)
        GlideImageLoader.loadCircle(holder.itemView, avatarIv, item.userAvatar)
        // Offline users keep their full name. Online users whose names are longer than four
        // characters get the first four plus "...": "Alexandra" becomes "Alex...", while "Anna"
        // stays unchanged.
        holder.setText(R.id.tvName,
            when {
                item.online.not() -> item.msgUserName
                item.msgUserName.length > 4 -> {
                    item.msgUserName.substring(0, 4) + "..."
                } else -> item.msgUserName
            }
        )
        // A user in the shared invisible set never shows the online tag, even when the item
        // reports them as online.
        if (ConversationCommonHolder.userInvisible.contains(item.msgUserId)) {
            holder.setGone(R.id.tvOnline, true)
        } else {
            holder.setGone(R.id.tvOnline, item.online.not())
        }
        // Type picks the badge text and background, and type 4 hides the badge and clears its
        // background. Any other value sets nothing, so the badge keeps whatever an earlier bind
        // put there.
        when(item.type) {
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
            4 -> {
                holder.setText(R.id.tvType, "")
                holder.setBackgroundResource(R.id.tvType, 0)
                holder.setVisible(R.id.tvType, false)
            }
            5 -> {
                holder.setText(R.id.tvType, "牵线")
                holder.setBackgroundResource(R.id.tvType, R.drawable.zentetec_bg_top_msg_matcher)
                holder.setVisible(R.id.tvType, true)
            }
        }
    }
}
