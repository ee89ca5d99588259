package com.zy.pelsatec.ui.wiget

import android.view.View
import com.google.android.material.tabs.TabLayout

/**
 * TabClickDispatcher 用于在 TabLayout 初始化之后，为每个 Tab 设置点击监听，
 * 并在点击时回调监听器。
 *
 * 使用方式示例：
 * ```
 * tabDispatcher.installClickListeners()
 * tabDispatcher.addTabListener { tab, index ->
 *     // 处理点击逻辑
 * }
 * ```
 */
class TabClickDispatcher(private val tabLayout: TabLayout) {


    // 外部监听器
    private val listeners = ArrayList<(TabLayout.Tab, Int) -> Unit>()

    private fun onTabClicked(index: Int, view: View) {
        val tab = tabLayout.getTabAt(index) ?: return
        for (listener in listeners) {
            listener.invoke(tab, index)
        }
    }

    /**
     * 在 TabLayout 初始化完成之后、为每个 Tab 设置单独的点击监听。
     * 调用时机：在确保 TabLayout 已经包含了所有 Tab 之后。
     */
    fun installClickListeners() {
        for (i in 0 until tabLayout.tabCount) {
            val tab = tabLayout.getTabAt(i) ?: continue
            val tabView = tab.view ?: continue

            // Each tab's own click listener is set, so the index passed on is the position at
            // install time; tabs added later get no listener.
            tabView.setOnClickListener { v -> onTabClicked(i, v) }
        }
    }

    /**
     * 添加一个点击监听，当用户点击 Tab 时会被回调。
     * 参数：TabLayout.Tab 对象 & Index
     */
    fun addTabListener(listener: (TabLayout.Tab, Int) -> Unit) {
        // Listeners are never removed and the same lambda can be added twice, firing twice per
        // click.
        listeners.add(listener)
    }
}
