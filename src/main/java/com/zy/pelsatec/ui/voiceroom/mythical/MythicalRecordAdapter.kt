/*
 * Binds record rows into a list with load-more support. Each row shows the record name (or the row
 * name when that is blank), the formatted damage and a multi-line time.
 */
package com.zy.pelsatec.ui.voiceroom.mythical

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zentetec.trtc.talk.room.R
import com.zy.pelsatec.base.formatWan
import com.chad.library.adapter.base.module.LoadMoreModule

class MythicalRecordAdapter :
    BaseQuickAdapter<MythicalRankItem, BaseViewHolder>(R.layout.zentetec_item_mythical_record),
    LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: MythicalRankItem) {
        holder.setText(R.id.tvRecordName, item.recordName.ifBlank { item.name })
        holder.setText(R.id.tvRecordDamage, formatDamage(item.damageValue, item.crit))
        holder.setText(R.id.tvRecordTime, formatTime(item.recordTime))
    }

    /**
     * formatWan takes an Int, so values above Int.MAX_VALUE fall back to plain digits. A critical
     * hit appends a marker to either form.
     */
    fun formatDamage(value: Long, crit: Boolean): String {
        val valueText = if (value <= Int.MAX_VALUE.toLong()) {
            value.toInt().formatWan()
        } else {
            value.toString()
        }
        return if (crit) "$valueText(暴击)" else valueText
    }

    /**
     * Puts each space-separated part on its own line. An all-space input is still blank after the
     * replace and shows "--".
     */
    fun formatTime(time: String): String {
        val normalized = time.replace(" ", "\n")
        return normalized.ifBlank { "--" }
    }
}
