/*
 * Lists PlayBill entries by name, with a remove icon whose taps go to the adapter's child-click
 * listener.
 */
package com.zy.pelsatec.ui.live.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zy.pelsatec.R
import com.zy.pelsatec.ui.live.bean.PlayBill

class LiveInsertProgramAdapter : BaseQuickAdapter<PlayBill, BaseViewHolder>(R.layout.item_live_insert_program) {

    /**
     * What a tap on ivRemove does is decided entirely by whoever sets the child-click listener.
     */
    init {
        addChildClickViewIds(
            R.id.ivRemove
        )
    }

    override fun convert(holder: BaseViewHolder, item: PlayBill) {
        holder.setText(R.id.tvName, item.name)
    }


}
