/*
 * Adds spaceHeight below every item in the last row of a grid with spanCount columns, and gives
 * all other rows no bottom offset.
 */
package com.zy.pelsatec.family.affinity

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class BottomSpaceItemDecoration(private val spaceHeight: Int, private val spanCount: Int) :
    RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)

        val position = parent.getChildAdapterPosition(view)
        val totalItemCount = state.itemCount

        // 计算总行数（向上取整）
        val lastRow = (totalItemCount + spanCount - 1) / spanCount

        // 判断当前item是否在最后一行
        if (position / spanCount == lastRow - 1) {
            outRect.bottom = spaceHeight
        } else {
            outRect.bottom = 0
        }
    }
}
