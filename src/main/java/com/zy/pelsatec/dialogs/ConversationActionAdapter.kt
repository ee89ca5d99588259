/*
 * Binds each ConversationManageAction to an item_conversation_action_type row showing its icon,
 * name and short description. The adapter only displays rows; actionType is not read here.
 */
package com.zy.pelsatec.dialogs

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zy.pelsatec.feature.chat.R
import com.zy.pelsatec.utils.GlideImageLoader

class ConversationActionAdapter :
    BaseQuickAdapter<ConversationManageAction, BaseViewHolder>(R.layout.item_conversation_action_type) {
    override fun convert(holder: BaseViewHolder, item: ConversationManageAction) {

        // 图标
        GlideImageLoader.loadNoTransform(holder.itemView, holder.getView(R.id.ivAction), item.icon)
        // 名称
        holder.setText(R.id.tvActionName, item.name)
        // 小描述
        holder.setText(R.id.tvActionDes, item.des)
    }
}
