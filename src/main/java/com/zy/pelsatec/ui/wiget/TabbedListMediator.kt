package com.zy.pelsatec.ui.wiget

// Keeps a TabLayout and the sections of a list inside a NestedScrollView in step: selecting a tab
// scrolls its section to just below the pinned header, scrolling by hand selects the section's tab.

import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.tabs.TabLayout

class TabbedListMediator(
    private val scrollView: NestedScrollView,
    private val tabLayout: TabLayout,
    /** The list position (after the list's header views) of each tab's section, tab by tab. */
    private val mediatedPages: List<Int>
) {
    /** Smallest scroll change (px) that re-evaluates the selected tab. */
    var scrollStep: Int = 1

    /** Height (px) covered at the top by pinned bars; sections scroll to just below it. */
    var headerOffset: Int = 0

    /** Runs after a tab-driven scroll has been started. */
    var postSelectAction: (() -> Unit)? = null

    /** Forward the scroll view's scroll changes here (the page owns the scroll view's listener). */
    var scrollListener: NestedScrollView.OnScrollChangeListener? = null
        private set

    private var selectingFromScroll = false
    private var scrollingFromTab = false

    private val tabListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) = scrollToTab(tab.position)
        override fun onTabUnselected(tab: TabLayout.Tab) {}
        override fun onTabReselected(tab: TabLayout.Tab) = scrollToTab(tab.position)
    }

    fun attach() {
        tabLayout.addOnTabSelectedListener(tabListener)
        scrollListener = NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, oldScrollY ->
            if (Math.abs(scrollY - oldScrollY) >= scrollStep) selectTabAt(scrollY)
        }
    }

    fun detach() {
        tabLayout.removeOnTabSelectedListener(tabListener)
        scrollListener = null
    }

    private fun scrollToTab(index: Int) {
        if (selectingFromScroll) return
        val top = sectionTop(index) ?: return
        scrollingFromTab = true
        scrollView.smoothScrollTo(0, (top - headerOffset).coerceAtLeast(0))
        scrollView.postDelayed({ scrollingFromTab = false }, 300)
        postSelectAction?.invoke()
    }

    /** Selects the tab of the last section whose top has scrolled under the pinned header. */
    private fun selectTabAt(scrollY: Int) {
        if (scrollingFromTab) return
        var index = 0
        for (i in mediatedPages.indices) {
            val top = sectionTop(i) ?: break
            if (top - headerOffset <= scrollY + 1) index = i else break
        }
        if (index != tabLayout.selectedTabPosition) {
            selectingFromScroll = true
            tabLayout.selectTab(tabLayout.getTabAt(index))
            selectingFromScroll = false
        }
    }

    /** Top of the section of tab [index] in the scroll view's content, or null while not laid out. */
    private fun sectionTop(index: Int): Int? {
        val list = findList(scrollView) ?: return null
        val headers = (list.adapter as? BaseQuickAdapter<*, *>)?.headerLayoutCount ?: 0
        val item = list.layoutManager?.findViewByPosition(mediatedPages.getOrNull(index)?.plus(headers) ?: return null)
            ?: return null
        var top = item.top
        var parent = item.parent
        while (parent is View && parent !== scrollView) {
            top += parent.top
            parent = (parent as View).parent
        }
        return top
    }

    private fun findList(view: View): RecyclerView? {
        if (view is RecyclerView) return view
        if (view is android.view.ViewGroup) {
            for (i in 0 until view.childCount) findList(view.getChildAt(i))?.let { return it }
        }
        return null
    }
}
