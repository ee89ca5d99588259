/*
 * Switches the family screen's toolbar between two color schemes as the collapsing header
 * collapses or expands. It recolors the title, navigation icon, more button and status bar text
 * together.
 */
package com.zy.pelsatec.feature.family

import androidx.appcompat.widget.Toolbar
import com.gyf.immersionbar.ImmersionBar

class CollapseStateListener(
    private val toolbar: Toolbar,
    private val activity: FamilyDataActivity,
) : XCollapsingToolbarLayout.OnCollapseChangeListener {
    override fun onCollapseChanged(isCollapsed: Boolean) {
        // Collapsed means opaque black title, icons and status bar font. The title becomes the
        // family name only when the activity holds a family; otherwise it keeps its current text.
        if (isCollapsed) {
            toolbar.setTitleTextColor(0xFF000000.toInt())
            FamilyDataActivity.getFamilyOf(activity)?.let { family ->
                toolbar.title = family.familyName
            }
            toolbar.navigationIcon?.setTint(0xFF000000.toInt())
            FamilyDataActivity.getBindingOf(activity).more.setColorFilter(0xFF000000.toInt())
            ImmersionBar.with(activity)
                .statusBarDarkFont(true)
                .init()
        } else {
            // Expanded clears the title and tints everything opaque white, with light status bar
            // text.
            toolbar.title = ""
            toolbar.setTitleTextColor(0xFFFFFFFF.toInt())
            toolbar.navigationIcon?.setTint(0xFFFFFFFF.toInt())
            FamilyDataActivity.getBindingOf(activity).more.setColorFilter(0xFFFFFFFF.toInt())
            ImmersionBar.with(activity)
                .statusBarDarkFont(false)
                .init()
        }
    }
}
