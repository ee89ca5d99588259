/*
 * Click handler for saving a two-picker page: it builds the same joined string as the next-step
 * handler and passes it with whichInfo to the callback's onSave.
 */
package com.zy.pelsatec.ui.mine.editInfo

import android.view.View
import androidx.recyclerview.widget.RecyclerView

internal class EditInfoPagerAdapterOnBindViewHolderClosure7(
    private val holder: RecyclerView.ViewHolder,
    private val adapter: EditInfoPagerAdapter,
    private val data: EditInfoPagerAdapter.EditInfoItem
) : Function1<View, Unit> {

    override fun invoke(it: View) {
        holder as EditInfoPagerAdapter.DoubleEditUserInfoViewHolder
        var left = holder.picker1.getContentByCurrValue()
        val right = holder.picker2.getContentByCurrValue()
        if(left != right) { //左右一样，即只有一个，所以下面只会返回当前的一个
            // An empty right value leaves left unjoined, so no trailing dash such as "20-" is
            // produced.
            if(right != "") {
                left = "$left-$right"
            }
        }
        adapter.callback.onSave(data.whichInfo, left)
    }

}
