/*
 * Fades a Toolbar's background in as nested content scrolls under a CoordinatorLayout, and
 * switches its navigation icon and title from white to black. Each nested scroll adds the consumed
 * vertical distance to a running total. That total is compared with the toolbar's current height
 * to pick transparent, partial or opaque styling.
 */
package com.zy.pelsatec.feature.family

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.blankj.utilcode.util.LogUtils
import kotlin.math.roundToInt

class ToolbarAlphaBehavior(mContext: Context, attrs: AttributeSet?) :
    CoordinatorLayout.Behavior<Toolbar>(
        mContext, attrs
    ) {
    /**
     * Running sum of every dyConsumed. It is kept across separate scroll gestures and only goes
     * back down when upward scrolls are consumed.
     */
    var totalScrollY = 0
    var scrollStart = 0
    var toolbarHeight = 0
    override fun onDependentViewChanged(
        parent: CoordinatorLayout,
        child: Toolbar,
        dependency: View
    ): Boolean {
        LogUtils.e("onDependentViewChanged")
        return false
    }

    override fun onStartNestedScroll(
        coordinatorLayout: CoordinatorLayout, child: Toolbar,
        directTargetChild: View, target: View, axes: Int, type: Int
    ): Boolean {
        // Accepts every nested scroll, whatever its axis, so onNestedScroll is reached for all of
        // them.
        return true
    }

    override fun onNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: Toolbar, target: View, dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int,
        dyUnconsumed: Int, type: Int
    ) {
        val titleView: TextView? = child.findViewById<AppCompatTextView>(R.id.title)
        scrollStart = 0
        toolbarHeight = child.height
        totalScrollY += dyConsumed
        if (totalScrollY <= scrollStart) {
            child.background.alpha = 0
            child.navigationIcon?.setTint(Color.WHITE)
            titleView?.setTextColor(Color.WHITE)
        } else if (totalScrollY in scrollStart + 1 until toolbarHeight) {
            // Linear ramp over the toolbar's height: with a height of 200 and totalScrollY of 50,
            // 50 / 200 * 255 = 63.75, which rounds to 64.
            val alpha = ((totalScrollY - scrollStart) / toolbarHeight.toFloat() * 255).roundToInt()
            child.background.alpha = alpha
            child.navigationIcon?.setTint(Color.BLACK)
            titleView?.setTextColor(Color.BLACK)
        } else if (totalScrollY >= toolbarHeight) {
            child.background.alpha = 255
            child.navigationIcon?.setTint(Color.BLACK)
            titleView?.setTextColor(Color.BLACK)
        }
    }

    companion object
}
