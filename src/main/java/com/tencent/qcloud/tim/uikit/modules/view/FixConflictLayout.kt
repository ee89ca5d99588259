/*
 * Accepts a vertical nested scroll whenever the descendant with id recyclerView can still scroll
 * toward its top, and otherwise defers to FrameLayout. The RecyclerView is looked up on the first
 * nested-scroll start and kept. It must exist by then, or the !! call throws.
 */
package com.tencent.qcloud.tim.uikit.modules.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.tencent.qcloud.tim.uikit.R

/**
 * 纵向嵌套滚动时，若内部 recyclerView 仍可向上滚动，则接受该嵌套滚动
 */
class FixConflictLayout : FrameLayout {
    constructor(context: Context?) : super(context!!)
    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs)

    private var recyclerView: RecyclerView? = null
    override fun onStartNestedScroll(child: View, target: View, nestedScrollAxes: Int): Boolean {
        if (recyclerView == null) {
            recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        }
        return if (nestedScrollAxes == ViewCompat.SCROLL_AXIS_VERTICAL && recyclerView!!.canScrollVertically(
                -1
            )
        ) {
            true
        } else super.onStartNestedScroll(child, target, nestedScrollAxes)
    }
}
