package com.zy.pelsatec.ui.noble

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Even spacing for a [spanCount]-column grid: [horizontalSpace] between columns, [verticalSpace]
 * between rows and [edgeSpace] on the grid's left and right edges (all in px).
 */
class GridSpaceDecoration(
    private val spanCount: Int,
    private val horizontalSpace: Int,
    private val verticalSpace: Int,
    private val edgeSpace: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val column = position % spanCount
        // Each item gives up the same total width, so the columns stay equally wide.
        val total = 2 * edgeSpace + (spanCount - 1) * horizontalSpace
        val perItem = total / spanCount
        outRect.left = edgeSpace + column * horizontalSpace - column * perItem
        outRect.right = perItem - outRect.left
        if (position >= spanCount) outRect.top = verticalSpace
    }
}
