/*
 * Recolours the toolbar and status bar as the collapsing header folds: a black title and icon with
 * dark status-bar text when collapsed, and white with no title and light text when expanded.
 */
package com.zy.pelsatec.feature.family

import android.graphics.Color
import androidx.appcompat.widget.Toolbar
import com.gyf.immersionbar.ImmersionBar

class ToolbarCollapseListener(private val toolbar: Toolbar,
    private val fragment: MyPlazaFragmentV2
) : XCollapsingToolbarLayout.OnCollapseChangeListener {

    override fun onCollapseChanged(collapsed: Boolean) {
        if (collapsed) {  //折叠状态
            toolbar.setTitleTextColor(Color.BLACK)
            // The title is set only when a family is cached; otherwise the current title is kept.
            if (fragment.cachedFamily != null) {
                toolbar.setTitle("家族广场")
            }
            toolbar.navigationIcon?.setTint(Color.BLACK)
            ImmersionBar.with(fragment.requireActivity()).statusBarDarkFont(true).init()
        } else {
            toolbar.setTitle("")
            toolbar.setTitleTextColor(Color.WHITE)
            toolbar.navigationIcon?.setTint(Color.WHITE)
            ImmersionBar.with(fragment.requireActivity()).statusBarDarkFont(false).init()
        }
    }
}
