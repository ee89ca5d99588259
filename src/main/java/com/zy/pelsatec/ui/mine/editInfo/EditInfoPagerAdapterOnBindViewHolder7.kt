package com.zy.pelsatec.ui.mine.editInfo

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Joins the values of both pickers into a range (or a single value) and saves it for the item.
 */
internal class EditInfoPagerAdapterOnBindViewHolder7(
    private val holder: RecyclerView.ViewHolder,
    private val adapter: EditInfoPagerAdapter,
    private val data: EditInfoPagerAdapter.EditInfoItem,
) : (View) -> Unit {

    override fun invoke(view: View) {
        var beginTime: String = (holder as EditInfoPagerAdapter.EditItemViewHolder).itemPicker1.contentByCurrValue
        val endTime: String = (holder as EditInfoPagerAdapter.EditItemViewHolder).itemPicker2.contentByCurrValue
        // Equal values or an empty end value keep only the begin value, so "3" and "3" give "3",
        // while "3" and "5" give "3-5".
        if (beginTime != endTime && endTime != "") beginTime = beginTime + "-" + endTime
        // The position is not passed here, unlike nextStep.
        adapter.callback.save(data.key, beginTime)
    }
}
