/*
 * Lists PlayBill items by name only; the remove icon is registered for child clicks, so taps on it
 * reach the adapter's child-click listener.
 */
package live.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zy.pelsatec.ui.live.bean.PlayBill
import com.zy.pelsatec.feature.live.R

class LiveInsertProgramAdapter :
    BaseQuickAdapter<PlayBill, BaseViewHolder>(R.layout.item_live_insert_program) {


    init {
        addChildClickViewIds(
            R.id.ivRemove,
        )
    }

    override fun convert(holder: BaseViewHolder, item: PlayBill) {
        holder.setText(R.id.tvName, item.name)
    }


}
