/*
 * A ViewPager whose swipe paging stays off until pagingEnabled is true; both touch hooks then
 * defer to ViewPager.
 */
package com.zy.pelsatec.redpackage

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/** 不能滚动的ViewPager */
class UnScrollableViewPager @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0,
) : ViewPager(context, attrs) {


    /** 是否允许滚动翻页 true允许 */
    var pagingEnabled: Boolean = false

    /**
     * Returning false here and in onTouchEvent leaves touches unhandled, so swipes never turn
     * pages.
     */
    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        return if (pagingEnabled) super.onInterceptTouchEvent(event) else false
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return if (pagingEnabled) super.onTouchEvent(ev) else false
    }
}
