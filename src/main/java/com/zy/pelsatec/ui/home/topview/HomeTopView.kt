// The home page's top entry grid, shown by HomeTopViewV1 and HomeTopViewV2 and paged by ManTopPagerView.
package com.zy.pelsatec.ui.home.topview

import com.zy.pelsatec.model.HomeTop

interface HomeTopView {
    /** Shows these entries; null shows none. */
    fun setData(data: ArrayList<HomeTop>?)

    /** Sets how many entries a row holds. */
    fun setSpanCount(spanCount: Int)
}
