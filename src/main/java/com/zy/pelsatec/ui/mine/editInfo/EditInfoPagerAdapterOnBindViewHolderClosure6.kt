/*
 * Click handler for a two-picker page's next step: it joins both pickers' values into one string
 * and sends it with the position and whichInfo to onNextStep.
 */
package com.zy.pelsatec.ui.mine.editInfo

import android.view.View
import androidx.recyclerview.widget.RecyclerView

internal class EditInfoPagerAdapterOnBindViewHolderClosure6(
    private val holder: RecyclerView.ViewHolder,
    private val adapter: EditInfoPagerAdapter,
    private val position: Int,
    private val data: EditInfoPagerAdapter.EditInfoItem
) : Function1<View, Unit> {

    override fun invoke(it: View) {
        holder as EditInfoPagerAdapter.DoubleEditUserInfoViewHolder
        var left = holder.picker1.getContentByCurrValue()
        val right = holder.picker2.getContentByCurrValue()
        // For example, "20" and "30" give "20-30"; equal values or an empty right value give left
        // alone.
        if (left != right) {
            if (right != "") left = "$left-$right"
        }
        adapter.callback.onNextStep(position, data.whichInfo, left)
    }

}
