/*
 * Gives every item in the last row of a spanCount-column grid a bottom offset of spaceHeight, and
 * every other item none.
 */
package com.zy.pelsatec.feature.family.affinity

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

class GridSpacingItemDecoration(private val spaceHeight: Int, private val spanCount: Int):
    RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val position = parent.getChildAdapterPosition(view)
        val itemCount = state.b()
        // Ceiling division: itemCount 7 with spanCount 3 gives rowCount 3, so positions 6 and up
        // form the last row.
        val rowCount = (itemCount + spanCount - 1) / spanCount // 计算总行数
        val lastRowIndex = rowCount - 1

        // 判断当前位置是否在最后一行
        val isLastRow = position / spanCount == lastRowIndex

        if (isLastRow) {
            outRect.bottom = spaceHeight // 最后一行添加额外间距
        } else {
            outRect.bottom = 0
        }
    }
}
