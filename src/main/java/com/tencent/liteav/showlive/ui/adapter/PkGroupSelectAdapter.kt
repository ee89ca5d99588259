/*
 * Lets the user pick up to a given number of anchors, tracking choices by userId rather than
 * position. toggle() updates selectedUserIds and requests a partial rebind with PAYLOAD_SELECTION,
 * which the payload convert() answers by redrawing only the select dot; a full bind draws the
 * whole row. selectedItems() and the accessors built on it read the set back in list order.
 */
package com.tencent.liteav.showlive.ui.adapter

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tencent.liteav.showlive.R
import com.tencent.liteav.showlive.ui.bean.LivePkHistoryBean
import com.tencent.liteav.showlive.ui.utils.ImageLoader
import com.tencent.qcloud.tuicore.view.AnchorLiveMsgView

class PkGroupSelectAdapter :
    BaseQuickAdapter<LivePkHistoryBean, BaseViewHolder>(R.layout.item_live_pk, null) {

    companion object {
        const val PAYLOAD_SELECTION = "payload_selection"
    }

    /**
     * Insertion order is kept, but selectedItems() returns items in data order because it filters
     * data.
     */
    private val selectedUserIds = linkedSetOf<String>()

    private fun bindSelectDot(holder: BaseViewHolder, bean: LivePkHistoryBean) {
        val dot = holder.getView<ImageView>(R.id.ivSelectDot)
        dot.visibility = View.VISIBLE
        dot.alpha = 1f
        val res = if (selectedUserIds.contains(bean.userId)) {
            R.drawable.zentetec_showlive_liveshow_item_sel
        } else {
            R.drawable.zentetec_showlive_liveshow_item_unselect
        }
        dot.setImageResource(res)
    }

    fun clearSelection() {
        // Indexes are collected before clearing, because afterwards the set can no longer tell
        // which rows were selected.
        val changedIndexes = data.mapIndexedNotNull { index, item ->
            index.takeIf { selectedUserIds.contains(item.userId) }
        }
        selectedUserIds.clear()
        changedIndexes.forEach { index ->
            notifyItemChanged(index, PAYLOAD_SELECTION)
        }
    }

    fun selectedItems(): List<LivePkHistoryBean> = data.filter { selectedUserIds.contains(it.userId) }

    fun selectedUserIds(): List<String> = selectedItems().map { it.userId }

    fun toggle(position: Int, maxSelectedCount: Int): Boolean {
        // Invalid positions and empty userIds return true without changing anything, so only false
        // signals that the limit was reached.
        if (position !in data.indices) return true
        val item = data[position]
        if (item.userId.isEmpty()) return true

        return when {
            // Cases are tried in order. A selected row is deselected. With a limit of 1 or less,
            // the new pick replaces the previous one. Otherwise a full set refuses the pick, e.g.
            // limit 3 with 3 chosen returns false.
            selectedUserIds.remove(item.userId) -> {
                notifyItemChanged(position, PAYLOAD_SELECTION)
                true
            }

            maxSelectedCount <= 1 -> {
                clearSelection()
                selectedUserIds.add(item.userId)
                notifyItemChanged(position, PAYLOAD_SELECTION)
                true
            }

            selectedUserIds.size >= maxSelectedCount -> false
            else -> {
                selectedUserIds.add(item.userId)
                notifyItemChanged(position, PAYLOAD_SELECTION)
                true
            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: LivePkHistoryBean) {
        holder.setText(R.id.tvName, item.nickName)
        holder.setText(R.id.tvPerson, item.viewerNum.toString())
        holder.setText(R.id.tvGift, item.conValue.toString())
        holder.getView<AnchorLiveMsgView>(R.id.anchorLive).setLevel(item.expLevel)
        ImageLoader.loadCircleImage(
            context,
            holder.getView<ImageView>(R.id.ivHead),
            item.headImgUrl
        )
        holder.getView<View>(R.id.tvPk).visibility = View.GONE
        bindSelectDot(holder, item)
    }

    override fun convert(holder: BaseViewHolder, item: LivePkHistoryBean, payloads: List<Any>) {
        if (payloads.contains(PAYLOAD_SELECTION)) {
            bindSelectDot(holder, item)
            return
        }
        super.convert(holder, item, payloads)
    }

    fun selectedItem(): LivePkHistoryBean? = selectedItems().firstOrNull()
}
