/*
 * Standalone Kotlin extensions for ViewPager2 setup, click wiring, error-page display, JSON output
 * and number formatting or unit conversion, with no shared state.
 */
package com.zy.pelsatec.base

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.GsonUtils
import com.drake.statelayout.StateLayout
import java.util.Locale

/**
 * Kotlin 扩展封装
 *
 */

/**
 * 为ViewPager2设置Fragment适配器, 并缓存全部页面
 */
fun ViewPager2.setupViewPager(fm: FragmentManager, lifecycle: Lifecycle, fragments: List<Fragment>): ViewPager2 = apply {
    // Setting the limit to the page count keeps every page alive once created.
    offscreenPageLimit = fragments.size
    adapter = object : FragmentStateAdapter(fm, lifecycle) {
        override fun getItemCount(): Int = fragments.size
        // The list's own fragment instances are returned rather than new ones.
        override fun createFragment(position: Int): Fragment = fragments[position]
    }
}

/**
 * 去掉彈跳效果
 */
fun ViewPager2.disableOverScroll() {
    // ViewPager2's first child is its internal RecyclerView; the type check skips the change if it
    // is not.
    val child = getChildAt(0)
    if (child is RecyclerView) {
        child.isNestedScrollingEnabled = false
        child.overScrollMode = View.OVER_SCROLL_NEVER
    }
}

/**
 * 大于等于一万时以w为单位显示, 保留两位小数
 */
fun Int.formatWan(): String = when {
    // 12345 gives 1.2345, formatted "1.23", then 1.23 and "1.23w"; 15000 gives "1.50", which
    // becomes "1.5w". Locale.ROOT keeps a dot as the decimal separator.
    this >= 10000 -> String.format(Locale.ROOT, "%.2f", this / 10000f).toFloat().toString() + "w"
    else -> toString()
}
/**
 * 设置 ids 中所有子view的点击事件
 */
fun View.setClickListeners(ids:IntArray?, block:(view: View)->Unit ){
    // Null ids do nothing, ids not found are skipped, and the block receives the clicked view.
    ids?.forEach {
         findViewById<View>(it)
            ?.setOnClickListener(ViewClickListener{block(it)})
    }
}

fun Int.pxToDp(): Int = ConvertUtils.px2dp(toFloat())

/**
 * 延迟50ms显示错误页, 仅在已附加到窗口时显示
 */
fun StateLayout.showErrorDelay(content: Any?) {
    // Attachment is checked again after the 50 ms delay, since the layout may have left the window
    // by then.
    postDelayed({
        if (isAttachedToWindow) showError(content)
    }, 50)
}

/**
 * Serializes the receiver with Gson through GsonUtils.
 */
fun Any.toJson2(): String = GsonUtils.toJson(this)

fun Int.dpToPx(): Int = ConvertUtils.dp2px(toFloat())
