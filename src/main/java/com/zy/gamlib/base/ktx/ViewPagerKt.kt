package com.zy.gamlib.base.ktx

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

/**
 * 设置 ViewPager2 子 RecyclerView 始终显示过度滚动效果
 */
fun ViewPager2.setOverScrollAlways() {
    (getChildAt(0) as? RecyclerView)?.overScrollMode = View.OVER_SCROLL_ALWAYS
}

/**
 * 设置 ViewPager2 子 RecyclerView 在内容滚动时显示过度滚动效果
 */
fun ViewPager2.setOverScrollIfContentScrolls() {
    (getChildAt(0) as? RecyclerView)?.overScrollMode = View.OVER_SCROLL_IF_CONTENT_SCROLLS
}

/**
 * 设置 ViewPager2 子 RecyclerView 从不显示过度滚动效果
 */
fun ViewPager2.setOverScrollNever() {
    (getChildAt(0) as? RecyclerView)?.overScrollMode = View.OVER_SCROLL_NEVER
}
