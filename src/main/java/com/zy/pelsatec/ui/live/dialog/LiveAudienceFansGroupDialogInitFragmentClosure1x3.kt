/*
 * Syncs the dialog with the ViewPager: each page selection records the index as the current tab,
 * updates the privilege area's visibility and highlights the matching tab.
 */
package com.zy.pelsatec.ui.live.dialog

import android.view.View
import androidx.viewpager.widget.ViewPager

/**
 * 粉丝团 ViewPager 页面切换监听器
 * <p>
 * 实现 OnPageChangeListener，切换页签时同步底部权益区域的可见性。
 */
class LiveAudienceFansGroupDialogInitFragmentClosure1x3(private val d: LiveAudienceFansGroupDialog) : ViewPager.OnPageChangeListener {

    override fun onPageScrollStateChanged(state: Int) {}

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageSelected(position: Int) {
        d.currentTab = position
        if (position == 0) {
            d.binding.llFansGroupPrivilege.visibility = View.GONE
        } else {
            // Other pages show the area only if the adapter holds data; with no data its
            // visibility is left as it was.
            if (d.privilegeAdapter != null && d.privilegeAdapter?.data != null && d.privilegeAdapter?.data?.isNotEmpty() == true) {
                d.binding.llFansGroupPrivilege.visibility = View.VISIBLE
            }
        }
        d.highlightTabOf(position)
    }
}
