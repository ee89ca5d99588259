/*
 * List adapter that binds each ConversationManageAction to one item_conversation_action_type row,
 * filling the row's icon, name and description from that item.
 */
package com.zy.pelsatec.dialogs

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zy.pelsatec.R
import com.zy.pelsatec.utils.ImageLoader2

class ConversationManageActionAdapter :BaseQuickAdapter<ConversationManageAction,BaseViewHolder>(R.layout.item_conversation_action_type){

    override fun convert(holder: BaseViewHolder, item: ConversationManageAction) {
        // The icon goes through ImageLoader2.loadRaw with the row's itemView as the first
        // argument, while name and description below are plain text sets.
        ImageLoader2.loadRaw(holder.itemView,holder.getView<ImageView>(R.id.ivAction),item.icon)
        holder.setText(R.id.tvActionName,item.name)
        holder.setText(R.id.tvActionDes,item.des)
    }
}
