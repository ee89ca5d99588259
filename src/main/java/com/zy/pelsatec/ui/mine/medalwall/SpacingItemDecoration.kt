/*
 * Pads every item 5 dp on each side and 14 dp below, with nothing above.
 */
package com.zy.pelsatec.ui.mine.medalwall

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.zy.pelsatec.base.dpToPx

class SpacingItemDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // Side margins add up, so two items next to each other end up 10 dp apart.
        outRect.left = dpToPx(5)
        outRect.right = dpToPx(5)
        outRect.top = 0
        outRect.bottom = dpToPx(14)
    }

}
