/*
 * A coordinator layout behavior that fades the toolbar background, and that of the view with id
 * tabLayout, as content scrolls vertically. Every nested scroll is accepted, and the consumed
 * vertical distance is added to a running offset. That offset is mapped to an alpha from 0 to 255,
 * which is also passed to alphaListener.
 */
package com.zy.pelsatec.ui.noble

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.blankj.utilcode.util.SizeUtils
import com.zy.pelsatec.feature.membership.R

class NobleToolbarAlphaBehavior(mContext: Context, attrs: AttributeSet?) :
    CoordinatorLayout.Behavior<Toolbar>(mContext, attrs) {

    /**
     * Running total of consumed vertical scroll in pixels; nothing resets it, so it only stays
     * accurate if every scroll passes through here.
     */
    private var offset = 0

    private var startOffset = 0
    private var endOffset = 0
    var alphaListener: ((alpha: Float) -> Unit)? = null

    private var tabLayout: View? = null

    override fun onStartNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: Toolbar, directTargetChild: View, target: View, axes: Int, type: Int
    ): Boolean {
        return true
    }

    override fun onDependentViewChanged(
        parent: CoordinatorLayout,
        child: Toolbar,
        dependency: View
    ): Boolean {
        return false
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
        // The tab layout is looked up again on every scroll event instead of being kept from an
        // earlier lookup.
        tabLayout = coordinatorLayout.findViewById(R.id.tabLayout)

        startOffset = 0 //从0开始准备变透明
        endOffset = child.height + SizeUtils.dp2px(40f) //在滑出toolbar后变为完全不透明.

        offset += dyConsumed

        if (offset <= startOffset) { // <= 0的情况
            child.background.alpha = 0
            tabLayout?.background?.alpha = 0
            alphaListener?.invoke(0f)
        } else if (offset in (startOffset + 1) until endOffset) { //>0~<255的情况
            // Example: with a 56 px toolbar and 40 dp equal to 120 px, endOffset is 176, so an
            // offset of 88 gives round(88 / 176 * 255) = 128.
            val alpha = Math.round((offset - startOffset).toFloat() / endOffset * 255)
            child.background.alpha = alpha
            // The listener gets the alpha on the 0 to 255 scale, not 0 to 1.
            alphaListener?.invoke(alpha.toFloat())
            tabLayout?.background?.alpha = alpha
        } else if (offset >= endOffset) { // == 255的情况
            child.background.alpha = 255
            tabLayout?.background?.alpha = 255
            alphaListener?.invoke(255.toFloat())
        }


    }

    companion object {
        private const val TAG = "ToolbarAlphaBehavior"
    }
}
