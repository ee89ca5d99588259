/*
 * Switches the toolbar and status bar between two styles as the collapsing layout's scrims change:
 * black title, navigation icon and status bar font when scrims are shown, and white ones with an
 * empty title when hidden.
 */
package com.zy.pelsatec.family

import android.graphics.Color
import androidx.appcompat.widget.Toolbar
import com.gyf.immersionbar.ImmersionBar

class MyPlazaFragmentV2InitViewClosure4 (
    private val toolbar: Toolbar,
    private val owner: MyPlazaFragmentV2
) : XCollapsingToolbarLayout.OnScrimsListener{

    override fun onScrimsStateChange(shown: Boolean) {
        if (shown) {
            // Scrims shown: dark title, icon and status bar font
            toolbar.setTitleTextColor(Color.BLACK)
            // The fixed title is set only when the owner's family is non-null; otherwise the
            // previous title stays.
            owner.family?.let {
                toolbar.title = "家族广场"
            }
            // A null navigation icon is skipped.
            val icon = toolbar.navigationIcon
            icon?.setTint(Color.BLACK)

            // requireActivity throws if the fragment is not attached to an activity.
            ImmersionBar.with(owner.requireActivity()).statusBarDarkFont(true).init()
        } else {
            // Scrims hidden: light icon and status bar font, no title
            toolbar.title = ""
            toolbar.setTitleTextColor(Color.WHITE)
            val icon = toolbar.navigationIcon
            icon?.setTint(Color.WHITE)
            ImmersionBar.with(owner.requireActivity()).statusBarDarkFont(false).init()
        }
    }
}
