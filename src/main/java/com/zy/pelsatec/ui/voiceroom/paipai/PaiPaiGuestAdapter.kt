/*
 * Binds queue applicant records into rows showing the name, the relation with its length in days,
 * the base price and a round avatar. Three constructor flags decide which action buttons appear
 * and how the main button is labelled. Taps on the reject, top and delete buttons go to the base
 * adapter's child-click listener, and LoadMoreModule adds paged loading.
 */
package com.zy.pelsatec.ui.voiceroom.paipai

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zentetec.trtc.talk.room.R
import com.zy.pelsatec.ui.voiceroom.bean.PaiPaiGuestRecord
import com.zy.pelsatec.utils.GlideKtxUtils

/**
 * 排麦玩家列表 adapter，通过 [showRejectBtn]、[showActionArea]、[showTopBtn]
 * 控制操作按钮的显示与文案。
 */
class PaiPaiGuestAdapter(
    private val showRejectBtn: Boolean = false,
    private val showActionArea: Boolean = true,
    private val showTopBtn: Boolean = false
) : BaseQuickAdapter<PaiPaiGuestRecord, BaseViewHolder>(R.layout.item_paipai_guest),
    LoadMoreModule {

    init {
        addChildClickViewIds(R.id.btnReject)
        addChildClickViewIds(R.id.btnTop)
        addChildClickViewIds(R.id.btnDelete)
    }

    override fun convert(holder: BaseViewHolder, item: PaiPaiGuestRecord) {
        holder.setText(R.id.tvName, item.applicantName)

        // relationName + days + 天（days = relationDurationSeconds / 86400）
        val days = item.relationDurationSeconds / 86400
        holder.setText(R.id.tvRelation, "${item.relationName}${days}天")

        holder.setText(R.id.tvBasePrice, "底价${item.basePrice}钻石")

        holder.setGone(R.id.actionArea, !showActionArea)
        // Reject shows only when both the action area flag and the reject flag are on.
        holder.setGone(R.id.btnReject, !showActionArea || !showRejectBtn)
        // 置顶按钮：第一项不显示
        val isFirst = holder.bindingAdapterPosition == 0
        // The position is read at bind time, so a row moved to index 0 keeps its top button until
        // that row is rebound.
        holder.setGone(R.id.btnTop, !showActionArea || !showTopBtn || isFirst)
        // The reject flag alone switches this button's label between agree and delete.
        holder.setText(R.id.btnDelete, if (showRejectBtn) "同意" else "删除")

        val ivAvatar = holder.getView<ImageView>(R.id.ivAvatar)
        GlideKtxUtils.loadCircleUrl(item.applicantAvatar, ivAvatar)
    }
}
