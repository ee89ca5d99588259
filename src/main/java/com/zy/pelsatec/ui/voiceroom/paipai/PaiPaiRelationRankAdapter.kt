/*
 * Binds each relation-rank record into one row of a load-more list, showing its rank, two names,
 * relation, duration, price and two circular avatars. Blank text fields fall back to fixed
 * placeholder strings. The private formatters turn raw numbers into display text, so convert only
 * reads the record and writes the views.
 */
package com.zy.pelsatec.ui.voiceroom.paipai

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zentetec.trtc.talk.room.R
import com.zy.pelsatec.base.formatWan
import com.zy.pelsatec.ui.voiceroom.bean.PaiPaiRelationRankRecord
import com.zy.pelsatec.utils.GlideImageLoader
import com.chad.library.adapter.base.module.LoadMoreModule

class PaiPaiRelationRankAdapter :
    BaseQuickAdapter<PaiPaiRelationRankRecord, BaseViewHolder>(R.layout.item_paipai_relation_rank),
    LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: PaiPaiRelationRankRecord) {
        holder.setText(R.id.tvRank, formatRank(item.rank, holder.layoutPosition))
        holder.setText(R.id.tvLeftName, item.guestName.ifBlank { "暂无嘉宾" })
        holder.setText(R.id.tvRightName, item.winnerName.ifBlank { "暂无嘉宾" })
        holder.setText(R.id.tvRelation, item.relationName.ifBlank { "暂无关系" })
        holder.setText(R.id.tvDuration, formatDuration(item.relationDurationSeconds))
        holder.setText(R.id.tvPrice, formatPrice(item.finalPrice))
        GlideImageLoader.loadCircle(
            holder.itemView,
            holder.getView<ImageView>(R.id.ivLeftAvatar),
            item.guestAvatar
        )
        GlideImageLoader.loadCircle(
            holder.itemView,
            holder.getView<ImageView>(R.id.ivRightAvatar),
            item.winnerAvatar
        )
    }

    private fun formatRank(rank: Int, position: Int): String {
        // A non-positive rank falls back to the row's 1-based list position, so rank 0 at position
        // 4 shows "05". padStart only guarantees two digits, so rank 7 shows "07" and 123 stays
        // "123".
        val safeRank = rank.takeIf { it > 0 } ?: position + 1
        return safeRank.toString().padStart(2, '0')
    }

    private fun formatDuration(seconds: Int): String {
        if (seconds <= 0) return "暂无时长"
        // Leftover minutes and seconds are dropped, so 90061 seconds shows "1天01小时" and 3599
        // seconds shows "0天00小时".
        val day = seconds / 86400
        val hour = (seconds % 86400) / 3600
        return "${day}天${hour.toString().padStart(2, '0')}小时"
    }

    private fun formatPrice(finalPrice: Int): String {
        return if (finalPrice > 0) finalPrice.formatWan() else "0"
    }
}
