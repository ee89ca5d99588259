/*
 * Overlays a hairline divider along the top of each visible RecyclerView child, inset horizontally
 * on both sides. The color, stroke width and inset are computed once from the RecyclerView's
 * resources when the decoration is constructed.
 */
package com.zentetec.map.choose

import android.graphics.Canvas
import android.graphics.Paint
import androidx.recyclerview.widget.RecyclerView
import com.zentetec.map.R

/**
 * 定位选择列表分隔线
 */
internal class InsetDividerItemDecoration: RecyclerView.ItemDecoration {

    private val mDivider: Paint

    private val mInsets: Float

    constructor(recyclerView: RecyclerView) : super() {
        val paint = Paint()
        paint.strokeWidth = 0.5f
        paint.isAntiAlias = true
        paint.color = recyclerView.resources.getColor(R.color.x_mop_plugins_color_divider)
        mDivider = paint

        // The inset scales with screen density: 16 times density, so 48 pixels per side at density
        // 3.0.
        mInsets = recyclerView.resources.displayMetrics.density * 16
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView) {
        val childCount = parent.childCount
        for (i in 0 until childCount) {
            val next = parent.getChildAt(i)
            // Called after the children are drawn, so each line is painted over row content rather
            // than underneath it.
            c.drawLine(
                next.left + mInsets,
                next.top.toFloat(),
                next.right - mInsets,
                next.top.toFloat(),
                mDivider
            )
        }
    }
}
