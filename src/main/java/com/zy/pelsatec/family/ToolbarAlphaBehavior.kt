/*
 * Fades a Toolbar's background in as nested content scrolls, and switches its navigation icon and
 * title text from white to black once the scroll has moved past the top. It accepts every nested
 * scroll and adds each consumed vertical distance to a running total. It then maps that total
 * against the toolbar's current height to a background alpha from 0 to 255.
 */
package com.zy.pelsatec.family

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.zy.pelsatec.general.business.R
import log.Logger2

class ToolbarAlphaBehavior(mContext: Context, attrs: AttributeSet?) :
    CoordinatorLayout.Behavior<Toolbar>(mContext, attrs) {

    private var startOffset = 0
    private var endOffset = 0
    /**
     * Running sum of consumed vertical scroll. It is never reset, so it tracks the scroll position
     * only if every step reaches this method.
     */
    private var offset = 0

    override fun onDependentViewChanged(parent: CoordinatorLayout, child: Toolbar, dependency: View): Boolean {
        Logger2.debug("onDependentViewChanged")
        return false
    }

    override fun onStartNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: Toolbar,
        directTargetChild: View,
        target: View,
        axes: Int,
        type: Int
    ): Boolean {
        // Accepting every nested scroll on any axis is what makes onNestedScroll run.
        return true
    }

    override fun onNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: Toolbar,
        target: View,
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        type: Int
    ) {
        // The title may be absent, so the colour changes to it are skipped when it is null.
        val title: TextView? = child.findViewById<AppCompatTextView>(R.id.title)
        startOffset = 0
        endOffset = child.height
        offset += dyConsumed

        when {
            offset <= startOffset -> {  //  当偏移小于等于最小高度时, 还原默认值
                child.background.alpha = 0
                child.navigationIcon?.setTint(Color.WHITE)
                title?.setTextColor(Color.WHITE)
            }
            offset in (startOffset + 1)..<endOffset -> { //  当偏移大于最小高度且小于完全类型时, 根据高度数值计算透明值
                // Example: with a 200-pixel toolbar and an offset of 50, 50/200*255 = 63.75, which
                // rounds to alpha 64.
                val alpha: Int = Math.round(((offset - startOffset).toFloat() / endOffset) * 255)
                child.background.alpha = alpha
                child.navigationIcon?.setTint(Color.BLACK)
                title?.setTextColor(Color.BLACK)
            }
            offset >= endOffset -> {    //  当偏移大于等于完全类型, 完全赋值
                child.background.alpha = 255
                child.navigationIcon?.setTint(Color.BLACK)
                title?.setTextColor(Color.BLACK)
            }
        }
    }

    companion object {
        private const val TAG = "ToolbarAlphaBehavior"
    }
}
