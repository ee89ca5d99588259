package com.zy.pelsatec.ui.mine.editInfo

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Joins the values of both pickers into a range (or a single value) and passes it on with the item position.
 */
internal class EditInfoPagerAdapterOnBindViewHolder6(
    private val holder: RecyclerView.ViewHolder,
    private val adapter: EditInfoPagerAdapter,
    private val position: Int,
    private val data: EditInfoPagerAdapter.EditInfoItem,
) : (View) -> Unit {

    override fun invoke(view: View) {
        // The cast throws if the holder is not an EditItemViewHolder.
        var startTime: String = (holder as EditInfoPagerAdapter.EditItemViewHolder).itemPicker1.contentByCurrValue
        val endTime: String = (holder as EditInfoPagerAdapter.EditItemViewHolder).itemPicker2.contentByCurrValue
        // Equal values or an empty second value give just the first value; otherwise the two are
        // joined with a dash, so "3" and "5" give "3-5".
        if (startTime != endTime && endTime != "") startTime = startTime + "-" + endTime
        adapter.callback.nextStep(position, data.key, startTime)
    }
}
