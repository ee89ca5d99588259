/*
 * Lets the first child be dragged only up and down inside this layout's padding, using a
 * ViewDragHelper, and treats a touch that ends with under 10 pixels of vertical travel as a click.
 * onFinishInflate picks that child, and onInterceptTouchEvent claims the gesture on ACTION_DOWN
 * when the press lands on it. onTouchEvent feeds the helper and, on ACTION_UP, hands the click
 * listener the direct child of the dragged view under the finger, or this layout when none is hit.
 * On release the child's position is written into its margins so later layouts keep it.
 */
package com.tencent.qcloud.tim.uikit.modules.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.customview.widget.ViewDragHelper
import kotlin.math.abs

class DraggableFrameLayout @JvmOverloads constructor(
    context: Context, attr: AttributeSet
) : FrameLayout(context, attr) {

    private lateinit var draggableView: View  // 需要拖拽的子 View
    private val dragHelper: ViewDragHelper
    private var initialY: Float = 0f // 记录初始触摸点的 Y 坐标
    private var clickListener: OnClickListener? = null

    // 用户注册点击事件的监听器
    override fun setOnClickListener(c: OnClickListener?) {
        // The listener is kept here and not passed to View, so it is called only from
        // onChildViewClick.
        clickListener = c
    }

    private val dragCallback = object : ViewDragHelper.Callback() {
        override fun tryCaptureView(child: View, pointerId: Int): Boolean {
            return child == draggableView
        }

        override fun clampViewPositionHorizontal(
            child: View,
            left: Int,
            dx: Int
        ): Int {
            // 水平方向不移动
            return child.left
        }

        override fun clampViewPositionVertical(
            child: View,
            top: Int,
            dy: Int
        ): Int {
            // Keeps the child between the top padding and the bottom padding; e.g. height 1000,
            // child height 200 and zero padding give a range of 0 to 800. coerceIn throws if the
            // child is taller than that space, since the range would be empty.
            val newTop = top.coerceIn(
                paddingTop,  // 顶部边界
                height - child.height - paddingBottom  // 底部边界
            )
            return newTop
        }

        override fun onViewPositionChanged(
            changedView: View,
            left: Int,
            top: Int,
            dx: Int,
            dy: Int
        ) {
            super.onViewPositionChanged(changedView, left, top, dx, dy)
        }

        override fun onViewReleased(releasedChild: View, xvel: Float, yvel: Float) {
            super.onViewReleased(releasedChild, xvel, yvel)
            // 拖动完成后更新布局位置
            val layoutParams = releasedChild.layoutParams as FrameLayout.LayoutParams
            // Storing the position as margins makes it survive the next layout pass; otherwise
            // requestLayout would return the child to its old margins.
            layoutParams.leftMargin = releasedChild.left - paddingLeft
            layoutParams.topMargin = releasedChild.top - paddingTop
            releasedChild.layoutParams = layoutParams
            releasedChild.requestLayout()
        }
    }

    init {
        dragHelper = ViewDragHelper.create(this, 1.0f, dragCallback)
    }

    private fun findChildViewUnder(event: MotionEvent): View? {
        // Only direct children of the dragged view are checked, last to first so the topmost
        // visible one wins; deeper descendants are not searched.
        if (draggableView is ViewGroup) {
            val group = draggableView as ViewGroup
            // 遍历根视图中的所有子视图，查找命中的子视图
            for (i in group.childCount - 1 downTo 0) {
                val childView = group.getChildAt(i)
                if (childView.visibility != View.VISIBLE) {
                    continue
                }
                // 检查触摸点是否在子视图的边界内
                if (isTouchPointInView(childView, event)) {
                    return childView
                }
            }
        }
        return null
    }

    /**
     * Both sides use screen coordinates, so this works at any nesting depth; points on the edges
     * count as inside.
     */
    private fun isTouchPointInView(view: View, event: MotionEvent): Boolean {
        val x = event.rawX
        val y = event.rawY

        val locations = IntArray(2)
        view.getLocationOnScreen(locations)
        val left = locations[0]
        val top = locations[1]
        val right = left + view.width
        val bottom = top + view.height

        return x >= left && x <= right && y >= top && y <= bottom
    }

    private fun onChildViewClick(event: MotionEvent) {
        // 遍历所有子View，检查是否是点击事件的目标
        val clickedView = findChildViewUnder(event) ?: this
        clickListener?.onClick(clickedView)
    }

    override fun computeScroll() {
        // Advances any settle animation the helper is running and redraws until it ends.
        if (dragHelper.continueSettling(true)) {
            invalidate()
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        // 确保在布局加载完成后再操作子View
        if (childCount > 0) {
            draggableView = getChildAt(0)
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // With no child found at inflation, draggableView stays uninitialized and the layout acts
        // as a plain FrameLayout.
        if (!this::draggableView.isInitialized) {
            return super.onInterceptTouchEvent(ev)
        }

        return when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                // Returning true takes the whole gesture when the press is on the draggable child.
                // initialY is kept in this layout's coordinates for the click test in
                // onTouchEvent.
                initialY = ev.y // 记录初始 Y 坐标
                isTouchPointInView(draggableView, ev)
            }

            else -> dragHelper.shouldInterceptTouchEvent(ev)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!this::draggableView.isInitialized) {
            return super.onTouchEvent(event)
        }

        dragHelper.processTouchEvent(event)

        if (event.action == MotionEvent.ACTION_UP) {
            // 判断是否是点击事件
            val deltaY = abs(event.y - initialY) // 计算垂直移动距离
            // Only vertical travel counts, e.g. down at y 100 and up at y 108 is a click, while up
            // at y 110 is not.
            if (deltaY < 10) {
                // 如果移动距离小于阈值，认为是点击事件
                // 遍历所有子View，检查是否是点击事件的目标
                onChildViewClick(event)
            }
        }

        // Returning true while the helper is dragging or settling keeps later events of the
        // gesture coming here.
        return dragHelper.viewDragState != ViewDragHelper.STATE_IDLE || super.onTouchEvent(event)
    }
}
