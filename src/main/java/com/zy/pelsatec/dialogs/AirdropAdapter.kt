/*
 * Shows each airdrop row with its hint, price and name, plus a horizontal list of its template
 * pictures. Each item's select flag holds a single-choice selection: tapping any picture in a row
 * calls selectItem with that row's position, and only that row shows viewSel.
 */
package com.zy.pelsatec.dialogs

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tencent.qcloud.tim.uikit.modules.message.Airdrop
import com.zy.pelsatec.R

class AirdropAdapter : BaseQuickAdapter<Airdrop, BaseViewHolder>(R.layout.item_airdrop) {
    override fun convert(holder: BaseViewHolder, item: Airdrop) {
        holder.setText(R.id.tvTip, item.hint)
        holder.setText(R.id.tvPicNum, item.salePrice)
        holder.setText(R.id.tvPicName, item.name)
        val rcvAirdrop = holder.getView<RecyclerView>(R.id.rcvAirdrop)
        rcvAirdrop.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        // A new picture adapter is built on every bind, so recycled rows never show another item's
        // pictures.
        val picAdapter = AirdropPicAdapter()
        picAdapter.setList(item.templateDetails)
        // Tapping a gift picture selects the whole airdrop row
        picAdapter.setOnItemClickListener { baseQuickAdapter: BaseQuickAdapter<*, *>, view: View, i: Int ->
            selectItem(holder.layoutPosition)

        }
        rcvAirdrop.adapter = picAdapter

        holder.setVisible(R.id.viewSel, item.select)
    }

    /**
     * Clears every flag before setting the chosen one, so at most one item is selected.
     */
    fun selectItem(position: Int) {
        for (airdrop in data) {
            airdrop.select = false
        }
        getItem(position).select = true
        // A full refresh also redraws the row that was selected before, wherever it is.
        notifyDataSetChanged()
    }
}
