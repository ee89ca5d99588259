/*
 * Spaces the items of a three-column grid. Edge columns get no outer margin, the spacing at each
 * inner gap is split in half, and rows after the first get a top gap.
 */
package com.zy.pelsatec.ui.voiceroom

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SpacingItemDecoration(private val spacing: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        // For example, position 4 is column 1, so left and right are each spacing/2 and top is
        // spacing.
        val column = position % 3

        // 设置左边距
        outRect.left = if (column == 0) 0 else spacing / 2
        // 设置右边距
        outRect.right = if (column == 2) 0 else spacing / 2

        // 设置上边距
        outRect.top = if (position >= 3) spacing else 0
    }
}
