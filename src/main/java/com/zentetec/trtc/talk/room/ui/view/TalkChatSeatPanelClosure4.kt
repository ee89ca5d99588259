/*
 * Compares Relation items for a list diff, and both checks use the same test: equal beforeRelation
 * and equal beforeRelationMd5.
 */
package com.zentetec.trtc.talk.room.ui.view

import androidx.recyclerview.widget.DiffUtil
import com.zentetec.trtc.talk.room.bean.Relation

class TalkChatSeatPanelClosure4 : DiffUtil.ItemCallback<Relation>() {
    override fun areContentsTheSame(oldItem: Relation, newItem: Relation): Boolean {
        return (oldItem.beforeRelation == newItem.beforeRelation) && (oldItem.beforeRelationMd5 == newItem.beforeRelationMd5)
    }

    /**
     * Because this matches the content check, an item whose fields change counts as removed and
     * re-inserted rather than updated in place.
     */
    override fun areItemsTheSame(oldItem: Relation, newItem: Relation): Boolean {


        return (oldItem.beforeRelation == newItem.beforeRelation) && (oldItem.beforeRelationMd5 == newItem.beforeRelationMd5)

    }
}
