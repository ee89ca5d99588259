/*
 * Recolours the toolbar and status bar each time the collapsing layout reports a change. When
 * shown is true, the title, navigation icon and more button turn black and the status bar font
 * turns dark. Otherwise they all turn white, the title is cleared and the font turns light.
 */
package com.zy.pelsatec.family

import android.graphics.Color

import androidx.appcompat.widget.Toolbar

import com.gyf.immersionbar.ImmersionBar
import com.zy.pelsatec.feature.family.XCollapsingToolbarLayout

class FamilyDataActivityInitViewClosure7(private val toolbar: Toolbar,
                                    private val activity: FamilyDataActivity) :
    XCollapsingToolbarLayout.OnCollapseChangeListener {
    override fun onCollapseChanged(shown: Boolean) {
        if (shown) {
            toolbar.setTitleTextColor(Color.BLACK)
            // family is lateinit and may not be loaded yet
            val family = try {
                activity.family
            } catch (e: UninitializedPropertyAccessException) {
                // If no family is loaded yet, the toolbar keeps whatever title it already had.
                null
            }
            if (family != null) {
                toolbar.title = family.familyName // 显示toolbar title
            }
            // If navigationIcon is null, no tint is applied.
            toolbar.navigationIcon?.setTint(Color.BLACK)
            activity.binding.more.setColorFilter(Color.BLACK)
            ImmersionBar.with(activity).statusBarDarkFont(true).init()
        } else {
            toolbar.title = ""
            toolbar.setTitleTextColor(Color.WHITE)
            toolbar.navigationIcon?.setTint(Color.WHITE)
            activity.binding.more.setColorFilter(Color.WHITE)
            ImmersionBar.with(activity).statusBarDarkFont(false).init()
        }
    }
}
