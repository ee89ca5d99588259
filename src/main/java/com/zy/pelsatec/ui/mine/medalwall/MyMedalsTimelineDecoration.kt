/*
 * Draws a thin vertical timeline at a fixed x near the left edge over the visible rows of a
 * MyMedalsAdapter, with a filled dot centred on each type 2 row. Type 1 rows cut gaps in the line,
 * and only the spans between them are stroked. It adds no item offsets, so it draws purely over
 * the existing content.
 */
package com.zy.pelsatec.ui.mine.medalwall

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class MyMedalsTimelineDecoration(context: Context) : RecyclerView.ItemDecoration() {
    private val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val lineX: Float
    private val dotRadius: Float

    init {
        val density = context.resources.displayMetrics.density
        // Sizes are dp converted to pixels: at density 3 the line sits at x=48 and the dots have
        // radius 10.5.
        lineX = 16f * density
        dotRadius = 3.5f * density
        strokePaint.color = 0x33FFFFFF
        strokePaint.strokeWidth = 0.5f * density
        strokePaint.style = Paint.Style.STROKE
        fillPaint.color = 0x33FFFFFF
        fillPaint.style = Paint.Style.FILL
    }

    override fun onDrawOver(
        c: Canvas, parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        super.onDrawOver(c, parent, state)
        val childCount = parent.childCount
        if (childCount == 0) return

        val adapter = parent.adapter as? MyMedalsAdapter ?: return
        val medalItemBounds: MutableList<Pair<Float, Float>> = ArrayList()
        val monthHeaderYs: MutableList<Float> = ArrayList()

        for (i in 0..<childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            // Skips children with no adapter position, such as views being removed, and any
            // position outside the data list.
            if (position < 0 || position >= adapter.data.size) continue

            val item = adapter.data.get(position)

            // type 1 rows interrupt the line, type 2 rows get a dot at their center
            when (item.itemType) {
                1 -> medalItemBounds.add(Pair(child.top.toFloat(),
                    child.bottom.toFloat()))
                2 -> monthHeaderYs.add(((child.top + child.bottom) / 2f))
                else -> {}
            }
        }

        // With no type 1 row on screen, a single line runs from the first child's top to the last
        // child's bottom.
        if (medalItemBounds.isEmpty()) {
            val first = parent.getChildAt(0)
            val last = parent.getChildAt(childCount - 1)
            c.drawLine(lineX, first.top.toFloat(), lineX, last.bottom.toFloat(), strokePaint)
        } else {
            var fillStart = parent.getChildAt(0).top.toFloat()
            val fillEnd = parent.getChildAt(childCount - 1).bottom.toFloat()

            // Sorting by top lets the walk below cut the gaps in order from top to bottom.
            val sortedMedalBounds = medalItemBounds.sortedWith(ItemPairComparator())

            for (bound in sortedMedalBounds) {
                val medalStart = bound.first
                val medalEnd = bound.second
                // Example: children span 0 to 900 and type 1 rows cover 100–200 and 500–600, so
                // the segments 0–100, 200–500 and 600–900 are drawn. This check skips empty or
                // negative spans when rows touch.
                if (fillStart < medalStart) {
                    c.drawLine(lineX, fillStart, lineX, medalStart, strokePaint)
                }
                fillStart = medalEnd
            }
            if (fillStart < fillEnd) {
                c.drawLine(lineX, fillStart, lineX, fillEnd, strokePaint)
            }
        }

        // Dots are drawn after the line so they sit on top of it.
        for (headerY in monthHeaderYs) {
            c.drawCircle(lineX, headerY, dotRadius, fillPaint)
        }
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        outRect.setEmpty()
    }
}
