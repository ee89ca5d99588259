/*
 * Wraps one child so it can scroll along the same axis as an enclosing ViewPager2. During touch
 * interception it tells ancestors whether they may intercept, based on the drag direction and on
 * whether the child can still scroll that way. It never intercepts touches itself.
 */
package com.zy.pelsatec.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import kotlin.math.abs
import kotlin.math.sign

/**
 * 支持嵌套滚动的宿主容器
 */
class NestedScrollableHost : FrameLayout {
    private val touchSlop: Int = ViewConfiguration.get(context).scaledTouchSlop
    private var touchStartX = 0f
    private var touchStartY = 0f


    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * Only the first child is checked; with no child every scroll check is false.
     */
    private val child: View? get() = if (childCount > 0) getChildAt(0) else null
    private val parentViewPager: ViewPager2? get() {
        // Walks up the ancestors to the nearest ViewPager2 and returns null if none is found.
        var v: View? = parent as? View
        while (v != null && v !is ViewPager2) {
            v = v.parent as? View
        }
        return v as? ViewPager2
    }


    fun canScrollInDirection(orientation: Int, delta: Float): Boolean {
        // A positive delta maps to dir -1: a drag of +30 asks whether the child can scroll toward
        // its start. Orientations other than horizontal and vertical throw.
        val dir = -sign(delta).toInt() // 滚动方向
        return when (orientation) {
            RecyclerView.HORIZONTAL -> child?.canScrollHorizontally(dir) ?: false
            RecyclerView.VERTICAL -> child?.canScrollVertically(dir)  ?: false
            else -> throw IllegalArgumentException()
        }
    }

    fun updateParentIntercept(event: MotionEvent) {
        val pager = parentViewPager ?: return
        val orientation = pager.orientation

        // 不处理不可滚动容器
        val canScrollPrev = canScrollInDirection(orientation, -1f)
        // If the child cannot scroll either way along the pager axis, the host does nothing and
        // the pager handles touches as usual.
        if (!canScrollPrev && !canScrollInDirection(orientation, 1f)) return

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                touchStartX = event.x
                touchStartY = event.y
                // The disallow request is passed up through each ancestor, so the pager cannot
                // take the touch on DOWN.
                parent.requestDisallowInterceptTouchEvent(true) // 暂时禁止父容器拦截
            }

            MotionEvent.ACTION_MOVE -> {
                val dx = event.x - touchStartX
                val dy = event.y - touchStartY
                val isHorizontal = orientation == RecyclerView.HORIZONTAL
                // 优化对角线滑动拦截
                val scaledDx = (if (isHorizontal) 0.5f else 1f) * abs(dx)
                val scaledDy = (if (isHorizontal) 1f else 0.5f) * abs(dy)
                // 超过触摸阈值才处理
                if (scaledDx > touchSlop || scaledDy > touchSlop) {
                    // A drag that is mostly across the pager axis releases the block.
                    if (isHorizontal == (scaledDy > scaledDx)) {
                        parent.requestDisallowInterceptTouchEvent(false)
                    } else {
                        // A drag along the pager axis keeps the block while the child can still
                        // scroll that way; at the child's edge the pager may take over and page.
                        if (canScrollInDirection(orientation, if (isHorizontal) dx else dy)) {
                            parent.requestDisallowInterceptTouchEvent(true) // 子控件可滚动，禁止父容器拦截
                        } else {
                            parent.requestDisallowInterceptTouchEvent(false) // 子控件到达边界，交给父容器
                        }
                    }
                }
            }
        }
    }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
       updateParentIntercept(e)
        // Returns the FrameLayout result, so the host only adjusts its ancestors and does not take
        // the event.
        return super.onInterceptTouchEvent(e)
    }

}
