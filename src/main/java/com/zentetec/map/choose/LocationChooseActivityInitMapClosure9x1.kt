/*
 * Paints a thin inset divider over the top edge of each laid-out RecyclerView row.
 */
package com.zentetec.map.choose

import android.graphics.Canvas
import android.graphics.Paint
import androidx.recyclerview.widget.RecyclerView
import com.zentetec.map.R

class LocationChooseActivityInitMapClosure9x1(itemList: RecyclerView) : RecyclerView.ItemDecoration() {
    /**
     * The stroke is half a pixel, and the color comes from itemList's resources once, at
     * construction.
     */
    private val paint: Paint = Paint().apply {
        strokeWidth = 0.5F
        isAntiAlias = true
        color = itemList.resources.getColor(R.color.x_mop_plugins_color_divider)
    }
    /**
     * Sixteen dp scaled by screen density. At density 3.0, each end is pulled in by 48 px.
     */
    private val inset: Float =
        16 * itemList.resources.displayMetrics.density

    /**
     * Drawing over the children keeps the divider visible above row backgrounds. Only rows the
     * parent currently holds get a line.
     */
    override fun onDrawOver(c: Canvas, parent: RecyclerView) {
        val count = parent.childCount
        for (i in 0 until count) {
            val view = parent.getChildAt(i)
            c.drawLine(
                view.left + inset,
                view.top.toFloat(),
                view.right - inset,
                view.top.toFloat(),
                paint,
            )
        }
    }
}
