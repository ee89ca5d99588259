package com.zy.pelsatec.redpackage

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearSmoothScroller

/**
 * Smooth scroller that scrolls four times slower and snaps the target to the top.
 */
class MultipleSelectMemberFragmentSetupViewClosure4(activity: FragmentActivity):
    LinearSmoothScroller(activity) {
    /**
     * Scrolling takes four times the default duration. For example, a base of 100ms becomes 400ms.
     */
    override fun calculateTimeForScrolling(dx: Int): Int {
        return super.calculateTimeForScrolling(dx) * 4
    }

    /**
     * Aligns the target item with the top edge instead of scrolling only until it becomes visible.
     */
    override fun getVerticalSnapPreference(): Int {
        return SNAP_TO_START
    }
}
