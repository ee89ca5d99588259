/*
 * Keeps the fans-group dialog in step with its pager: it stores each selected page as the dialog's
 * current tab and hides the privilege panel on page 0. On other pages it shows the panel only when
 * the privilege adapter holds data, then calls the dialog's tab handler.
 */
package com.zy.pelsatec.ui.live.dialog

import android.view.View
import androidx.viewpager.widget.ViewPager

class FansGroupPageListener(private val dialog: LiveAudienceFansGroupDialog) : ViewPager.OnPageChangeListener {
    @Suppress("EmptyMethod")
    override fun onPageScrollStateChanged(state: Int) {
    }

    @Suppress("EmptyMethod")
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
        dialog.currentTab = position
        if (position == 0) {
            dialog.binding.llFansGroupPrivilege.visibility = View.GONE
        } else if (dialog.privilegeAdapter != null && dialog.privilegeAdapter?.data != null && dialog.privilegeAdapter!!.data.isNotEmpty()) {
            dialog.binding.llFansGroupPrivilege.visibility = View.VISIBLE
        }
        dialog.onTabSelected(position)
    }
}
