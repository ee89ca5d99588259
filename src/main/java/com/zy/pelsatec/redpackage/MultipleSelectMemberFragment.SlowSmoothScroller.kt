/*
 * Smooth scroller whose scroll duration is four times the default and which aligns the target view
 * with the list's top edge.
 */
package com.zy.pelsatec.redpackage

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearSmoothScroller

class SlowSmoothScroller(activity: FragmentActivity): LinearSmoothScroller(activity) {
    override fun calculateTimeForScrolling(dx: Int) = super.calculateTimeForScrolling(dx) * 4
    override fun getVerticalSnapPreference() = SNAP_TO_START
}
