/*
 * Shows airdrop options as a single-choice list, each row with hint, price, name and a horizontal
 * inner list of its templateDetails. Tapping any picture in that inner list selects the enclosing
 * row; selectItem clears every select flag, sets one and redraws all rows so only that row shows
 * viewSel.
 */
package com.zy.pelsatec.dialogs

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tencent.qcloud.tim.uikit.modules.message.Airdrop
import com.zy.pelsatec.feature.chat.R

class AirdropSelectAdapter : BaseQuickAdapter<Airdrop, BaseViewHolder>(R.layout.item_airdrop) {
    override fun convert(holder: BaseViewHolder, item: Airdrop) {
        holder.setText(R.id.tvTip, item.hint)
        holder.setText(R.id.tvPicNum, item.salePrice)
        holder.setText(R.id.tvPicName, item.name)
        val rcvAirdrop = holder.getView<RecyclerView>(R.id.rcvAirdrop)
        rcvAirdrop.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // A fresh inner adapter and layout manager are built on every bind, so the inner list
        // always matches the item now bound to this holder.
        val airdropPicAdapter = AirdropPicAdapter()
        airdropPicAdapter.setList(item.templateDetails)
        // layoutPosition is read when the click happens, not at bind time, so it gives the row's
        // current position.
        airdropPicAdapter.setOnItemClickListener { adapter, view, position -> selectItem(holder.layoutPosition) }
        rcvAirdrop.adapter = airdropPicAdapter
        holder.setVisible(R.id.viewSel, item.select)
    }

    fun selectItem(position: Int) {
        for (airdrop in data) {
            airdrop.select = false
        }
        // getItem throws if position is outside the data, for example a -1 layoutPosition from a
        // holder that is no longer laid out.
        getItem(position).select = true
        notifyDataSetChanged()
    }
}
